// Stand-in for EMF edit.ui's ExtendedImageRegistry: written from this project's callers, only the members they use.
package org.eclipse.emf.edit.ui.provider;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Turns the image objects of item providers (URL, ImageDescriptor, Image) into SWT images, created once
 * and kept.
 */
public class ExtendedImageRegistry
{
	private static final ExtendedImageRegistry INSTANCE = new ExtendedImageRegistry();

	private final Map<Object, Image> images = new HashMap<Object, Image>();

	public static ExtendedImageRegistry getInstance()
	{
		return INSTANCE;
	}

	public Image getImage(Object object)
	{
		if (object == null || object instanceof Image)
			return (Image)object;

		Image image = images.get(object);
		if (image == null)
		{
			ImageDescriptor descriptor = null;
			if (object instanceof ImageDescriptor)
				descriptor = (ImageDescriptor)object;
			else if (object instanceof URL)
				descriptor = ImageDescriptor.createFromURL((URL)object);
			if (descriptor == null)
				return null;
			image = descriptor.createImage(false);
			if (image != null)
				images.put(object, image);
		}
		return image;
	}
}
