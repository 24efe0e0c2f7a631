// Stand-in for the GMF runtime's DiagramGraphicalViewer: a scrolling GEF viewer.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;

public class DiagramGraphicalViewer extends ScrollingGraphicalViewer implements IDiagramGraphicalViewer {
}
