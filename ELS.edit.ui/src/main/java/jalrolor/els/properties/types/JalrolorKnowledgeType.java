/*
 * Property descriptor for the knowledge type of a KnowledgeObject, whose stored value is a key
 * without '#'. Labels come from OwlParser's caption map, and editing opens a tree dialog of
 * knowledge types read from the ontology. Choosing a node stores its key with the '#' removed,
 * while cancelling or a load failure returns the value held when the editor was created.
 */
package jalrolor.els.properties.types;

import jalrolor.KnowledgeObject;
import jalrolor.els.utils.JalrolorTreeType;
import jalrolor.els.utils.OwlParser;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.dom4j.DocumentException;
import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.ExtendedImageRegistry;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

public class JalrolorKnowledgeType extends PropertyDescriptor
{
  public JalrolorKnowledgeType(Object object, IItemPropertyDescriptor itemPropertyDescriptor)
  {
    super(object, itemPropertyDescriptor);
  }

  @Override
  public ILabelProvider getLabelProvider()
  {
    // Fetched once so the anonymous provider can fall back to the item's own text and image.
    final IItemLabelProvider itemLabelProvider = itemPropertyDescriptor.getLabelProvider(object);

    return new LabelProvider()
    {
      @Override
      public String getText(Object object)
      {
        // Keys unknown to the ontology show as empty text, and a null caption, from a class
        // without a title, is shown as empty too.
        if (object instanceof String)
        {
          String v = OwlParser.getKnowledgeTypeCaption((String) object);
          return v == null ? "" : v;
        }

        return itemLabelProvider.getText(object);
      }

      @Override
      public Image getImage(Object object)
      {
        // Converts the EMF image object into an SWT Image through the shared registry.
        return ExtendedImageRegistry.getInstance().getImage(itemLabelProvider.getImage(object));
      }
    };
  }

  @Override
  public CellEditor createPropertyEditor(Composite composite)
  {
    @SuppressWarnings("hiding")
    final KnowledgeObject ko = (KnowledgeObject) object;
    // Captured when the cell editor is created, not when the dialog opens, so cancelling restores
    // this snapshot.
    final String oldValue = ko.getKnowledgeType();
    return new ExtendedDialogCellEditor(composite, getLabelProvider())
    {
      @Override
      protected Object openDialogBox(Control cellEditorWindow) {
        JalrolorTreeType knowledges = null;
        try
        {
          knowledges = OwlParser.getKnowledgeTypeValues();

        } catch (FileNotFoundException | DocumentException e)
        {
          e.printStackTrace();
          MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "Error", "Error occurred \r\n" + e.getMessage());
          return oldValue;
        }
        catch (IOException e)
        {
          e.printStackTrace();
          MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "Error", "Error occurred \r\n" + e.getMessage());
          return oldValue;
        }
        if (knowledges == null)
        {
          MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "Error", "Error occurred \r\n" + "type knowledge is empty");
          return oldValue;
        }

        // tree dialog to choose the knowledge type
        ElementTreeSelectionDialog dialog = new ElementTreeSelectionDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), getLabelProvider(), new JalrolorTreeTypeContentProvider());
        dialog.setTitle("KnwoledgeType");
        dialog.setMessage("My message, select one");
        // The cached root tree is the dialog's input.
        dialog.setInput(knowledges);
        if (dialog.open() == Window.OK)
        {
          JalrolorTreeType selected = (JalrolorTreeType) dialog.getFirstResult();
          // Strips the '#', so selecting the root "#KnowledgeType" stores "KnowledgeType",
          // matching the caption map keys.
          return selected.key.substring(1);
        }
        return oldValue;
      }
    };
  }
}
