package jalrolor.diagram.edit.policies;

import jalrolor.diagram.edit.commands.CCConnectorCreateCommand;
import jalrolor.diagram.edit.parts.CCConnectorEditPart;
import jalrolor.diagram.part.JalrolorVisualIDRegistry;
import jalrolor.diagram.providers.JalrolorElementTypes;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class ConceptContainerItemSemanticEditPolicy extends JalrolorBaseItemSemanticEditPolicy {

	/**
	 * The container goes with the connectors drawn to and from it.
	 * 
	 * @generated NOT
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		View view = getView();
		CompoundCommand cmd = new CompoundCommand();
		List<Object> links = new ArrayList<Object>(view.getTargetEdges());
		links.addAll(view.getSourceEdges());
		for (Object link : links) {
			if (JalrolorVisualIDRegistry.getVisualID((Edge) link) == CCConnectorEditPart.VISUAL_ID) {
				cmd.add(getGEFWrapper(new DestroyElementCommand(new DestroyElementRequest(req.getEditingDomain(), ((Edge) link).getElement(), false))));
			}
		}
		cmd.add(getGEFWrapper(new DestroyElementCommand(req)));
		return cmd;
	}

	/**
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (JalrolorElementTypes.CCConnector_4001 == req.getElementType()) {
			return getGEFWrapper(new CCConnectorCreateCommand(req, req.getSource(), req.getTarget()));
		}
		return null;
	}
}
