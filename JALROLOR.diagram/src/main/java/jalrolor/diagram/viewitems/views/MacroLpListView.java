package jalrolor.diagram.viewitems.views;

import jalrolor.ConceptContainer;
import jalrolor.MacroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.viewitems.listeners.CCTransfer;
import jalrolor.diagram.viewitems.listeners.DragListener;
import jalrolor.model.listeners.SlomModelListener;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;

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
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class MacroLpListView extends ViewPart implements SlomModelListener{
	public static final String ID = "jalrolor.diagram.macroLpListView";

	/**
	 * Static so that the static refresh() can reach it from elsewhere. It holds the viewer of the
	 * last created view and stays null until createPartControl runs.
	 */
	private static TreeViewer viewer;
	private ViewContentProvider viewItemsContent;
	private Action addAction;
	private Action deleteAction;
	/**
	 * Set by getChildren to the unresolved list of the MacroLP expanded most recently, or null if
	 * that MacroLP has none. The label provider and the double-click handler both read it.
	 */
	private LinkedList<ConceptContainer> currentErrors;

	//static public for refreshing when a macroLP is deleted
	public static void refresh()
	{
		if (viewer != null)
		{
			viewer.refresh();
		}
	}

	/*
	 * The content provider class is responsible for
	 * providing objects to the view. It can wrap
	 * existing objects in adapters or simply return
	 * objects as-is. These objects may be sensitive
	 * to the current input of the view, or ignore
	 * it and always show the same content
	 * (like Task List, for example).
	 */
	class ViewContentProvider extends EContentAdapter implements ITreeContentProvider {
		private Viewer viewer;

		public Viewer getViewer()
		{
			return viewer;
		}

		public ViewContentProvider(Viewer viewer) {
			this.viewer = viewer;
		}

		
		@Override
		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}
		
		@Override
		public void dispose() {
		}
		
		@Override
		public Object[] getElements(Object parent) {
			
			if (SlomProvider.getCurrentSlom() != null) {
				return SlomProvider.getCurrentSlom().getMacroLP().toArray();
			}
			
			return new Object[0];		
		}
		

		@Override
		public void notifyChanged(Notification notification) {
			// The notification is ignored and the whole tree is rebuilt. slomModelOpened and
			// slomModelClosed pass null just to force this refresh. A closed view's adapter is still
			// told of its own removal. The content adapter follows objects added to the model.
			if (notification != null)
				super.notifyChanged(notification);
			if (viewer.getControl().isDisposed())
				return;
			viewer.refresh();
		}
		
		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof MacroLP) {

				//The concept containers that need to be resolved, then the normal ones:
				currentErrors = SlomProvider.getCCsToBeResolved().get(((MacroLP) parentElement).getId());
				// A MacroLP with no entry in the map shows only its normal concept containers.
				Object[] ccsToBeResolved = currentErrors ==  null ? new Object[]{} : currentErrors.toArray();
				Object[] normalCCs = ((MacroLP)parentElement).getConceptContainers().toArray();
				
				//join the two lists into a single list
				int aLen = ccsToBeResolved.length;
				int bLen=normalCCs.length;
				// For example, 2 unresolved and 3 normal containers give 5 slots, with the
				// unresolved ones first. The sort below then mixes them by title.
				Object[] returnVal = new Object[aLen+bLen];
				System.arraycopy(ccsToBeResolved, 0, returnVal, 0, aLen);
				System.arraycopy(normalCCs, 0, returnVal, aLen, bLen);
				
				Arrays.sort(returnVal, new Comparator<Object>() {
					@Override
					public int compare(Object cc1, Object cc2) {
					    // Every child must be a ConceptContainer with a non-null title. The
					    // comparison ignores case, and Arrays.sort on objects is stable, so equal
					    // titles keep unresolved entries first.
					    return ((ConceptContainer)cc1).getTitle().compareToIgnoreCase(((ConceptContainer)cc2).getTitle());
					}
				});
				

				
				return returnVal;
			}
			return null;
		}
		
		@Override
		public Object getParent(Object element) {
			return null;
		}
		
		@Override
		public boolean hasChildren(Object element) {
			// Concept containers still to be resolved are children too.
			if (element instanceof MacroLP)
				return !((MacroLP) element).getConceptContainers().isEmpty() || SlomProvider.getCCsToBeResolved().get(((MacroLP) element).getId()) != null;
			return false;
		}
	}

	class ViewLabelProvider extends StyledCellLabelProvider {

		@Override
		public void update(ViewerCell cell) {
			Object element = cell.getElement();
			
			if (element instanceof ConceptContainer)
			{
				cell.setText(((ConceptContainer) element).getTitle());
				
				ConceptContainer cc = (ConceptContainer)element;

				//if we need to mark this cc as error ridden, then we will.
				if (currentErrors != null)
				{
					if (currentErrors.contains(cc))
					{
						cell.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(
								ISharedImages.IMG_OBJS_ERROR_TSK));
					}
					// super.update must run on every path. The early return only skips the default
					// element image.
					super.update(cell);
					return;
				}
				
				//After handling the errors
				cell.setImage(PlatformUI.getWorkbench().
						getSharedImages().getImage(ISharedImages.IMG_OBJ_ELEMENT));
				
			}
			else if (element instanceof MacroLP)
			{
				cell.setText(((MacroLP) element).getName());
				cell.setImage(PlatformUI.getWorkbench().
						getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER));				  
			}
			
			super.update(cell);
		}
	}
	
	class NameSorter extends ViewerSorter {
		public int compare(Viewer viewer, Object e1, Object e2) {
			if (e1 instanceof MacroLP && e2 instanceof MacroLP) {
				return ((MacroLP)e1).getName().compareToIgnoreCase(((MacroLP)e2).getName());
	        }
			// Concept containers compare as equal here, so they keep the title order from
			// getChildren.
			return 0;
		}
	}
	
	//Empty constructor.
	public MacroLpListView() {
	}

	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
		viewItemsContent = new ViewContentProvider(viewer);
		viewer.setContentProvider(viewItemsContent);

		//listen to slom changes as well
		SlomProvider.addSlomModelListener(this);

		viewer.setLabelProvider(new ViewLabelProvider());
		viewer.setSorter(new NameSorter());
		// getElements ignores this input and always reads the current SLOM.
		viewer.setInput(getViewSite());

		//Make the tree drag-able (to diagrams)
		viewer.addDragSupport(DND.DROP_COPY|DND.DROP_MOVE, new Transfer[]{CCTransfer.instance}, new DragListener(viewer));

		// Create the help context id for the viewer's control
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), "viewItems.viewer");
		// makeActions must come before the menu and toolbar setup, which add the action fields.
		makeActions();
		hookContextMenu();
		hookDoubleClickAction();
		contributeToActionBars();
		// Runs after makeActions because it disables the actions built there.
		slomModelClosed(); //at first, no Slom should be defined.
	}

	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// The menu is emptied and refilled by fillContextMenu each time it opens.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				MacroLpListView.this.fillContextMenu(manager);
			}
		});
		
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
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
		
		// Contributions registered through registerContextMenu are placed in the "additions"
		// group.
		manager.add(new Separator("additions"));
	}
	
	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(addAction);
		manager.add(deleteAction);
	}

	//TODO - make sure they are disabled/enabled at the right times.
	private void makeActions() {
		addAction = new Action() {
			public void run() {
				new LPDialogView(getSite().getShell(), LPDialogView.TYPES.MacroLP).open();		
			}
		};
		addAction.setText("Add new Macro LP");
		addAction.setToolTipText("Add new Macro Learning Pathway");
		addAction.setImageDescriptor(PlatformUI.getWorkbench().
				getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_ADD));
		
		deleteAction = new Action() {
			public void run() {
				IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				// Only the first selected element is checked and deleted, even though the tree
				// allows multiple selection.
				if(selection.getFirstElement() instanceof ConceptContainer) {
					MessageDialog.openInformation(null, "Error", "You cannot delete CCs from this dialog. Please delete them from the diagram view.");
				} else if(MessageDialog.openConfirm(getSite().getShell(), "Delete Macro LP", "You are about to delete a MacroLP. This action will not delete CCs (or KOs). Do you want to continue?")){
					if (!DiagramUtils.removeMacroLP((MacroLP) selection.getFirstElement()))
					{
						System.err.println("Failed to remove the selected Macro LP: "+selection.getFirstElement());
					}
					else if (!DiagramUtils.deleteDiagram((MacroLP) selection.getFirstElement()))
					{
						System.err.println("Failed to delete MacroLP diagram file: "+selection.getFirstElement());
					}
				}
			}
		};
		deleteAction.setText("Delete Macro LP");
		deleteAction.setToolTipText("Delete the selected Macro Learning Pathway");
		deleteAction.setImageDescriptor(PlatformUI.getWorkbench().
				getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
	}

	private void hookDoubleClickAction() {
		viewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				if (event.getSelection() instanceof TreeSelection)
				{
					TreeSelection selection  = (TreeSelection)event.getSelection();

					if (selection.getFirstElement() instanceof MacroLP)
					{
						//If it is a MacroLP, we open the diagram.
						if (!DiagramUtils.openMacroLPDiagram((MacroLP) selection.getFirstElement()))
						{
							System.err.println("Failed to open the selected Macro LP diagram: "+selection.getFirstElement());
						}
					}
					else if (selection.getFirstElement() instanceof ConceptContainer)
					{
						//If it is a CC and there is an error, we allow the re-creation.
						ConceptContainer cc = (ConceptContainer)selection.getFirstElement();
						// The container counts as unresolved in the list of the MacroLP it is shown
						// under.
						LinkedList<ConceptContainer> errors = SlomProvider.getCCsToBeResolved().get(((MacroLP) selection.getPaths()[0].getFirstSegment()).getId());
						if (errors != null && errors.contains(cc))
						{
							if (MessageDialog.openConfirm(
									getSite().getShell(),
									"This concept container needs to be resolved.",
									"This Concept Container no longer exists and needs to be deleted from the diagram or created again in the SLOM. Would you like to recreate it in the SLOM now?"))
							{
								// then the user wants to recreate the CC
								LPDialogView view = new LPDialogView(getSite().getShell(), LPDialogView.TYPES.ConceptContainer, cc);
								// Blocks until the dialog closes.
								view.setBlockOnOpen(true);
								view.open();
							}
						}
					}
				}
			}
		});
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		SlomProvider.removeSlomModelListener(this);
		if (SlomProvider.getCurrentSlom() != null) {
			SlomProvider.getCurrentSlom().eAdapters().remove(viewItemsContent);
		}
		super.dispose();
	}

	@Override
	public void slomModelOpened() {
		// Attaching the content provider to the SLOM makes any change in its contents refresh the
		// tree.
		SlomProvider.getCurrentSlom().eAdapters().add(viewItemsContent);
		viewItemsContent.notifyChanged(null);
		
		addAction.setEnabled(true);
		deleteAction.setEnabled(true);
	}

	@Override
	public void slomModelClosed() 
	{
		// The course being closed is still current here and lets go of the adapter.
		if (SlomProvider.getCurrentSlom() != null)
			SlomProvider.getCurrentSlom().eAdapters().remove(viewItemsContent);
		addAction.setEnabled(false);
		deleteAction.setEnabled(false);
		
		viewItemsContent.notifyChanged(null);
	}
}
