package jalrolor.diagram.microLP.edit.commands;

import jalrolor.JalrolorFactory;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.SlomProvider;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * @generated
 */
public class KnowledgeObjectCreateCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	public KnowledgeObjectCreateCommand(CreateElementRequest req) {
		super(req.getLabel(), req.getContainer(), req);
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		return getElementToEdit() instanceof MicroLP;
	}

	/**
	 * A new knowledge object gets an id, as the course's knowledge objects are told apart by their ids.
	 * 
	 * @generated NOT
	 */
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		KnowledgeObject newElement = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		newElement.setId(SlomProvider.generateUniqueId());
		((MicroLP) getElementToEdit()).getKnowledgeObjects().add(newElement);
		((CreateElementRequest) getRequest()).setNewElement(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}
}
