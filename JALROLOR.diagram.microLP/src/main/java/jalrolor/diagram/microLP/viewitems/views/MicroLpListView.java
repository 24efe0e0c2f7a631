/*
 * Shows, in a workbench view, the Micro LPs of the Concept Container selected in the part with id
 * jalrolor.diagram.ccview, as a tree whose children are each Micro LP's Knowledge Objects. The
 * content provider is also an EMF content adapter: the selection listener moves it from the old
 * container to the new one, so that model changes refresh the tree. As a SlomModelListener the
 * view resets when a model opens or closes: it clears the selected container, disables the add and
 * delete actions and resets the title. createPartControl must run before any selection or model
 * callback, because those callbacks use the viewer, title field and actions it creates.
 */
package jalrolor.diagram.microLP.viewitems.views;

import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.microLP.viewitems.listeners.DragListener;
import jalrolor.diagram.microLP.viewitems.listeners.KOTransfer;
import jalrolor.impl.ConceptContainerImpl;
import jalrolor.model.listeners.SlomModelListener;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class MicroLpListView extends ViewPart implements SlomModelListener {
	public static final String ID = "jalrolor.diagram.microLpListView";
	/**
	 * Static so that the static refresh() can reach it without an instance; each createPartControl
	 * call replaces it, so with several open views only the last created viewer is refreshed.
	 */
	private static TreeViewer viewer;
	private ViewContentProvider viewItemsContent;
	private Text ccTitle;
	private Action addAction;
	private Action deleteAction;
	/**
	 * Container whose Micro LPs are the tree's roots; while null, the tree is empty.
	 */
	private ConceptContainerImpl selectedCC;
	/**
	 * Kept in a field because dispose must remove the same instance that createPartControl
	 * registered.
	 */
	private ISelectionListener ccSelectionListener = new CCEditorSelectionListener();
	

	
	/** 
	 * method to set refresh of the viewer.
	 */
	public static void refresh(){
		// Skips calls made before any part control has been created.
		if(viewer != null)
			viewer.refresh();
	}

	/*
	 * The content provider class is responsible for providing objects to the
	 * view: the Micro LPs of the selected Concept Container and their KOs.
	 */
	class ViewContentProvider extends EContentAdapter implements ITreeContentProvider {
		/**
		 * The viewer this provider refreshes; inside the class it shadows the outer static field.
		 */
		private Viewer viewer;
		
		public ViewContentProvider(Viewer viewer) {
			this.viewer = viewer;
		}
		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}

		public void dispose() {
		}

		/**
		 * Roots come from selectedCC, not from the viewer input, so the view-site input set in
		 * createPartControl is never read here.
		 */
		public Object[] getElements(Object parent) {
			if(selectedCC == null)
				return new Object[] {};
			else
				return selectedCC.getMicroLPs().toArray();
		}
		
		/* (non-Javadoc)
		 * @see org.eclipse.emf.ecore.util.EContentAdapter#notifyChanged(org.eclipse.emf.common.notify.Notification)
		 */
		@Override
		public void notifyChanged(Notification notification) {
			// The notification is ignored and the whole tree is refreshed, so callers may pass
			// null, as slomModelOpened and slomModelClosed do. A closed view's adapter is still told
			// of its own removal. The content adapter follows objects added to the model.
			if (notification != null)
				super.notifyChanged(notification);
			if (this.viewer.getControl().isDisposed())
				return;
			this.viewer.refresh();
		}

		/**
		 * Only Micro LPs have children; Knowledge Objects are leaves, so this returns null for
		 * them and hasChildren returns false.
		 */
		public Object[] getChildren(Object parentElement) {
			if(parentElement instanceof MicroLP)
				return ((MicroLP) parentElement).getKnowledgeObjects().toArray();
			return null;
		}

		/**
		 * Every branch returns null, so no element reports a parent.
		 */
		public Object getParent(Object element) {
			if(element instanceof KnowledgeObject)
				return null;
			return null;
		}

		/**
		 * Matches getChildren, so a Micro LP with no Knowledge Objects shows no expand arrow.
		 */
		public boolean hasChildren(Object element) {
			if(element instanceof MicroLP)
				return !((MicroLP) element).getKnowledgeObjects().isEmpty();
			return false;
		}
	}

	class ViewLabelProvider extends StyledCellLabelProvider {
		@Override
		public void update(final ViewerCell cell) {
			Object element = cell.getElement();
			
			if (element instanceof KnowledgeObject) {
				cell.setText(((KnowledgeObject) element).getTitle());
				cell.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ELEMENT));
			} else if (element instanceof MicroLP) {
				cell.setText(((MicroLP) element).getName());
				// The id is compared with each entry of the provider's list; for example, if the
				// list holds this id, the first match sets the error image and clears needsIcon,
				// so the folder image below is skipped, while a null or non-matching list leaves
				// the folder image.
				String currentID = ((MicroLP) element).getId();
				boolean needsIcon = true;
				
				// Micro LPs that lost KOs are marked with an error icon
				if (SlomProvider.getMicroLPSwithRemovedKOs()!=null){
					for (String id : SlomProvider.getMicroLPSwithRemovedKOs()) {
						if (currentID.equals(id)){
							cell.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
							needsIcon = false;
							break;
						}
					}
				}
				
				if (needsIcon)
					cell.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER));

			}
			
			super.update(cell);
		}
	}

	/**
	 * The constructor.
	 */
	public MicroLpListView() {
		loadProjectModel();
	}

	private void loadProjectModel() {
	}
	
	class NameSorter extends ViewerSorter {
		public int compare(Viewer viewer, Object e1, Object e2) {
			// Only pairs of Micro LPs are ordered, by name ignoring case, so "beta" sorts after
			// "Alpha"; any other pair compares equal and keeps the order the content provider
			// gave.
			if (e1 instanceof MicroLP && e2 instanceof MicroLP){
				return ((MicroLP) e1).getName().compareToIgnoreCase(((MicroLP) e2).getName());
			}
			return 0;
		}
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// One column: the title field sits above the tree, which takes the remaining space.
		parent.setLayout(new GridLayout(1, true));
		{
			// Read-only field that shows the title of the selected container, or only the bare
			// label when no container is selected.
			ccTitle = new Text(parent, SWT.BORDER);
			ccTitle.setEditable(false);
			GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
			ccTitle.setLayoutData(gridData);
			ccTitle.setText("Selected CC:");
		}
		int style = SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.MULTI;
		viewer = new TreeViewer(parent, style);
		// The provider needs the viewer so that notifyChanged can refresh it.
		viewItemsContent = new ViewContentProvider(viewer);
		viewer.setContentProvider(viewItemsContent);
		// Registered after viewItemsContent exists, because slomModelOpened attaches that adapter
		// to the model.
		SlomProvider.addSlomModelListener(this);
		viewer.setLabelProvider(new ViewLabelProvider());
		viewer.setInput(getViewSite());
		viewer.setSorter(new NameSorter());
	    GridData gridData = new GridData(GridData.FILL_BOTH);
	    viewer.getTree().setLayoutData(gridData);
	    
		// Items can be dragged out as copy, move or link using the KOTransfer data type, with
		// DragListener handling the drag.
		viewer.addDragSupport(DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK,
				new Transfer[] { KOTransfer.instance }, new DragListener(viewer));
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), "viewItems.viewer");
		// Listens only to selections from the part with this id; other parts' selections never
		// reach the listener.
		this.getSite().getPage().addSelectionListener("jalrolor.diagram.ccview", ccSelectionListener);
		// makeActions must come before the menu and action-bar hooks, which add addAction and
		// deleteAction, and before slomModelClosed below, which disables them.
		makeActions();
		hookContextMenu();
		hookDoubleClickAction();
		contributeToActionBars();
		
		// Starts in the closed state: detaches the adapter from any current model, disables both
		// actions and shows an empty tree.
		slomModelClosed();
	}
	
	/**
	 * Shows the Micro LPs of the Concept Container selected in the CC view.
	 */
	class CCEditorSelectionListener implements ISelectionListener {

		/* (non-Javadoc)
		 * @see org.eclipse.ui.ISelectionListener#selectionChanged(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
		 */
		@Override
		public void selectionChanged(IWorkbenchPart part, ISelection selection) {
			
			// An empty selection, or one whose first element is not a container, keeps the current
			// container, but the tree is still refreshed at the end.
			if(!selection.isEmpty() ) {
				StructuredSelection structSelection = ((StructuredSelection) selection);
				if (structSelection.getFirstElement() instanceof ConceptContainerImpl) {
					
					ConceptContainerImpl cc = (ConceptContainerImpl) structSelection.getFirstElement();
					
					// The adapter is detached from the old container before it is attached to the
					// new one, so only the shown container notifies this view.
					if (selectedCC!=null){
						selectedCC.eAdapters().remove(viewItemsContent);
					}
					selectedCC = cc;
					if (selectedCC!=null) {
						selectedCC.eAdapters().add(viewItemsContent);
						ccTitle.setText("Selected CC: "+cc.getTitle());
						addAction.setEnabled(true);
						deleteAction.setEnabled(true);
					}
					else{
						addAction.setEnabled(false);
						deleteAction.setEnabled(false);
					}
				}
			}
			viewer.refresh();
		}

		
	}	

	
	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// The menu is emptied each time it opens and refilled by fillContextMenu, so entries are
		// not added twice.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				MicroLpListView.this.fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		// Registering the menu lets other plug-ins add entries at the "additions" separator.
		getSite().registerContextMenu(menuMgr, viewer);
	}

	private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}

	private void fillLocalPullDown(IMenuManager manager) {
		manager.add(addAction);
		manager.add(new Separator());
		manager.add(deleteAction);
	}
	
	private void fillContextMenu(IMenuManager manager) {
		manager.add(addAction);
		manager.add(deleteAction);
		// Other plug-ins can contribute their actions here
		manager.add(new Separator("additions"));
	}

	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(addAction);
		manager.add(deleteAction);
	}

	private void makeActions() {
		addAction = new Action() {
			public void run() {
				if(selectedCC == null){
					MessageDialog.openInformation(null, "ERROR", "No Concept Container is currently selected.");
					return;
				}
				// Opens the dialog in its MicroLP mode for the selected container.
				LPDialogView dialog = new LPDialogView(getSite().getShell(), LPDialogView.TYPES.MicroLP, selectedCC);
				dialog.open();
			}
		};
		addAction.setText("Add new Micro LP");
		addAction.setToolTipText("Add new Micro Learning Pathway");
		addAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_ADD));

		deleteAction = new Action() {
			public void run() {
				IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				if(selectedCC == null){
					MessageDialog.openInformation(null, "ERROR", "No Concept Container is currently selected.");
					return;
				}
				// Knowledge Objects are turned away here; the casts below expect the first element
				// to be a Micro LP.
				if (selection.getFirstElement() instanceof KnowledgeObject){
					MessageDialog.openInformation(null, "Error", "You cannot delete KOs from this dialog. Please delete them from the diagram view.");
					return;
				}
				if(MessageDialog.openConfirm(null, "Delete Micro LP", "You are about to delete a microLP. " +
						"This action will not delete CCs (or KOs). Do you want to continue?")){
					// The Micro LP is first removed from the container, and its diagram file is
					// deleted only if that succeeds; a failed file deletion is only printed to
					// stderr.
					if(!DiagramUtils.removeMicroLP(selectedCC, ((MicroLP)selection.getFirstElement()))){
						MessageDialog.openError(null, "Error", "Failed to remove the selected Micro LP: "+selection.getFirstElement());
					}
					else {
						if (!DiagramUtils.deleteDiagram((MicroLP)selection.getFirstElement())){
							System.err.println("Failed to delete MicroLP diagram file: "+selection.getFirstElement());
						}
					}
				}
			}
		};
		deleteAction.setText("Delete Micro LP");
		deleteAction.setToolTipText("Delete the selected Micro Learning Pathway");
		deleteAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().
				getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
	}
	
	private void hookDoubleClickAction() {
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// Only Micro LPs open a diagram; double-clicking a Knowledge Object does nothing.
				if (event.getSelection() instanceof TreeSelection) {
					TreeSelection selection = (TreeSelection)event.getSelection();
					if (selection.getFirstElement() instanceof MicroLP){
						if(!DiagramUtils.openMicroLPDiagram((MicroLP) selection.getFirstElement()))
							System.err.println("Failed to open the selected Micro LP diagram: "+selection.getFirstElement());
					}
				}
			}
		});
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		// Undoes the registrations made by createPartControl and the selection handler: the model
		// listener, the adapter on the current model and on the selected container, and the
		// selection listener.
		SlomProvider.removeSlomModelListener(this);
		if (SlomProvider.getCurrentSlom() != null) {
			SlomProvider.getCurrentSlom().eAdapters().remove(viewItemsContent);
		}
		if (selectedCC != null) {
			selectedCC.eAdapters().remove(viewItemsContent);
		}
		getSite().getPage().removeSelectionListener("jalrolor.diagram.ccview", ccSelectionListener);
		super.dispose();
	}
	
	/*
	 *is called after a SLOMModell has been loaded 
	 *resets the MicroLPListView here
	 */
	@Override
	public void slomModelOpened() {
		// The adapter is attached to the whole model, so a change anywhere in it refreshes the
		// tree.
		SlomProvider.getCurrentSlom().eAdapters().add(viewItemsContent);		
		addAction.setEnabled(false);
		deleteAction.setEnabled(false);
		// With a null notification this only refreshes the tree, and it does so while selectedCC
		// still holds the old container; the refresh after selectedCC is cleared is the one that
		// empties the tree.
		viewItemsContent.notifyChanged(null);
		selectedCC = null;
		refresh();
		ccTitle.setText("Selected CC:");		
	}
	
	/*
	 *is called after a SLOMModell has been closed 
	 *disables the MicroLPListView here
	 */
	@Override
	public void slomModelClosed() {
		// The course being closed is still current here and lets go of the adapter.
		if (SlomProvider.getCurrentSlom() != null)
			SlomProvider.getCurrentSlom().eAdapters().remove(viewItemsContent);
		// Same reset as in slomModelOpened, without attaching the adapter anywhere.
		addAction.setEnabled(false);
		deleteAction.setEnabled(false);
		viewItemsContent.notifyChanged(null);
		selectedCC = null;
		refresh();
		ccTitle.setText("Selected CC:");
	}
	
}
