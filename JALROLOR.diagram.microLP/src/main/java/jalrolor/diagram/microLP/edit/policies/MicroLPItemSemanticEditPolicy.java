package jalrolor.diagram.microLP.edit.policies;

import jalrolor.diagram.microLP.edit.commands.KnowledgeObjectCreateCommand;
import jalrolor.diagram.microLP.providers.JalrolorElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * The diagram creates knowledge objects (the add-KO tool); deleting the diagram itself is refused.
 * 
 * @generated
 */
public class MicroLPItemSemanticEditPolicy extends JalrolorBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (JalrolorElementTypes.KnowledgeObject_2001 == req.getElementType()) {
			return getGEFWrapper(new KnowledgeObjectCreateCommand(req));
		}
		return null;
	}
}
