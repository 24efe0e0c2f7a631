/*
 * Supplies drag data from a table of templates: when the drop side asks for data, the Properties
 * of the first selected TemplateItem becomes the payload, which PropertyTemplateTransfer accepts.
 */
package jalrolor.els.templates;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;

public class KODragSourceListener implements DragSourceListener
{
	private final TableViewer viewer;

	public KODragSourceListener(TableViewer viewer)
	{
		this.viewer = viewer;
	}

	public void dragStart(DragSourceEvent event)
	{
	}

	public void dragSetData(DragSourceEvent event)
	{
		// Expects a StructuredSelection of TemplateItem rows; an empty selection gives a null item
		// and a NullPointerException on the next line.
		Object item = ((StructuredSelection)viewer.getSelection()).getFirstElement();
		event.data = ((TemplateItem)item).prop;
	}

	public void dragFinished(DragSourceEvent event)
	{
	}
}
