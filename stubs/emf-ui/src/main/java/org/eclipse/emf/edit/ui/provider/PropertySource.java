// Stand-in for EMF edit.ui's PropertySource: written from this project's callers, only the members they use.
package org.eclipse.emf.edit.ui.provider;

import java.util.List;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * An {@link IPropertySource} over the item property descriptors of an {@link IItemPropertySource}.
 */
public class PropertySource implements IPropertySource
{
	protected Object object;

	protected IItemPropertySource itemPropertySource;

	public PropertySource(Object object, IItemPropertySource itemPropertySource)
	{
		this.object = object;
		this.itemPropertySource = itemPropertySource;
	}

	public Object getEditableValue()
	{
		return itemPropertySource.getEditableValue(object);
	}

	public IPropertyDescriptor[] getPropertyDescriptors()
	{
		List<IItemPropertyDescriptor> itemPropertyDescriptors = itemPropertySource.getPropertyDescriptors(object);
		IPropertyDescriptor[] result = new IPropertyDescriptor[itemPropertyDescriptors.size()];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = createPropertyDescriptor(itemPropertyDescriptors.get(i));
		}
		return result;
	}

	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor)
	{
		return new PropertyDescriptor(object, itemPropertyDescriptor);
	}

	public Object getPropertyValue(Object propertyId)
	{
		// The item descriptor wraps the value in an item property source; the sheet wants the value itself.
		Object value = itemPropertySource.getPropertyDescriptor(object, propertyId).getPropertyValue(object);
		return value instanceof IItemPropertySource ? ((IItemPropertySource)value).getEditableValue(object) : value;
	}

	public boolean isPropertySet(Object propertyId)
	{
		return itemPropertySource.getPropertyDescriptor(object, propertyId).isPropertySet(object);
	}

	public void resetPropertyValue(Object propertyId)
	{
		itemPropertySource.getPropertyDescriptor(object, propertyId).resetPropertyValue(object);
	}

	public void setPropertyValue(Object propertyId, Object value)
	{
		itemPropertySource.getPropertyDescriptor(object, propertyId).setPropertyValue(object, value);
	}
}
