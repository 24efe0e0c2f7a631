// Stand-in for the GMF runtime's GMFResourceFactory: XMI resources whose objects carry UUIDs, so a view's URI
// fragment (the elementId of a validation marker) stays stable while the diagram changes.
package org.eclipse.gmf.runtime.emf.core.resources;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class GMFResourceFactory extends XMIResourceFactoryImpl {

	@Override
	public Resource createResource(URI uri) {
		return new XMIResourceImpl(uri) {

			@Override
			protected boolean useUUIDs() {
				return true;
			}
		};
	}
}
