// Stand-in for the GMF runtime's IDiagramGraphicalViewer: the GEF viewer of a diagram editor.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.GraphicalViewer;

public interface IDiagramGraphicalViewer extends GraphicalViewer {
}
