package jalrolor.diagram.viewitems.listeners;

import jalrolor.ConceptContainer;
import jalrolor.MacroLP;
import jalrolor.diagram.edit.parts.ConceptContainerEditPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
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
import org.eclipse.swt.dnd.Transfer;

/**
 * The locical drop-end for DnD, which actually performs the drop - i.e.
 * adds the dropped Concept Containers to the Macro LP of the diagram
 *
 * 
 */
public class CCEditorDropListener extends AbstractTransferDropTargetListener {

	/**
	 * Reference for viewer needed for diagram search operations
	 */
	private GraphicalViewer viewer;
	
	/**
	 * Current diagram edit part
	 */
	private DiagramEditPart editor;

	/**
	 * Constructs the drop-listener with the given viewer and transfer
	 * 
	 * @param viewer
	 *            The graphical viewer which will be observed for the drop event
	 * @param xfer
	 *            The transfer type of the dropped data
	 */
	public CCEditorDropListener(GraphicalViewer viewer, Transfer xfer) {
		super(viewer, xfer);
		this.viewer = viewer;
	}

	/**
	 * Creates nodes for the given objects and assigns them initial coordinates
	 * 
	 * @param objects
	 * @param drop
	 */
	private void createCCNodes(final List<ConceptContainer> objects, final Point drop) {
		// Insert the objects into the model
		editor = (DiagramEditPart) viewer.getContents();
		
		MacroLP domain = null;
		
		//Get Macro LP object for insertion operation
		Resource resource = editor.getEditingDomain().getResourceSet().getResources().get(0);
		for(EObject o : resource.getContents()){
			if (o instanceof MacroLP){
				domain = (MacroLP) o;
			}
		}
		
		//Get existing Children (pre-drop)
		List<Object> oldObjects = editor.getChildren();
		if (oldObjects != Collections.emptyList()) {
			oldObjects = (List<Object>) ((ArrayList<Object>) oldObjects).clone();
		}

		//Insert each object into document
		if (domain != null){
			for (ConceptContainer o : objects){
				editor.getEditingDomain().getCommandStack().execute(AddCommand.create(editor.getEditingDomain(), domain, null, o));
			}
		}
		
		//Create move request for object layout in DnD editor
		ChangeBoundsRequest cbr = new ChangeBoundsRequest();
		cbr.setType(RequestConstants.REQ_MOVE);

		//Get objects (all) after object reference has been updated with new objects
		final List<Object> newObjects = editor.getChildren();

		//Calculate the number of new items
		final int numNewObjects = newObjects.size() - oldObjects.size();
		//Traversal variables
		final int numCols = (int) Math.ceil(Math.sqrt(numNewObjects));
		final int rowSpacing = 80;
		final int columnSpacing = 120;
		int x = 50, y = 50;
		int column = 0;

		//Layout objects using square-shaped algorithm (Or traverse left->right then top->down in a way)
		for (final Object object : newObjects) {
			//Check if this is a new object (was not initially present)
			if (!oldObjects.contains(object)) {
				ConceptContainerEditPart editPart = (ConceptContainerEditPart) object;

				cbr.setMoveDelta(new Point(x, y));
				x += columnSpacing;
				column += 1;

				if (column == numCols) {
					column = 0;
					y += rowSpacing;
					x = 50;
				}

				Command command = editPart.getCommand(cbr);
				command.execute();
			}
		}
	}

	/**
	 * The drop request
	 */
	@Override
	protected Request createTargetRequest() {
		return new CreateRequest();
	}

	/**
	 * Updates the request with drop (mouse) position
	 */
	@Override
	protected void updateTargetRequest() {
		CreateRequest request = (CreateRequest) getTargetRequest();
		request.setLocation(getDropLocation());
	}

	/**
	 * Set drop to be a copy (in swt terms, copy is enabled)
	 */
	@Override
	protected void handleDragOver() {
		getCurrentEvent().detail = DND.DROP_COPY;
		super.handleDragOver();
	}

	/**
	 * The actual drop operation goes here
	 */
	@Override
	protected void handleDrop() {
		if (getCurrentEvent().data == null) {
			throw new IllegalArgumentException(
					"Invalid drop event. The dropped data can't be null. Please check if the ConceptContainer class (Or Micro/Macro LP classes) extends Serializable.");
		}

		if (getCurrentEvent().data instanceof List) {

			//Check if items can be inserted
			if (validateDrop((List<ConceptContainer>) getCurrentEvent().data)) {
				List<ConceptContainer> objects = (List<ConceptContainer>) getCurrentEvent().data;

				Point drop = new Point(getCurrentEvent().x, getCurrentEvent().y);

				createCCNodes(objects, drop);

			} else {
				MessageDialog.openInformation(viewer.getControl().getShell(),
						"CC Editor", "Invalid CC drop, object(s) already exists");
			}
		} else {
			throw new IllegalArgumentException(
					"Invalid drop event. List selection should be enabled.");
		}
		super.handleDrop();
	}

	/**
	 * Validates that the item about to be dropped hasn't been dropped before,
	 * or isn't a duplicate by performing a search on exising objects
	 * 
	 * @param ccs
	 * @return
	 */
	private boolean validateDrop(final List<ConceptContainer> ccs) {
		editor = (DiagramEditPart) viewer.getContents();
		Resource resource = editor.getEditingDomain().getResourceSet().getResources().get(0);
		
		for (EObject item : resource.getContents().get(0).eContents()) {
			if (item instanceof ConceptContainer) {
				boolean found = false;

				for (ConceptContainer cc : ccs) {
					if (cc.getId().equals(((ConceptContainer) item).getId())) {
						found = true;
						break;
					}
				}

				if (found) {
					return false;
				}
			} else if (item instanceof MacroLP) {
				return false;
			}
		}
		return true;
	}

}
