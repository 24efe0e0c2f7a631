package jalrolor.diagram.edit.policies;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.MacroLP;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class JalrolorBaseItemSemanticEditPolicy extends SemanticEditPolicy {

	/**
	 * @generated
	 */
	private static LinkConstraints linkConstraints;

	/**
	 * @generated
	 */
	protected Command getSemanticCommand(IEditCommandRequest request) {
		if (request instanceof CreateRelationshipRequest) {
			return getCreateRelationshipCommand((CreateRelationshipRequest) request);
		} else if (request instanceof CreateElementRequest) {
			return getCreateCommand((CreateElementRequest) request);
		} else if (request instanceof DestroyElementRequest) {
			return getDestroyElementCommand((DestroyElementRequest) request);
		} else if (request instanceof ReorientRelationshipRequest) {
			return getReorientRelationshipCommand((ReorientRelationshipRequest) request);
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected Command getReorientRelationshipCommand(ReorientRelationshipRequest req) {
		return null;
	}

	/**
	 * @generated
	 */
	protected final Command getGEFWrapper(ICommand cmd) {
		return new ICommandProxy(cmd);
	}

	/**
	 * @generated
	 */
	protected View getView() {
		return ((IGraphicalEditPart) getHost()).getNotationView();
	}

	/**
	 * @generated
	 */
	public static LinkConstraints getLinkConstraints() {
		if (linkConstraints == null) {
			linkConstraints = new LinkConstraints();
		}
		return linkConstraints;
	}

	/**
	 * @generated
	 */
	public static class LinkConstraints {

		/**
		 * @generated
		 */
		public boolean canCreateCCConnector_4001(MacroLP container, ConceptContainer source, ConceptContainer target) {
			return canExistCCConnector_4001(container, null, source, target);
		}

		/**
		 * The source constraint of the model annotation: self <> oppositeEnd.
		 * 
		 * @generated NOT
		 */
		public boolean canExistCCConnector_4001(MacroLP container, CCConnector linkInstance, ConceptContainer source, ConceptContainer target) {
			return source == null || source != target;
		}
	}
}
