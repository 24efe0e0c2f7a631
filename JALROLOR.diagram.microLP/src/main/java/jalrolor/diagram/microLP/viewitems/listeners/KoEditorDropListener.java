/*
 * Handles drops of knowledge objects onto the micro LP diagram. handleDrop requires the event data
 * to be a non-null List and checks it against the model with validateDrop. If no id clashes,
 * createKoNode adds each object to the MicroLP through the editing domain's command stack. It then
 * lays out the edit parts that appeared, found by comparing the diagram's children before and
 * after the adds. The viewer and editor fields are shared by these three methods.
 */
package jalrolor.diagram.microLP.viewitems.listeners;

import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectEditPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;

public class KoEditorDropListener extends AbstractTransferDropTargetListener {

	private GraphicalViewer viewer;
	private DiagramEditPart editor;

	public KoEditorDropListener(GraphicalViewer viewer, Transfer transfer) {
		super(viewer, transfer);
		this.viewer = viewer;
	}

	public KoEditorDropListener(GraphicalViewer viewer) {
		super(viewer, TextTransfer.getInstance());
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.gef.dnd.AbstractTransferDropTargetListener#createTargetRequest()
	 */
	@Override
	protected Request createTargetRequest() {
		// Each drag gets a fresh CreateRequest, and updateTargetRequest keeps its location at the
		// current drop point.
		return new CreateRequest();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.dnd.AbstractTransferDropTargetListener#updateTargetRequest
	 * ()
	 */
	@Override
	protected void updateTargetRequest() {
		((CreateRequest) getTargetRequest()).setLocation(getDropLocation());
	}

	@Override
	protected void handleDragOver() {
		// Every drag-over is reported as a copy, so the drag source is told the items are copied
		// rather than moved.
		getCurrentEvent().detail = DND.DROP_COPY;
		super.handleDragOver();
	}

	@Override
	protected void handleDrop() {
		if (getCurrentEvent().data == null) {
			throw new IllegalArgumentException("Invalid drop event. The dropped data can't be null. Please check if the KnowledgeObject class extends Serializable.");
		}
		if (!(getCurrentEvent().data instanceof List)) {
			throw new IllegalArgumentException("Invalid drop event. List selection should be enabled.");
		}

		// The cast is unchecked: validateDrop and createKoNode treat every element as a
		// KnowledgeObject and read its id.
		if (validateDrop((List) getCurrentEvent().data)) {
			createKoNode((List) getCurrentEvent().data, new Point(getCurrentEvent().x, getCurrentEvent().y));
		} else {
			MessageDialog.openInformation(viewer.getControl().getShell(), "KO Editor", "Invalid KO drop, object already exists");
		}
		super.handleDrop();
	}

	private void createKoNode(List<KnowledgeObject> kos, Point dropPoint) {
		editor = (DiagramEditPart) viewer.getContents();
		MicroLP domain = null;
		// Only the first resource is scanned, and if it holds several MicroLP roots the last one
		// wins. When none is found nothing is added, but the layout below still runs.
		for (EObject item : editor.getEditingDomain().getResourceSet().getResources().get(0).getContents()) {
			if (item instanceof MicroLP) {
				domain = ((MicroLP) item);
			}
		}
		List<?> oldObjects = editor.getChildren();
		// The children are snapshotted by cloning so that parts added by the commands can be told
		// apart afterwards. The shared empty list is kept as it is, since it is not an ArrayList
		// and cannot be cloned.
		if (oldObjects != Collections.emptyList()) {
			oldObjects = (List<?>) ((ArrayList<?>) oldObjects).clone();
		}

		if (domain != null) {
			for (KnowledgeObject ko : kos) {
				editor.getEditingDomain().getCommandStack().execute(AddCommand.create(editor.getEditingDomain(), domain, null, ko));
			}
		}

		// lay out the newly added parts in a roughly square grid
		ChangeBoundsRequest cbr = new ChangeBoundsRequest();
		cbr.setType(RequestConstants.REQ_MOVE);
		List<?> newObjects = editor.getChildren();
		int numNewObjects = newObjects.size() - oldObjects.size();
		// Example: 5 new parts give numCols = ceil(sqrt(5)) = 3, so the slots are (50,50),
		// (170,50), (290,50), (50,130) and (170,130).
		int numCols = (int) Math.ceil(Math.sqrt(numNewObjects));
		int rowSpacing = 80;
		int columnSpacing = 120;
		int x = 50;
		int y = 50;

		int column = 0;
		for (Object o : newObjects) {
			if (!oldObjects.contains(o)) {
				KnowledgeObjectEditPart editPart = (KnowledgeObjectEditPart) o;
				// The slot is applied as a move delta, so it is added to the part's current
				// location rather than replacing it.
				cbr.setMoveDelta(new Point(x, y));
				x += columnSpacing;
				column++;
				if (column == numCols) {
					column = 0;
					y += rowSpacing;
					x = 50;
				}
				Command com = editPart.getCommand(cbr);
				com.execute();
			}
		}
	}

	private boolean validateDrop(List<KnowledgeObject> kos) {
		editor = (DiagramEditPart) viewer.getContents();
		// A drop is rejected if any dropped id equals the id of a direct child of the first root
		// object in the first resource.
		EObject rootContent = editor.getEditingDomain().getResourceSet().getResources().get(0).getContents().get(0);
		for (EObject item : rootContent.eContents()) {
			if (item instanceof KnowledgeObject) {
				KnowledgeObject me = ((KnowledgeObject) item);
				for (KnowledgeObject ko : kos) {
					if (ko.getId().equals(me.getId())) {
						return false;
					}
				}
			}
		}

		return true;
	}

}
