/*
 * Shows the current SLOM's knowledge objects in a checkbox table whose check marks only whether a
 * KO is used by some micro LP; the user cannot change a check. The content provider doubles as an
 * EContentAdapter: slomModelOpened attaches it to the SLOM, and each model change then refreshes
 * the table and calls updateChecked. A search field and the Show/Hide actions change what the
 * filter lets through and trigger the same refresh. Rows are sorted by title and can be dragged
 * out as KOTransfer data.
 */
package jalrolor.diagram.microLP.viewitems.views;

import jalrolor.ConceptContainer;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.microLP.viewitems.listeners.DragListener;
import jalrolor.diagram.microLP.viewitems.listeners.KOTransfer;
import jalrolor.model.listeners.SlomModelListener;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gmf.runtime.diagram.ui.commands.CreateOrSelectElementCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class KOListView extends ViewPart implements SlomModelListener {

	/**
	 * Identifier of this view.
	 */
	public static final String ID = "jalrolor.diagram.koview";
	
	/**
	 * Set by the Hide action and cleared by the Show action; the filter reads it on every refresh.
	 */
	private boolean usedKOsHidden = false;

	/**
	 * Static so the static updateChecked can reach it, which means every instance shares one
	 * viewer and the last createPartControl wins; it stays null until the first view is built.
	 */
	private static CheckboxTableViewer viewer;
	
	/**
	 * Only one of the two actions is enabled at a time, because each one's run swaps the enabled
	 * states.
	 */
	private Action hideUsedKOAction;
	private Action showUsedKOAction;

	/**
	 * Table content provider and model adapter in one object, so a single instance is both set on
	 * the viewer and added to the SLOM's adapters.
	 */
	class ViewContentProvider extends EContentAdapter implements IStructuredContentProvider {

		private Viewer viewer;

		public ViewContentProvider(Viewer viewer){
			this.viewer = viewer;
		}

		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		}

		public void dispose() {
		}

		/**
		 * Ignores the viewer input (the view site) and reads the current SLOM directly; with no
		 * SLOM open the table is empty.
		 */
		public Object[] getElements(Object parent) {
			if (SlomProvider.getCurrentSlom() != null){
				return SlomProvider.getCurrentSlom().getKnowledgeObjects().toArray();
			}
			else {
				return new Object [] {};
			}
		}

		@Override
		public void notifyChanged(Notification notification){
			// The content adapter follows objects added to the model; null only asks for a refresh.
			if (notification != null)
				super.notifyChanged(notification);
			// A closed view's adapter is still told of its own removal.
			if (viewer.getControl().isDisposed())
				return;
			viewer.refresh();
			updateChecked();
		}

	}

	/**
	 * Column 0 holds only the check box, so it gets no text and no image; column 1 shows the KO
	 * title.
	 */
	class ViewLabelProvider extends CreateOrSelectElementCommand.LabelProvider implements ITableLabelProvider {
		 
		public String getColumnText(Object obj, int index) {
		 	if (index == 0)
		 		return null;
		 	if (obj instanceof KnowledgeObject){
		 		return ((KnowledgeObject)obj).getTitle();
		 	}
		 	// Anything other than a KO falls back to the inherited getText.
		 	return getText(obj);
		 }

		public Image getColumnImage(Object obj, int index) {
			if (index == 0)
				return null;		
			return getImage(obj);
		}

		/**
		 * Every row gets the same shared workbench element icon.
		 */
		public Image getImage(Object obj) {
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ELEMENT);
		}
	}

	class NameSorter extends ViewerSorter {
		public int compare(Viewer viewer, Object e1, Object e2){
			if ((e1 instanceof KnowledgeObject) && (e2 instanceof KnowledgeObject)){
				// Orders by title ignoring case, a KO without a title (one made with the diagram's
				// palette) as ""; non-KO pairs compare equal.
				String title1 = ((KnowledgeObject) e1).getTitle(), title2 = ((KnowledgeObject) e2).getTitle();
				return (title1 == null ? "" : title1).compareToIgnoreCase(title2 == null ? "" : title2);
			}

			return 0;
		}
	}

	private ViewContentProvider viewItemsContent;
	private Text searchField;
	
	public void createPartControl(Composite parent) {
		GridLayout layout = new GridLayout(1, true);
		parent.setLayout(layout);

		searchField = new Text(parent, SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		searchField.setLayoutData(gridData);
		searchField.addModifyListener(new ModifyListener(){
			@Override
			public void modifyText(ModifyEvent event) {
				// A refresh reruns the filter and can recreate rows, so the check marks are
				// reapplied afterwards.
				viewer.refresh();
				updateChecked();
			}
		});
		// SWT.CHECK puts the check box into the first column, which is the "Used" column added
		// below.
		int style = SWT.MULTI | SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL
						| SWT.BORDER | SWT.HIDE_SELECTION |
						SWT.FULL_SELECTION
						;
		
		viewer = CheckboxTableViewer.newCheckList(parent, style);
		
		viewItemsContent = new ViewContentProvider(viewer);
				
		viewer.setContentProvider(viewItemsContent);
		// Registering the listener is what later lets slomModelOpened attach the adapter to the
		// SLOM.
		SlomProvider.addSlomModelListener(this);
		
		viewer.getTable().setHeaderVisible(true);
		
		TableColumn col = new TableColumn(viewer.getTable(), SWT.LEFT);
		col.setWidth(50);
		col.setText("Used");
		
		col = new TableColumn(viewer.getTable(), SWT.LEFT);
		col.setResizable(true);
		col.setWidth(500);		
		col.setText("List of KOs");
		
	

		ViewerFilter filter = new ViewerFilter() {
			@Override
			public boolean select(Viewer parentViewer, Object parentElement,
					Object element) {
				// A KO is used when a micro LP of the course holds one with its id, as updateChecked
				// marks it. Shown when the title contains the search text in any case, and not both
				// used and hidden. Example: "alg" matches "Linear Algebra".
				if(element == null)
					return false;
				
				final String searchText = searchField.getText();
				
				String elementText = ((KnowledgeObject)element).getTitle();
				if(elementText == null)
					elementText = "";
				boolean textMatches = elementText.toLowerCase().contains(searchText.toLowerCase());
				boolean textEmpty = searchText.equals("");
				
				boolean koIsUsed = false;
				
				String elementId = ((KnowledgeObject)element).getId();
				// Scans every KO of every micro LP for each row, so one refresh costs rows times
				// used KOs; the loop keeps going after a match.
				for (ConceptContainer cc : SlomProvider.getCurrentSlom().getConceptContainers())
					for (MicroLP lp : cc.getMicroLPs())
						for (KnowledgeObject ko : lp.getKnowledgeObjects())
							if (ko.getId().equals(elementId))
								koIsUsed = true;
				
				if((textMatches || textEmpty) && !(koIsUsed && usedKOsHidden))
					return true;
				else
					return false;
			}
		};
		viewer.addFilter(filter);
		
		viewer.setLabelProvider(new ViewLabelProvider());
		viewer.setSorter(new NameSorter());
		// The view site serves only as a non-null input, since getElements never reads it.
		viewer.setInput(getViewSite());
		// DragListener receives the viewer, and KOTransfer is the only transfer type offered.
		viewer.addDragSupport(DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK,
				new Transfer[] { KOTransfer.instance },
				new DragListener(viewer));
		// the check state only reflects usage, so user toggles are reverted
		viewer.getTable().addListener(SWT.Selection, new Listener(){
			public void handleEvent(Event e){
				// SWT has already flipped the check before this Selection event, so flipping it
				// again restores the previous state.
				if(e.detail == SWT.CHECK){
					e.detail = SWT.NONE;
					e.type = SWT.None;
					e.doit = false;
					((TableItem)e.item).setChecked(!((TableItem)e.item).getChecked());
				}
			}
		});
		
		gridData = new GridData(GridData.FILL_BOTH);
		viewer.getTable().setLayoutData(gridData);
		
		
		
		// Create the help context id for the viewer's control
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), "viewItems.viewer");
		// This call currently does nothing because the method body is empty.
		hookDoubleClickAction();
		makeActions();
		contributeToActionBars();
	}

	
	
	private void makeActions() {
		showUsedKOAction = new Action() {
			public void run() 
			{
				usedKOsHidden = false;
				viewer.refresh();
				updateChecked();
				hideUsedKOAction.setEnabled(true);
				showUsedKOAction.setEnabled(false);
			}
		};
		showUsedKOAction.setText("Show used KOs");
		// Starts disabled because used KOs are shown at first (usedKOsHidden is false).
		showUsedKOAction.setEnabled(false);
		showUsedKOAction.setToolTipText("Show used KOs in the list");
		
		String path = "icons/showko.png";
		// Icons are looked up on this class's class loader, relative to its root.
		java.net.URL url = KOListView.class.getClassLoader().getResource(path);
		ImageDescriptor id = ImageDescriptor.createFromURL(url); 
		showUsedKOAction.setImageDescriptor(id);
				
		hideUsedKOAction = new Action() {
			public void run() 
			{
				usedKOsHidden = true;
				viewer.refresh();
				hideUsedKOAction.setEnabled(false);
				showUsedKOAction.setEnabled(true);
			}
		};
		hideUsedKOAction.setText("Hide used KOs");
		hideUsedKOAction.setToolTipText("Hide used KOs in the list");
		
		path = "icons/hideko.png";
		url = KOListView.class.getClassLoader().getResource(path);
		id = ImageDescriptor.createFromURL(url); 
		hideUsedKOAction.setImageDescriptor(id);
	}
	
	private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}
	
	private void fillLocalPullDown(IMenuManager manager) {
		manager.add(showUsedKOAction);
		manager.add(new Separator());
		manager.add(hideUsedKOAction);
	}
	
	private void fillLocalToolBar(IToolBarManager manager) {		
		manager.add(showUsedKOAction);
		manager.add(hideUsedKOAction);
	}	
	
	private void hookDoubleClickAction() {
	}

	/**
	 * Works in two passes. First it clears every check and maps KO id to table row. Then it checks
	 * the row of each KO id found in any micro LP. Example: if "k1" appears in two micro LPs, its
	 * row is checked twice with the same result. If two rows share an id, only the row mapped last
	 * can be checked.
	 */
	public static void updateChecked(){
		
		// Returns early when called before any view has built its table.
		if(viewer == null)
			return;
		
		Map<String, TableItem> itemMap = new HashMap<String, TableItem>();
		
		// uncheck all
		for(TableItem item : viewer.getTable().getItems()){
			itemMap.put(((KnowledgeObject)item.getData()).getId(), item);
			item.setChecked(false);
		}
			
		// check if used in microLPs
		if (SlomProvider.getCurrentSlom() != null){
			for (ConceptContainer cc : SlomProvider.getCurrentSlom().getConceptContainers()) {
						
				for (MicroLP lp : cc.getMicroLPs()){
					
					for(KnowledgeObject ko : lp.getKnowledgeObjects()){
						
						 // The lookup gives null when the used KO is filtered out or not in the
						 // table; that KO is skipped.
						 TableItem item = itemMap.get(ko.getId());
						 if(item != null)
							 item.setChecked(true);
					}
				}
			}
		}
		
	}


	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		// Detaches the listener and the adapter so the closed view no longer receives model
		// events; the static viewer keeps pointing at the disposed table.
		SlomProvider.removeSlomModelListener(this);
		if (SlomProvider.getCurrentSlom() != null) {
			SlomProvider.getCurrentSlom().eAdapters().remove(viewItemsContent);
		}
		super.dispose();
	}

	@Override
	public void slomModelOpened() {
		// The adapter must be attached before the null notification, so later model edits keep the
		// table current; null refreshes without passing anything to EContentAdapter.
		SlomProvider.getCurrentSlom().eAdapters().add(viewItemsContent);
		viewItemsContent.notifyChanged(null);
	}

	@Override
	public void slomModelClosed() {
		// The course being closed is still current here and lets go of the adapter.
		if (SlomProvider.getCurrentSlom() != null)
			SlomProvider.getCurrentSlom().eAdapters().remove(viewItemsContent);
		// Refreshes now that the adapter is detached, so the table reflects whatever getElements
		// returns afterwards.
		viewItemsContent.notifyChanged(null);
	}

}
