/*
 * Reacts to a selection change only by printing the new selection to standard output.
 */
package jalrolor.diagram.viewitems.listeners;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class KoEditorSelectionListener implements ISelectionChangedListener {

	public void selectionChanged(SelectionChangedEvent event) {
		System.out.println("Selection listener: " + event.getSelection());
		
	}

}
