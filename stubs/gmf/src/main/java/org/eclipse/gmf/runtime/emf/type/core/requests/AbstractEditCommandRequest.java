// Stand-in for the GMF runtime's AbstractEditCommandRequest: the editing domain a semantic request works in.
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

public abstract class AbstractEditCommandRequest implements IEditCommandRequest {

	private final TransactionalEditingDomain editingDomain;

	protected AbstractEditCommandRequest(TransactionalEditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	public String getLabel() {
		return null;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}
}
