package jalrolor.diagram.edit.commands;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.MacroLP;
import jalrolor.diagram.edit.policies.JalrolorBaseItemSemanticEditPolicy;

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
public class CCConnectorCreateCommand extends EditElementCommand {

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
	private final MacroLP container;

	/**
	 * @generated
	 */
	public CCConnectorCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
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
		if (source != null && false == source instanceof ConceptContainer) {
			return false;
		}
		if (target != null && false == target instanceof ConceptContainer) {
			return false;
		}
		if (getSource() == null) {
			return true; // link creation is in progress; source is not defined yet
		}
		// target may be null here but it's possible to check constraint
		if (getContainer() == null) {
			return false;
		}
		return JalrolorBaseItemSemanticEditPolicy.getLinkConstraints().canCreateCCConnector_4001(getContainer(), getSource(), getTarget());
	}

	/**
	 * @generated
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		if (!canExecute() || getTarget() == null) {
			throw new ExecutionException("Invalid arguments in create link command"); //$NON-NLS-1$
		}
		CCConnector newElement = JalrolorFactory.eINSTANCE.createCCConnector();
		getContainer().getCconnectors().add(newElement);
		newElement.getPredecessor().add(getSource());
		newElement.getSuccessor().add(getTarget());
		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}

	/**
	 * @generated
	 */
	protected ConceptContainer getSource() {
		return (ConceptContainer) source;
	}

	/**
	 * @generated
	 */
	protected ConceptContainer getTarget() {
		return (ConceptContainer) target;
	}

	/**
	 * @generated
	 */
	public MacroLP getContainer() {
		return container;
	}

	/**
	 * Default approach is to traverse ancestors of the source to find instance of container.
	 * 
	 * @generated
	 */
	private static MacroLP deduceContainer(EObject source, EObject target) {
		for (EObject element = source; element != null; element = element.eContainer()) {
			if (element instanceof MacroLP) {
				return (MacroLP) element;
			}
		}
		return null;
	}
}
