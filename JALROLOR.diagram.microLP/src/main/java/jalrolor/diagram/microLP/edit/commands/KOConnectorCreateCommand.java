package jalrolor.diagram.microLP.edit.commands;

import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.JalrolorFactory;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.edit.policies.JalrolorBaseItemSemanticEditPolicy;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

/**
 * @generated
 */
public class KOConnectorCreateCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	private final EObject source;

	/**
	 * @generated
	 */
	private final EObject target;

	/**
	 * @generated
	 */
	private final MicroLP container;

	/**
	 * @generated
	 */
	public KOConnectorCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
		super(request.getLabel(), null, request);
		this.source = source;
		this.target = target;
		container = deduceContainer(source, target);
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		if (source == null && target == null) {
			return false;
		}
		if (source != null && false == source instanceof KnowledgeObject) {
			return false;
		}
		if (target != null && false == target instanceof KnowledgeObject) {
			return false;
		}
		if (getSource() == null) {
			return true; // link creation is in progress; source is not defined yet
		}
		// target may be null here but it's possible to check constraint
		if (getContainer() == null) {
			return false;
		}
		return JalrolorBaseItemSemanticEditPolicy.getLinkConstraints().canCreateKOConnector_4004(getContainer(), getSource(), getTarget());
	}

	/**
	 * @generated
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		if (!canExecute() || getTarget() == null) {
			throw new ExecutionException("Invalid arguments in create link command"); //$NON-NLS-1$
		}
		KOConnector newElement = JalrolorFactory.eINSTANCE.createKOConnector();
		getContainer().getKoConnectors().add(newElement);
		newElement.getPredecessor().add(getSource());
		newElement.getSuccessor().add(getTarget());
		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}

	/**
	 * @generated
	 */
	protected KnowledgeObject getSource() {
		return (KnowledgeObject) source;
	}

	/**
	 * @generated
	 */
	protected KnowledgeObject getTarget() {
		return (KnowledgeObject) target;
	}

	/**
	 * @generated
	 */
	public MicroLP getContainer() {
		return container;
	}

	/**
	 * Default approach is to traverse ancestors of the source to find instance of container.
	 * 
	 * @generated
	 */
	private static MicroLP deduceContainer(EObject source, EObject target) {
		for (EObject element = source; element != null; element = element.eContainer()) {
			if (element instanceof MicroLP) {
				return (MicroLP) element;
			}
		}
		return null;
	}
}
