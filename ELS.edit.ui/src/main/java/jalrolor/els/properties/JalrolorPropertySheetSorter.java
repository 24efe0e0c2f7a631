/*
 * Sorter whose sort leaves the entry array untouched, so the sheet shows properties in the order
 * the property source gives them.
 */
package jalrolor.els.properties;

import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

public class JalrolorPropertySheetSorter extends PropertySheetSorter
{

  public void sort(IPropertySheetEntry[] entries) 
  {
    // Disables sorting 
  }
}
