// Stand-in for the GMF runtime's IDiagramWorkbenchPart: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.ui.IWorkbenchPart;

public interface IDiagramWorkbenchPart extends IWorkbenchPart {

	Diagram getDiagram();

	DiagramEditPart getDiagramEditPart();

	IDiagramGraphicalViewer getDiagramGraphicalViewer();
}
