// Stand-in for the GMF runtime's RenderedDiagramRootEditPart: the root of a diagram viewer (scalable freeform
// layers; connections are children of this root).
package org.eclipse.gmf.runtime.diagram.ui.render.editparts;

import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;

public class RenderedDiagramRootEditPart extends ScalableFreeformRootEditPart {
}
