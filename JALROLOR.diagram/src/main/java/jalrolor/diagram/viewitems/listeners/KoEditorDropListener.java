/*
 * Adds knowledge objects dropped on a graphical viewer to the MicroLP of the diagram's editing
 * domain. During a drag the operation is set to copy and the create request follows the pointer.
 * On drop, the data must be a non-null List. validateDrop checks it against the existing nodes,
 * then createKoNode adds each object. Both methods read only the first resource of the resource
 * set.
 */
package jalrolor.diagram.viewitems.listeners;

import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;

public class KoEditorDropListener extends AbstractTransferDropTargetListener {

	private GraphicalViewer viewer;
	/**
	 * Reset from viewer.getContents() on every validateDrop and createKoNode call.
	 */
	private DiagramEditPart editor;

	public KoEditorDropListener(GraphicalViewer viewer, Transfer xfer) {
		super(viewer, xfer);
		this.viewer = viewer;
		System.out.println("Graphical DropListener.DropListener()");
	}

	public KoEditorDropListener(GraphicalViewer viewer) {
		super(viewer, TextTransfer.getInstance());
		this.viewer = viewer;
		TextTransfer.getInstance();
		System.out.println("Graphical DropListener.DropListener()");
	}

	@Override
	protected Request createTargetRequest() {
		return new CreateRequest();
	}

	@Override
	protected void updateTargetRequest() {
		((CreateRequest) getTargetRequest()).setLocation(getDropLocation());
	}

	@Override
	protected void handleDragOver() {
		// Every drag over this viewer is reported as a copy, whatever modifier keys are held.
		getCurrentEvent().detail = DND.DROP_COPY;
		super.handleDragOver();
	}

	@Override
	protected void handleDrop() {

		// A null or non-list payload ends the drop with an exception before anything is added. The
		// list elements are cast unchecked to KnowledgeObject.
		if (getCurrentEvent().data == null)	throw new IllegalArgumentException("Invalid drop event. The dropped data can't be null. Please check if the KnowledgeObject class extends Serializable.");
		if (!(getCurrentEvent().data instanceof List<?>))	throw new IllegalArgumentException("Invalid drop event. List selection should be enabled.");
		if (validateDrop((List<KnowledgeObject>) getCurrentEvent().data))
			createKoNode((List<KnowledgeObject>) getCurrentEvent().data, new Point(getCurrentEvent().x, getCurrentEvent().y));
		else
			MessageDialog.openInformation(viewer.getControl().getShell(), "KO Editor", "Invalid KO drop, object already exists" );
		// The parent's drop handling runs for both accepted and rejected drops.
		super.handleDrop();
	}

	private void createKoNode(List<KnowledgeObject> kos, Point dropPoint) {
		editor = (DiagramEditPart) viewer.getContents();
		MicroLP domain = null;
		// The last MicroLP among the resource's root objects is used. With none, nothing is added.
		for (EObject obj : editor.getEditingDomain().getResourceSet()
				.getResources().get(0).getContents()) {
			if (obj instanceof MicroLP) {
				domain = (MicroLP) obj;
			}
		}

    	if (domain != null) {
    		for (KnowledgeObject ko : kos) {
		      // Each object gets its own AddCommand and so its own command-stack entry.
		      editor
				.getEditingDomain()
				.getCommandStack()
				.execute(
				    AddCommand.create(editor.getEditingDomain(), domain,
						null, ko));
    		}
    	}
	}
	
	private boolean validateDrop( List<KnowledgeObject> kos )
	{
		editor = (DiagramEditPart) viewer.getContents();

		// Only the direct contents of the first root object are scanned. For example, dropping [A,
		// B] when a Node already shows B rejects the whole drop.
		for (EObject obj : 
			editor
				.getEditingDomain()
				.getResourceSet()
				.getResources()
				.get(0)
			.getContents()
			.get(0)
			.eContents())
				if ( obj instanceof Node )
					for (KnowledgeObject ko: kos)
						if (ko.equals(((Node)obj).getElement())) return false;
								
		return true;
	}
}
