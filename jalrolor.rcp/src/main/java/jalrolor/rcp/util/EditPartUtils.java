/*
 * Searches a GEF edit part tree depth-first for the graphical edit part that shows a given
 * semantic model element. It checks the part itself by EMF URI, then each child recursively, and
 * then the connections of a node part. It returns the first match, or null if the element is null
 * or nothing matches.
 */
package jalrolor.rcp.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;

public class EditPartUtils {

	@SuppressWarnings("unchecked")
	public static IGraphicalEditPart findEditPartForSemanticElement(
			EditPart editPart, EObject semanticElement) {
		if (semanticElement == null) {
			return null;
		}
		if (editPart instanceof IGraphicalEditPart) {
			EObject resolveSemanticElement = ((IGraphicalEditPart) editPart)
					.resolveSemanticElement();
			// Compares by EMF URI, so a different instance loaded from the same resource location
			// still matches. A view without a semantic element, such as a note, matches nothing.
			if (resolveSemanticElement != null && EcoreUtil.getURI(resolveSemanticElement).equals(
					EcoreUtil.getURI(semanticElement))) {
				return (IGraphicalEditPart) editPart;
			}
		}
		for (Object child : editPart.getChildren()) {
			IGraphicalEditPart recursiveEditPart = findEditPartForSemanticElement(
					(EditPart) child, semanticElement);
			if (recursiveEditPart != null) {
				return recursiveEditPart;
			}
		}
		// Connections are only checked after every child of this part has failed to match. They
		// are compared with EcoreUtil.equals, which tests structural equality and not URI.
		if (editPart instanceof NodeEditPart) {
			List<Connection> connections = new ArrayList<Connection>();
			connections.addAll(((NodeEditPart) editPart).getSourceConnections());
			connections.addAll(((NodeEditPart) editPart).getTargetConnections());
			for (Object connection : connections) {
				EObject resolveSemanticElement = ((IGraphicalEditPart) connection)
						.resolveSemanticElement();
				if (EcoreUtil.equals(resolveSemanticElement, semanticElement)) {
					return (IGraphicalEditPart) connection;
				}
			}
		}
		return null;
	}

}
