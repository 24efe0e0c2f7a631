package jalrolor.diagram.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

public class EditPartUtils{

	/**
	 * Recursively descends through the edit part tree (children first, then
	 * the connections of node edit parts) to find the edit part showing the
	 * given semantic element.
	 * 
	 * @param editPart
	 *            edit part where the search starts
	 * @param semanticElement
	 *            the semantic element to look for
	 * @return the matching edit part, or null if none was found
	 */
	public static IGraphicalEditPart findEditPartForSemanticElement(
			EditPart editPart, EObject semanticElement) {
		if (semanticElement == null) {
			return null;
		}
		if (editPart instanceof IGraphicalEditPart) {
			IGraphicalEditPart igep = (IGraphicalEditPart) editPart;
			EObject epSem = igep.resolveSemanticElement();
			
			// A view without a semantic element, such as a note, matches nothing.
			if (epSem != null && EcoreUtil.getURI(epSem).equals(EcoreUtil.getURI(semanticElement))) {
				return igep;
			}
		}

		List<EditPart> children = editPart.getChildren();
		IGraphicalEditPart retEditPart = null;
		for (EditPart ep : children) {
			retEditPart = findEditPartForSemanticElement(ep,
					semanticElement);
			if (retEditPart != null) {
				return retEditPart;
			}
		}

		if (editPart instanceof NodeEditPart) {
			List<Connection> connections = new ArrayList<Connection>();
			connections.addAll(((NodeEditPart) editPart).getSourceConnections());
			connections.addAll(((NodeEditPart) editPart).getTargetConnections());
			for (Object go : connections) {
				IGraphicalEditPart ig = (IGraphicalEditPart) go;
				EObject se = ig.resolveSemanticElement();
				if (EcoreUtil.equals(se, semanticElement)) {
					return ig;
				}
			}

		}

		return null;
	}
}
