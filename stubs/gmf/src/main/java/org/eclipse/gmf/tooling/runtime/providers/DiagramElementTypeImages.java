// Stand-in for the GMF tooling runtime's DiagramElementTypeImages: the image of an EClass as its item provider
// shows it (for an instance made for the purpose).
package org.eclipse.gmf.tooling.runtime.providers;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class DiagramElementTypeImages {

	private final AdapterFactory adapterFactory;

	private final Map<ENamedElement, Image> images = new HashMap<ENamedElement, Image>();

	public DiagramElementTypeImages(AdapterFactory adapterFactory) {
		this.adapterFactory = adapterFactory;
	}

	public ImageDescriptor getImageDescriptor(ENamedElement element) {
		if (element instanceof EClass && !((EClass) element).isAbstract()) {
			Object instance = EcoreUtil.create((EClass) element);
			IItemLabelProvider labels = (IItemLabelProvider) adapterFactory.adapt(instance, IItemLabelProvider.class);
			Object image = labels == null ? null : labels.getImage(instance);
			// Only a URL image gives a descriptor here; GMF's converts any item image through
			// EMF's ExtendedImageRegistry.
			if (image instanceof URL) {
				return ImageDescriptor.createFromURL((URL) image);
			}
		}
		return null;
	}

	public Image getImage(ENamedElement element) {
		if (!images.containsKey(element)) {
			ImageDescriptor descriptor = getImageDescriptor(element);
			images.put(element, descriptor == null ? null : descriptor.createImage());
		}
		return images.get(element);
	}
}
