// Stand-in for EMF transaction's editing domain implementation: an EMF.edit AdapterFactoryEditingDomain on a
// BasicCommandStack whose resource set knows its domain (so TransactionUtil finds it from any contained object).
package org.eclipse.emf.transaction;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

public class TransactionalEditingDomainImpl extends AdapterFactoryEditingDomain implements TransactionalEditingDomain {

	public TransactionalEditingDomainImpl(ResourceSet resourceSet) {
		super(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), new BasicCommandStack(), resourceSet);
		resourceSet.eAdapters().add(new AdapterFactoryEditingDomain.EditingDomainProvider(this));
	}

	static class FactoryImpl implements Factory {

		public TransactionalEditingDomain createEditingDomain() {
			return createEditingDomain(new ResourceSetImpl());
		}

		public TransactionalEditingDomain createEditingDomain(ResourceSet rset) {
			return new TransactionalEditingDomainImpl(rset);
		}
	}
}
