// Stand-in for the GMF runtime's ITextAwareEditPart: the label edit parts.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

public interface ITextAwareEditPart extends IGraphicalEditPart {
}
