/*
 * Property sheet page whose sorter keeps entries in the order they are supplied.
 */
package jalrolor.els.properties;

import org.eclipse.ui.views.properties.PropertySheetPage;

public class JalrolorPropertySheetPage extends PropertySheetPage
{
  public JalrolorPropertySheetPage()
  {
    setSorter(new JalrolorPropertySheetSorter());
  }
}
