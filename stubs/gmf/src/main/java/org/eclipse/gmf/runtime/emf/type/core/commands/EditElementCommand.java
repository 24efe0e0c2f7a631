// Stand-in for the GMF runtime's EditElementCommand: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.emf.type.core.commands;

import java.util.Collections;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Passes no affected files, where GMF passes the workspace files of the element; runs only with an
 * element.
 */
public abstract class EditElementCommand extends AbstractTransactionalCommand {

	private final EObject elementToEdit;

	private final IEditCommandRequest request;

	protected EditElementCommand(String label, EObject elementToEdit, IEditCommandRequest request) {
		super(request.getEditingDomain(), label, Collections.EMPTY_LIST);
		this.elementToEdit = elementToEdit;
		this.request = request;
	}

	public EObject getElementToEdit() {
		return elementToEdit;
	}

	public IEditCommandRequest getRequest() {
		return request;
	}

	@Override
	public boolean canExecute() {
		return elementToEdit != null;
	}
}
