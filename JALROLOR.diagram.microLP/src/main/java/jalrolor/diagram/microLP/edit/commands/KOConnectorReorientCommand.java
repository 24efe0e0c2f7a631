package jalrolor.diagram.microLP.edit.commands;

import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.edit.policies.JalrolorBaseItemSemanticEditPolicy;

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
public class KOConnectorReorientCommand extends EditElementCommand
{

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
   public KOConnectorReorientCommand(ReorientRelationshipRequest request)
   {
      super(request.getLabel(), request.getRelationship(), request);
      reorientDirection = request.getDirection();
      oldEnd = request.getOldRelationshipEnd();
      newEnd = request.getNewRelationshipEnd();
   }

   /**
    * @generated
    */
   public boolean canExecute()
   {
      if (!(getElementToEdit() instanceof KOConnector))
      {
         return false;
      }
      if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE)
      {
         return canReorientSource();
      }
      if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET)
      {
         return canReorientTarget();
      }
      return false;
   }

   /**
    * @generated
    */
   protected boolean canReorientSource()
   {
      if (!(oldEnd instanceof KnowledgeObject && newEnd instanceof KnowledgeObject))
      {
         return false;
      }
      if (getLink().getSuccessor().size() != 1)
      {
          return false;
      }
      KnowledgeObject target = getLink().getSuccessor().get(0);
      if (!(getLink().eContainer() instanceof MicroLP))
      {
          return false;
      }
      MicroLP container = (MicroLP) getLink().eContainer();
      return JalrolorBaseItemSemanticEditPolicy.getLinkConstraints().canExistKOConnector_4004(container, getLink(),
            getNewSource(), target);
   }

   /**
    * @generated
    */
   protected boolean canReorientTarget()
   {
      if (!(oldEnd instanceof KnowledgeObject && newEnd instanceof KnowledgeObject))
      {
         return false;
      }
      if (getLink().getPredecessor().size() != 1)
      {
          return false;
      }
      KnowledgeObject source = getLink().getPredecessor().get(0);
      if (!(getLink().eContainer() instanceof MicroLP))
      {
          return false;
      }
      MicroLP container = (MicroLP) getLink().eContainer();
      return JalrolorBaseItemSemanticEditPolicy.getLinkConstraints().canExistKOConnector_4004(container, getLink(),
            source, getNewTarget());
   }

   /**
    * @generated
    */
   protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException
   {
      if (!canExecute())
      {
         throw new ExecutionException("Invalid arguments in reorient link command"); //$NON-NLS-1$
      }
      if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE)
      {
         return reorientSource();
      }
      if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET)
      {
         return reorientTarget();
      }
      throw new IllegalStateException();
   }

   /**
    * @generated
    */
   protected CommandResult reorientSource() throws ExecutionException
   {
      getLink().getPredecessor().remove(getOldSource());
      getLink().getPredecessor().add(getNewSource());
      return CommandResult.newOKCommandResult(getLink());
   }

   /**
    * @generated
    */
   protected CommandResult reorientTarget() throws ExecutionException
   {
      getLink().getSuccessor().remove(getOldTarget());
      getLink().getSuccessor().add(getNewTarget());
      return CommandResult.newOKCommandResult(getLink());
   }

   /**
    * @generated
    */
   protected KOConnector getLink()
   {
      return (KOConnector) getElementToEdit();
   }

   /**
    * @generated
    */
   protected KnowledgeObject getOldSource()
   {
      return (KnowledgeObject) oldEnd;
   }

   /**
    * @generated
    */
   protected KnowledgeObject getNewSource()
   {
      return (KnowledgeObject) newEnd;
   }

   /**
    * @generated
    */
   protected KnowledgeObject getOldTarget()
   {
      return (KnowledgeObject) oldEnd;
   }

   /**
    * @generated
    */
   protected KnowledgeObject getNewTarget()
   {
      return (KnowledgeObject) newEnd;
   }
}
