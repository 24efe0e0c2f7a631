package jalrolor.diagram.viewitems.listeners;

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

/**
 * Listens for outgoing drags from a viewer and supplies its selection as
 * drag data
 *
 * 
 */
public class DragListener implements DragSourceListener {

	/**
	 * The viewer whos selection will be watched for the drag service
	 */
	private final Viewer viewer;

	/**
	 * The concstructor for the drag listener
	 * 
	 * @param viewer
	 *            The viewer whos selections will be tracked
	 */
	public DragListener(Viewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * Called before the drag service takes over the event and the selection is
	 * actually dragged
	 */
	@Override
	public void dragStart(final DragSourceEvent event) {
	}

	/**
	 * Sets the data to be dragged; Macro LPs and Micro LPs are replaced by
	 * their Concept Containers and Knowledge Objects
	 */
	@Override
	public void dragSetData(final DragSourceEvent event) {
		IStructuredSelection selection = (IStructuredSelection) viewer
				.getSelection();
		List data = selection.toList();
		List subItems = new LinkedList();
		for (Object obj : data) {
			if (obj instanceof MacroLP) {
				for (ConceptContainer cc : ((MacroLP) obj)
						.getConceptContainers()) {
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
		event.data = subItems;
	}

	/**
	 * Nothing to clean up after a drag
	 */
	@Override
	public void dragFinished(final DragSourceEvent event) {
	}

}
