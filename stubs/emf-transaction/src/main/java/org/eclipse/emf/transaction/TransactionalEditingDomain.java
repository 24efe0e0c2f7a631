// Stand-in for EMF transaction's TransactionalEditingDomain (the served 1.1 does not load on this platform):
// written from this project's callers, only the members they use. No transactions: commands run on a plain
// EMF.edit command stack.
package org.eclipse.emf.transaction;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.edit.domain.EditingDomain;

public interface TransactionalEditingDomain extends EditingDomain {

	interface Factory {

		Factory INSTANCE = new TransactionalEditingDomainImpl.FactoryImpl();

		TransactionalEditingDomain createEditingDomain();

		TransactionalEditingDomain createEditingDomain(ResourceSet rset);
	}
}
