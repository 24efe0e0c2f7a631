/*
 * Property descriptor that gives no cell editor, so the property sheet shows the attribute's value
 * but does not let it be edited.
 */
package jalrolor.els.properties.types;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class JalrolorStringReadOnlyType extends PropertyDescriptor
{
  public JalrolorStringReadOnlyType(Object object, IItemPropertyDescriptor itemPropertyDescriptor)
  {
    super(object, itemPropertyDescriptor);
  }

  @Override
  public CellEditor createPropertyEditor(Composite composite)
  {
    return null;
  }
}
