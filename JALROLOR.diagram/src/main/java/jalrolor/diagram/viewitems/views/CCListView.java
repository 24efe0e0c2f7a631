/*
 * Shows the concept containers of the currently open course model in a table that is filtered by a
 * search field, sorted by title and usable as a drag source through CCTransfer. The view registers
 * with SlomProvider as a model listener. On open, its content provider is attached to the model as
 * an EMF adapter so that model changes refresh the table. On close, the adapter is detached and
 * the actions are disabled. Delete strips the container from every MacroLP before SlomProvider
 * removes it.
 */
package jalrolor.diagram.viewitems.views;

import jalrolor.ConceptContainer;
import jalrolor.MacroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.viewitems.listeners.CCTransfer;
import jalrolor.diagram.viewitems.listeners.DragListener;
import jalrolor.model.listeners.SlomModelListener;

import java.util.LinkedList;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.gmf.runtime.diagram.ui.commands.CreateOrSelectElementCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class CCListView extends ViewPart implements SlomModelListener
{
	public final static String ID = "jalrolor.diagram.ccview";
	
	/**
	 * Static so that refresh() can be called without a view reference. It holds the table of the
	 * most recently created view.
	 */
	private static TableViewer viewer;
	private ViewContentProvider contentModel;
	private Action addAction;
	private Action deleteAction;
	private Text searchField;
	
	/**
	 * Does nothing until a view has built its table.
	 */
	public static void refresh()
	{
		if ( viewer != null )
			viewer.refresh();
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
	class ViewContentProvider extends AdapterImpl implements IStructuredContentProvider 
	{
	    private Viewer viewer;

	    public ViewContentProvider(Viewer viewer)
	    {
	        this.viewer = viewer;
	    }
	    
		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}
		
		public void dispose() {
		}
		
		/**
		 * Ignores the viewer's input and reads the current model's containers on each call. With
		 * no model open, the table is empty.
		 */
		public Object[] getElements(Object parent) {
			if (SlomProvider.getCurrentSlom() != null)
			{
				return SlomProvider.getCurrentSlom().getConceptContainers().toArray();
				}
			else return new Object[0];
		}

	    public void notifyChanged(Notification notification)
	    {
	        // A closed view's adapter is still told of its own removal.
	        if (viewer.getControl().isDisposed())
	            return;
	        viewer.refresh();
	    }
	}
	
	/**
	 * Shows a container's title and the same shared element icon for every row. Other objects fall
	 * back to the inherited text.
	 */
	class ViewLabelProvider extends CreateOrSelectElementCommand.LabelProvider implements ITableLabelProvider 
	{
		public String getColumnText(Object obj, int index) {
			if ( obj instanceof ConceptContainer)
				return ((ConceptContainer)obj).getTitle();
			return getText(obj);
		}
		
		public Image getColumnImage(Object obj, int index) {
			return getImage(obj);
		}
		
		public Image getImage(Object obj)
		{
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ELEMENT);
		}
	}

	class NameSorter extends ViewerSorter {
		/**
		 * Orders containers by title ignoring case, so "algebra" comes before "Basics". Any pair
		 * that is not two containers counts as equal.
		 */
		public int compare(Viewer viewer, Object e1, Object e2)
		{
			if ( e1 instanceof ConceptContainer && e2 instanceof ConceptContainer )
			{
				ConceptContainer first = (ConceptContainer) e1;
				ConceptContainer second = (ConceptContainer) e2;
				return first.getTitle().compareToIgnoreCase(second.getTitle());
			}
			
			return 0; 
		}
	}
	
	public void slomModelOpened()
	{
		SlomProvider.getCurrentSlom().eAdapters().add(contentModel);
        // The notification argument is not read, so null simply forces a refresh with the newly
        // attached model's containers.
        contentModel.notifyChanged(null);
    	addAction.setEnabled(true);
		deleteAction.setEnabled(true);
	}
	
	public void slomModelClosed()
	{
		// The course being closed is still current here and lets go of the adapter.
		if (SlomProvider.getCurrentSlom() != null)
			SlomProvider.getCurrentSlom().eAdapters().remove(contentModel);
    	addAction.setEnabled(false);
		deleteAction.setEnabled(false);
        contentModel.notifyChanged(null);
	}
	
	public void createPartControl(Composite parent)
	{
		GridLayout layout = new GridLayout(1, true);
		parent.setLayout(layout);
		searchField = new Text(parent, SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		searchField.setLayoutData(gridData);
		
		// Each edit refreshes the table so that the filter below runs again against the new text.
		searchField.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent event)
			{
				viewer.refresh();
			}
			
		});
		
		ViewerFilter filterViewer = new ViewerFilter(){

			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element)
			{
				String searchText = searchField.getText();
				// The cast relies on getElements supplying only the model's concept containers.
				String elementText = ((ConceptContainer)element).getTitle();
				
				// Case-insensitive substring match: typing "ALG" keeps "Linear Algebra", and an
				// empty search keeps every row.
				if (elementText.toLowerCase().contains(searchText.toLowerCase()) || searchText.equals("")) return true;
				return false;
			}
			
		};
		
		int style = SWT.H_SCROLL | SWT.V_SCROLL;
		style = style | SWT.MULTI | SWT.READ_ONLY | SWT.BORDER;
		viewer = new TableViewer(parent, style);
		
		// The provider keeps this viewer so it can refresh it when the model sends notifications.
		contentModel = new ViewContentProvider(viewer);
		viewer.setContentProvider(contentModel);
		
		// Registered before any model opens so that later opens and closes reach slomModelOpened
		// and slomModelClosed. dispose undoes this.
		SlomProvider.addSlomModelListener(this);
		
		viewer.addFilter(filterViewer);
		
		viewer.setLabelProvider(new ViewLabelProvider());
		viewer.setSorter(new NameSorter());
		// getElements does not use the input, but setting it makes the viewer fetch and show its
		// first rows.
		viewer.setInput(getViewSite());
		// Rows can be dragged out for move or copy, carried by CCTransfer and handled by
		// DragListener.
		viewer.addDragSupport(DND.DROP_MOVE | DND.DROP_COPY, new Transfer[] { CCTransfer.instance }, new DragListener(viewer));
		gridData = new GridData(GridData.FILL_BOTH);
		viewer.getTable().setLayoutData(gridData);
		
		parent.layout();
		parent.pack();

		// set up selection provider
		getSite().setSelectionProvider(viewer);
		
		// set F1 help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), "ViewNew.viewer");

		// make actions
		makeActions();
		// The actions must exist before the menus and toolbar take them.
		hookContextMenu();
		hookDoubleClickAction();
		contributeToActionBars();
		
		// Runs last because it needs the actions made above. The view therefore starts with add
		// and delete disabled until a model-opened event arrives.
		slomModelClosed();
	}
	
	private void hookContextMenu()
	{
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// The context menu is rebuilt from fillContextMenu each time it opens.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager)
			{
				fillContextMenu(manager);
			}
		});
		
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		// Registering lets other plug-ins place entries at the additions separator.
		getSite().registerContextMenu(menuMgr, viewer);
	}
	
	private void contributeToActionBars()
	{
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}
	
	private void fillLocalPullDown(IMenuManager manager)
	{
		manager.add(addAction);
		manager.add(new Separator());
		manager.add(deleteAction);
	}
	
	private void fillContextMenu(IMenuManager manager) {
		manager.add(addAction);
		manager.add(deleteAction);
		
		// Other plug-ins can contribute there actions here
		manager.add(new Separator("additions"));
	}
	
	private void fillLocalToolBar(IToolBarManager manager)
	{
		manager.add(addAction);
		manager.add(deleteAction);
	}
	
	private void makeActions()
	{
		addAction = new Action(){
			public void run()
			{
				LPDialogView lpDialog = new LPDialogView(getSite().getShell(), LPDialogView.TYPES.ConceptContainer);
				lpDialog.open();
			}
		};
		addAction.setText("Add new CC");
		addAction.setToolTipText("Add new Concept Container");
		addAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_ADD));

		deleteAction = new Action() {
			public void run()
			{
				// Only the first selected row is deleted, even though the table allows multiple
				// selection.
				IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
				ConceptContainer cc = (ConceptContainer) selection.getFirstElement();
				
				if ( cc == null ) return;
				String MacroLPList = "";
				
				// Collects, for the warning text, the name of each MacroLP that references this
				// container by id, each followed by a comma and a space.
				for(MacroLP lp : SlomProvider.getCurrentSlom().getMacroLP()) {
					for(ConceptContainer lp_cc : lp.getConceptContainers()) {
						if(lp_cc.getId().equals(cc.getId())) {
							MacroLPList += lp.getName() + ", ";
						}
					}
				}
				
				// Drops the trailing separator, so "LP1, LP2, " becomes "LP1, LP2". An empty
				// string stays empty and selects the short message.
				if(MacroLPList.length() > 2) {
					MacroLPList = MacroLPList.substring(0, MacroLPList.length()-2);
				}
				String dialog = null;
				
				if(MacroLPList.length() == 0) {
					dialog = "You are about to delete a CC. Do you want to continue?";
				} else {
					dialog = "You are about to delete a CC. This action will delete all references of this CC in all MacroLP's that it is being used in:\n\n"+MacroLPList+"\n\nThe course might be invalid. Do you want to continue?";
				}
				
				// Nothing changes if the user cancels.
				if ( MessageDialog.openConfirm(null, "Delete CC", dialog))
				{
					String id = cc.getId();
					// Matches are gathered first and removed in a separate pass, so no MacroLP
					// list is changed while it is being iterated, which list iterators reject.
					LinkedList<ConceptContainer> elementsToDelete = new LinkedList<ConceptContainer>();
					for(MacroLP lp : SlomProvider.getCurrentSlom().getMacroLP()) {
						for(ConceptContainer macro_cc : lp.getConceptContainers()) {
							if(macro_cc.getId().equals(id)) {
								elementsToDelete.add(macro_cc);
							}
						}
					}
					
					// Each collected reference is removed from every MacroLP, and a list that does
					// not hold it is left as it is.
					for(MacroLP lp : SlomProvider.getCurrentSlom().getMacroLP()) {
						for(ConceptContainer macro_cc : elementsToDelete) {
							lp.getConceptContainers().remove(macro_cc);
						}
					}
					
					// References are cleared before the container itself leaves the model.
					SlomProvider.removeCC(cc);
					return;
				}
			}
		};
		deleteAction.setText("Delete CC");
		deleteAction.setToolTipText("Delete Concept Container");
		deleteAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
	}
	
	private void hookDoubleClickAction()
	{
	}
	
	public void setFocus()
	{
		viewer.getControl().setFocus();
	}
	
	@Override
	public void dispose()
	{
		// Stops model events and detaches the adapter so that the open model no longer refreshes a
		// disposed view.
		SlomProvider.removeSlomModelListener(this);
		if (SlomProvider.getCurrentSlom() != null) {
			SlomProvider.getCurrentSlom().eAdapters().remove(contentModel);
		}
		super.dispose();
	}
}
