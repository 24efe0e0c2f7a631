// Stand-in for the GMF runtime's IEditCommandRequest: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

public interface IEditCommandRequest {

	String getLabel();

	TransactionalEditingDomain getEditingDomain();
}
