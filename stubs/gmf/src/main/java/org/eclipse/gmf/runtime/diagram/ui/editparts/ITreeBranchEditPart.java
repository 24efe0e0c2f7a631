// Stand-in for the GMF runtime's ITreeBranchEditPart: a marker for connection edit parts.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.ConnectionEditPart;

public interface ITreeBranchEditPart extends ConnectionEditPart {
}
