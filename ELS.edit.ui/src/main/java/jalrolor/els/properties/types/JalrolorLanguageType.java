/*
 * Property descriptor that edits a language attribute with a read-only combo box. The choices are
 * the keys of a languages.properties file loaded from the plugin once and cached in a static
 * field. Labels show the property value for a known key and otherwise fall back to LabelProvider's
 * default text.
 */
package jalrolor.els.properties.types;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class JalrolorLanguageType extends PropertyDescriptor
{

  /**
   * Shared by all instances; null only until the first call of getLanguages.
   */
  private static Properties langs = null;

  public static Properties getLanguages() throws IOException
  {
    if (langs == null)
    {
      // Set before loading, so if loading fails, later calls get this empty or partly filled
      // instance instead of retrying.
      langs = new Properties();

      BufferedInputStream bis = null;
      try
      {
        // A platform:/plugin URL resolves to the languages.properties file in the ELS.edit.ui
        // bundle's files folder.
        String platformURI = "platform:/plugin/ELS.edit.ui/files/" + "languages.properties";
        URL url = new URL(platformURI);
        bis = new BufferedInputStream(url.openConnection().getInputStream());

        langs.load(bis);
      } catch (MalformedURLException ex)
      {
        ex.printStackTrace();
      } finally
      {
        if (bis != null)
          try
          {
            bis.close();
          } catch (Exception e)
          {
          }
      }
    }
    return (langs);
  }

  public JalrolorLanguageType(Object object, IItemPropertyDescriptor itemPropertyDescriptor)
  {
    super(object, itemPropertyDescriptor);
  }

  @Override
  public ILabelProvider getLabelProvider()
  {
    final IItemLabelProvider itemLabelProvider = itemPropertyDescriptor.getLabelProvider(object);

    return new LabelProvider()
    {
      @Override
      public String getText(Object object)
      {
        try
        {
          Properties langs = getLanguages();

          if (object instanceof String)
          {
            if (langs.containsKey(object))
              return langs.getProperty((String) object);
          }
        } catch (IOException e)
        {
          e.printStackTrace();
        }

        // Unknown strings and non-strings use LabelProvider's default, the element's toString or
        // "" for null.
        return super.getText(object);
      }

      @Override
      public Image getImage(Object object)
      {
        return ExtendedImageRegistry.getInstance().getImage(itemLabelProvider.getImage(object));
      }
    };
  }

  @Override
  public CellEditor createPropertyEditor(Composite composite)
  {

    try
    {
      Properties langs = JalrolorLanguageType.getLanguages();
      ComboBoxViewerCellEditor c = new ComboBoxViewerCellEditor(composite, SWT.READ_ONLY);
      c.setContentProvider(new ArrayContentProvider());
      // The keys become the combo items, so the model stores a key while the label provider shows
      // its value; Properties is a hashtable, so the item order is not defined.
      c.setInput(langs.keySet());
      c.setLabelProvider(getLabelProvider());

      return (c);
    } catch (IOException e)
    {
      e.printStackTrace();
      // Without a cell editor the property cannot be edited in the sheet.
      return null;
    }

  }
}
