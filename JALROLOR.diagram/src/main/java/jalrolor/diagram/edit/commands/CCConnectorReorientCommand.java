package jalrolor.diagram.edit.commands;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.MacroLP;
import jalrolor.diagram.edit.policies.JalrolorBaseItemSemanticEditPolicy;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;

/**
 * @generated
 */
public class CCConnectorReorientCommand extends EditElementCommand {

    /**
     * @generated
     */
    private final int reorientDirection;

    /**
     * @generated
     */
    private final EObject oldEnd;

    /**
     * @generated
     */
    private final EObject newEnd;

    /**
     * @generated
     */
    public CCConnectorReorientCommand(ReorientRelationshipRequest request) {
        super(request.getLabel(), request.getRelationship(), request);
        reorientDirection = request.getDirection();
        oldEnd = request.getOldRelationshipEnd();
        newEnd = request.getNewRelationshipEnd();
    }

    /**
     * @generated
     */
    public boolean canExecute() {
        if (false == getElementToEdit() instanceof CCConnector) {
            return false;
        }
        if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE) {
            return canReorientSource();
        }
        if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET) {
            return canReorientTarget();
        }
        return false;
    }

    /**
     * @generated
     */
    protected boolean canReorientSource() {
        if (!(oldEnd instanceof ConceptContainer) || !(newEnd instanceof ConceptContainer)) {
            return false;
        }
        if (getLink().getSuccessor().size() != 1) {
            return false;
        }
        ConceptContainer target = getLink().getSuccessor().get(0);
        if (!(getLink().eContainer() instanceof MacroLP)) {
            return false;
        }
        MacroLP container = (MacroLP) getLink().eContainer();
        return JalrolorBaseItemSemanticEditPolicy.getLinkConstraints().canExistCCConnector_4001(container, getLink(), getNewSource(), target);
    }

    /**
     * @generated
     */
    protected boolean canReorientTarget() {
        if (!(oldEnd instanceof ConceptContainer) || !(newEnd instanceof ConceptContainer)) {
            return false;
        }
        if (getLink().getPredecessor().size() != 1) {
            return false;
        }
        ConceptContainer source = getLink().getPredecessor().get(0);
        if (!(getLink().eContainer() instanceof MacroLP)) {
            return false;
        }
        MacroLP container = (MacroLP) getLink().eContainer();
        return JalrolorBaseItemSemanticEditPolicy.getLinkConstraints().canExistCCConnector_4001(container, getLink(), source, getNewTarget());
    }

    /**
     * @generated
     */
    protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
        if (!canExecute()) {
            throw new ExecutionException("Invalid arguments in reorient link command"); //$NON-NLS-1$
        }
        if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE) {
            return reorientSource();
        }
        if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET) {
            return reorientTarget();
        }
        throw new IllegalStateException();
    }

    /**
     * @generated
     */
    protected CommandResult reorientSource() throws ExecutionException {
        getLink().getPredecessor().remove(getOldSource());
        getLink().getPredecessor().add(getNewSource());
        return CommandResult.newOKCommandResult(getLink());
    }

    /**
     * @generated
     */
    protected CommandResult reorientTarget() throws ExecutionException {
        getLink().getSuccessor().remove(getOldTarget());
        getLink().getSuccessor().add(getNewTarget());
        return CommandResult.newOKCommandResult(getLink());
    }

    /**
     * @generated
     */
    protected CCConnector getLink() {
        return (CCConnector) getElementToEdit();
    }

    /**
     * @generated
     */
    protected ConceptContainer getOldSource() {
        return (ConceptContainer) oldEnd;
    }

    /**
     * @generated
     */
    protected ConceptContainer getNewSource() {
        return (ConceptContainer) newEnd;
    }

    /**
     * @generated
     */
    protected ConceptContainer getOldTarget() {
        return (ConceptContainer) oldEnd;
    }

    /**
     * @generated
     */
    protected ConceptContainer getNewTarget() {
        return (ConceptContainer) newEnd;
    }
}
