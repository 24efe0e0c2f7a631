package jalrolor.diagram.microLP.viewitems.listeners;

import jalrolor.ConceptContainer;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.MicroLP;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;

public class DragListener implements DragSourceListener {

	private final Viewer viewer;

	/**
	 * Creates a new instance of this drag source listener adapter.
	 * 
	 * @param viewer the viewer for which this class provides drag support,
	 *               which must not be <code>null</code>
	 */
	public DragListener(Viewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void dragStart(DragSourceEvent event) {

	}

	@Override
	public void dragSetData(DragSourceEvent event) {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();

		List selectionData = selection.toList();
		List subItems = new LinkedList<KnowledgeObject>();

		// containers are replaced by their contents
		for (Object obj : selectionData) {
			// Only top-level containers are expanded: a MacroLP gives its concept containers, a
			// MicroLP its knowledge objects, and any other item passes through unchanged.
			if (obj instanceof MacroLP) {
				for (ConceptContainer cc : ((MacroLP) obj).getConceptContainers()) {
					subItems.add(cc);
				}
			} else if (obj instanceof MicroLP) {
				for (KnowledgeObject ko : ((MicroLP) obj).getKnowledgeObjects()) {
					subItems.add(ko);
				}
			} else {
				subItems.add(obj);
			}
		}

		// The list becomes the drag payload. An empty selection yields an empty list, not null.
		event.data = subItems;
	}

	@Override
	public void dragFinished(DragSourceEvent event) {

	}

}
