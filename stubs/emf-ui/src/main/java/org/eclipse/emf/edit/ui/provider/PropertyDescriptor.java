// Stand-in for EMF edit.ui's PropertyDescriptor: written from this project's callers, only the members they use.
package org.eclipse.emf.edit.ui.provider;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * An {@link IPropertyDescriptor} over an {@link IItemPropertyDescriptor}: a combo for a choice of
 * values (enumerations, booleans), a text editor for other single attributes, none when read-only.
 */
public class PropertyDescriptor implements IPropertyDescriptor
{
	protected Object object;

	protected IItemPropertyDescriptor itemPropertyDescriptor;

	public PropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor)
	{
		this.object = object;
		this.itemPropertyDescriptor = itemPropertyDescriptor;
	}

	public String getCategory()
	{
		return itemPropertyDescriptor.getCategory(object);
	}

	public String getDescription()
	{
		return itemPropertyDescriptor.getDescription(object);
	}

	public String getDisplayName()
	{
		return itemPropertyDescriptor.getDisplayName(object);
	}

	public String[] getFilterFlags()
	{
		return itemPropertyDescriptor.getFilterFlags(object);
	}

	public Object getHelpContextIds()
	{
		return itemPropertyDescriptor.getHelpContextIds(object);
	}

	public Object getId()
	{
		return itemPropertyDescriptor.getId(object);
	}

	public boolean isCompatibleWith(IPropertyDescriptor anotherProperty)
	{
		return getClass() == anotherProperty.getClass() && getId().equals(anotherProperty.getId());
	}

	public ILabelProvider getLabelProvider()
	{
		final IItemLabelProvider itemLabelProvider = itemPropertyDescriptor.getLabelProvider(object);
		return new LabelProvider()
		{
			@Override
			public String getText(Object object)
			{
				return itemLabelProvider.getText(object);
			}

			@Override
			public Image getImage(Object object)
			{
				return ExtendedImageRegistry.getInstance().getImage(itemLabelProvider.getImage(object));
			}
		};
	}

	public CellEditor createPropertyEditor(Composite composite)
	{
		// Many-valued features get no editor in this stub, unlike EMF, which gives them a dialog
		// cell editor for editing the list of values.
		if (!itemPropertyDescriptor.canSetProperty(object) || itemPropertyDescriptor.isMany(object))
			return null;

		Object feature = itemPropertyDescriptor.getFeature(object);
		Collection<?> choices = itemPropertyDescriptor.getChoiceOfValues(object);
		if (choices == null && feature instanceof EAttribute)
		{
			Class<?> c = ((EAttribute)feature).getEAttributeType().getInstanceClass();
			if (c == boolean.class || c == Boolean.class)
				choices = Arrays.asList(Boolean.FALSE, Boolean.TRUE);
		}
		if (choices != null)
		{
			ComboBoxViewerCellEditor editor = new ComboBoxViewerCellEditor(composite, SWT.READ_ONLY);
			editor.setContentProvider(ArrayContentProvider.getInstance());
			editor.setLabelProvider(getLabelProvider());
			editor.setInput(choices);
			return editor;
		}
		if (!(feature instanceof EAttribute))
			return null;

		// The text is converted to and from the attribute's data type; text that does not convert is refused.
		final EDataType type = ((EAttribute)feature).getEAttributeType();
		TextCellEditor editor = new TextCellEditor(composite)
		{
			@Override
			protected Object doGetValue()
			{
				return EcoreUtil.createFromString(type, (String)super.doGetValue());
			}

			@Override
			protected void doSetValue(Object value)
			{
				String text = value == null ? null : EcoreUtil.convertToString(type, value);
				super.doSetValue(text == null ? "" : text);
			}
		};
		// Called with the model value when the editor is filled and with the text while typing.
		editor.setValidator(value -> {
			try
			{
				if (value instanceof String)
					EcoreUtil.createFromString(type, (String)value);
				return null;
			}
			catch (RuntimeException e)
			{
				return e.getMessage() == null ? e.toString() : e.getMessage();
			}
		});
		return editor;
	}
}
