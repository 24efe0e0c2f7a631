// Stand-in for the GMF runtime's SetValueCommand: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.emf.type.core.commands;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;

public class SetValueCommand extends EditElementCommand {

	public SetValueCommand(SetRequest request) {
		super(request.getLabel(), request.getElementToEdit(), request);
	}

	@Override
	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		SetRequest request = (SetRequest) getRequest();
		if (request.getFeature().isMany()) {
			List<Object> values = (List<Object>) getElementToEdit().eGet(request.getFeature());
			values.clear();
			values.addAll((Collection<?>) request.getValue());
		} else {
			getElementToEdit().eSet(request.getFeature(), request.getValue());
		}
		return CommandResult.newOKCommandResult();
	}
}
