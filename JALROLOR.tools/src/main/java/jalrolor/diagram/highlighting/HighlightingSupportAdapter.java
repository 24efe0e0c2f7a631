package jalrolor.diagram.highlighting;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;

/**
 * Highlights in one diagram editor: every edit part of its viewer whose semantic element is the given element
 * gets the parameters' colours on its figure.
 */
public class HighlightingSupportAdapter implements IHighlightingSupport {

	private final IDiagramWorkbenchPart diagramWorkbenchPart;

	public HighlightingSupportAdapter(IDiagramWorkbenchPart diagramWorkbenchPart) {
		this.diagramWorkbenchPart = diagramWorkbenchPart;
	}

	public void highlight(EObject element, HighlightingParameters parameters) {
		for (Object part : diagramWorkbenchPart.getDiagramGraphicalViewer().getEditPartRegistry().values()) {
			if (part instanceof IGraphicalEditPart && ((IGraphicalEditPart) part).resolveSemanticElement() == element) {
				((IGraphicalEditPart) part).getFigure().setForegroundColor(parameters.foregroundFadingColor);
				((IGraphicalEditPart) part).getFigure().setBackgroundColor(parameters.backgroundFadingColor);
			}
		}
	}
}
