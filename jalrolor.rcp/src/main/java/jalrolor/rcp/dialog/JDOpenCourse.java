/*
 * Lets the user pick a repository (the SLOM repository or one of the LMS repositories) in a left
 * gallery, lists that repository's courses in a right gallery, and loads the chosen course into
 * SlomProvider. The constructor builds the widgets, fills the repository gallery, auto-selects its
 * first entry and loads that entry's courses. Clicking a repository reloads the course gallery,
 * and clicking a course sets selectedCourseListItem, which the Load button passes to loadCourse.
 * loadCourse reads the course from the LMS and SLOM repositories, writes its diagram files under
 * the user's home folder, hands the model to SlomProvider and closes the dialog. setLoading
 * brackets every repository call, disabling the shell and showing a wait cursor.
 */
package jalrolor.rcp.dialog;

import com.mongodb.MongoTimeoutException;

import jalrolor.ConceptContainer;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.MicroLP;
import jalrolor.SLOM;
import jalrolor.SLOMRepoAdapter;
import jalrolor.SlomProvider;
import jalrolor.diagram.viewitems.views.DiagramUtils;
import jalrolor.rcp.Application;
import jalrolor.repository.Asset;
import jalrolor.repository.AssetLocationNotFoundException;
import jalrolor.repository.AssetNotFoundException;
import jalrolor.repository.LMSAuthenticationException;
import jalrolor.repository.impl.JalrolorCourseAsset;
import jalrolor.repository.impl.JalrolorLMSAsset;
import jalrolor.repository.model.SLOMRepo;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.nebula.widgets.gallery.DefaultGalleryItemRenderer;
import org.eclipse.nebula.widgets.gallery.Gallery;
import org.eclipse.nebula.widgets.gallery.GalleryItem;
import org.eclipse.nebula.widgets.gallery.NoGroupRenderer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Modal-style SWT dialog whose shell is built in the constructor, so repository queries run before
 * open() is called.
 */
public class JDOpenCourse extends org.eclipse.swt.widgets.Dialog {

	protected Object result;
	/**
	 * Created by createContents; every loader uses it as the parent for message boxes and as the
	 * source of the Display for images and cursors.
	 */
	protected Shell shell;
	private TableViewer repositoryTableViewer;
	private TableViewer courseTableViewer;
	private Gallery repositoryGallery;
	private Gallery courseGallery;
	private Button btnLoad;
	private Button btnCancel;
	/**
	 * Course handed to loadCourse by the Load button; set by a click in the course gallery or by
	 * the auto-selection in loadCourseList, and reset to null whenever the course list is
	 * reloaded.
	 */
	private CourseListItem selectedCourseListItem;

	// Logger
	private static final Logger logger = LogManager.getRootLogger(); 
	/**
	 * Static, so it is shared by every instance of the dialog; setLoading disposes the previous
	 * cursor before creating the next one.
	 */
	private static Cursor cursor = null;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public JDOpenCourse(Shell parent, int style) {
		// createContents must run first, because loadRepositoryList reads shell, both galleries
		// and btnLoad.
		super(parent, style);
		setText("SWT Dialog");
		createContents();
		
		loadRepositoryList();
	}

	public Shell getShell() {
		return shell;
	}
	
	public void close() {
		shell.close();
	}
	
	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		// Runs its own event loop until the shell is disposed, which happens through Cancel or
		// after a successful loadCourse.
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {
		
		// Each gallery cell is 120 by 90 pixels, with at least 10 pixels between cells.
		int itemWitdh = 120;
		int itemHeight = 90;
		int itemGap = 10;
		
		shell = new Shell(getParent(), getStyle());
		shell.setSize(661, 434);
		shell.setText(getText());
		// With no layout manager, every widget below is placed by its own setBounds call.
		shell.setLayout(null);
		// this.getShell() returns the shell assigned just above, so this line has to stay after
		// the Shell is created; the font is disposed together with the shell.
		Font f = new Font(this.getShell().getDisplay(), "Segoe UI", 10, SWT.BOLD);
		shell.addDisposeListener(e -> f.dispose());
		btnCancel = new Button(shell, SWT.NONE);
		btnCancel.setBounds(565, 360, 75, 25);
		
		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
		btnCancel.setText("Cancel");
		btnCancel.setFont(f);

		
		btnLoad = new Button(shell, SWT.NONE);
		btnLoad.setBounds(484, 360, 75, 25);
		
		btnLoad.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				loadCourse(selectedCourseListItem);
			}
		});
		btnLoad.setText("Load");
		btnLoad.setFont(f);
		// Stays disabled until loadCourseList auto-selects a course.
		btnLoad.setEnabled(false);
				
		Label lblNewLabel = new Label(shell, SWT.NONE);
		lblNewLabel.setBounds(26, 10, 90, 20);
		lblNewLabel.setFont(f);
		lblNewLabel.setText("Load From...");			
		
		Label lblCourses = new Label(shell, SWT.NONE);
		lblCourses.setBounds(360, 10, 60, 20);
		lblCourses.setText("Courses");
		lblCourses.setFont(f);
		
						
		repositoryGallery = new Gallery(shell, SWT.V_SCROLL | SWT.BORDER);
		// The "name" value is what createTooltip's click listener checks to decide whether a click
		// reloads the course list or picks a course.
		repositoryGallery.setData("name", "repositories");
		repositoryGallery.setBounds(20,35,300,300);
		
		// A single item renderer is shared by both galleries, while each gallery gets its own
		// group renderer with the same cell size.
		DefaultGalleryItemRenderer ir = new DefaultGalleryItemRenderer();

		NoGroupRenderer gr = new NoGroupRenderer();
		gr.setItemSize(itemWitdh, itemHeight);
		gr.setMinMargin(itemGap);

		repositoryGallery.setGroupRenderer(gr);
		repositoryGallery.setItemRenderer(ir);
		repositoryGallery.setToolTipText("");
		createTooltip(repositoryGallery);
	
		
		courseGallery = new Gallery(shell, SWT.V_SCROLL | SWT.BORDER);
		courseGallery.setData("name", "courses");
		courseGallery.setBounds(340,35,300,300);	
		
		NoGroupRenderer gr2 = new NoGroupRenderer();
		gr2.setItemSize(itemWitdh, itemHeight);
		gr2.setMinMargin(itemGap);

		courseGallery.setGroupRenderer(gr2);
		courseGallery.setItemRenderer(ir);
		courseGallery.setToolTipText("");
		createTooltip(courseGallery);
	}
	
	/**
	 * Attaches two listeners to a gallery: one acts on the current selection when the gallery (or
	 * its hover tip) is clicked, the other shows and hides a small hover tip with the item's text.
	 */
	private void createTooltip(Gallery gallery) {
		Listener labelListener = new Listener () {
			public void handleEvent (Event event) {
				// Reads the gallery's selection rather than the item under the event point, so it
				// acts on whatever the gallery has already selected.
				GalleryItem galleryItem = gallery.getSelection().length > 0 ? gallery.getSelection()[0] : null;
				if (galleryItem != null) {
					ListItem listItem = (ListItem) galleryItem.getData();
					// The MouseExit listener added to the tip label also runs this, so leaving the
					// tip over the repository gallery reloads the course list of the selected
					// repository.
					if (gallery.getData("name").equals("repositories")) {
						loadCourseList(listItem);
					} else {
						selectedCourseListItem = (CourseListItem) listItem;
					}
				}
			}
		};

		// tip and label belong to this listener instance, so each gallery tracks its own tip.
		Listener tableListener = new Listener () {
			Shell tip = null;
			Label label = null;

			public void handleEvent (Event event) {
				
					// Dispose, KeyDown and MouseMove all close any open tip; MouseHover opens a
					// new one.
					switch (event.type) {
						case SWT.Dispose:
						case SWT.KeyDown:
						case SWT.MouseMove: {
							if (tip == null) break;
							tip.dispose ();
							tip = null;
							label = null;
							break;
						}
						case SWT.MouseHover: {
							// Hovering over empty space finds no item and leaves the tip state
							// unchanged.
							GalleryItem item = gallery.getItem (new Point (event.x, event.y));
							if (item != null) {
								// Any previous tip is disposed first, so at most one tip per
								// gallery is on screen.
								if (tip != null && !tip.isDisposed ()) tip.dispose ();
								// The tip is a tool shell owned by the dialog shell that never
								// takes focus; it is coloured with the system's info colours.
								tip = new Shell (shell, SWT.ON_TOP | SWT.NO_FOCUS | SWT.TOOL);
								tip.setBackground (shell.getDisplay().getSystemColor (SWT.COLOR_INFO_BACKGROUND));
								FillLayout layout = new FillLayout();
								layout.marginWidth = 2;
								tip.setLayout (layout);
								label = new Label (tip, SWT.NONE);
								label.setForeground (shell.getDisplay().getSystemColor (SWT.COLOR_INFO_FOREGROUND));
								label.setBackground (shell.getDisplay().getSystemColor (SWT.COLOR_INFO_BACKGROUND));
								label.setData ("_TABLEITEM", item);
								// Shows the item's visible text, not ListItem.getTooltipText.
								label.setText(item.getText());
								label.addListener (SWT.MouseExit, labelListener);
								label.addListener (SWT.MouseDown, labelListener);
								// The tip is sized to fit the label and placed 16 pixels below the
								// pointer, in display coordinates.
								Point size = tip.computeSize(SWT.DEFAULT, SWT.DEFAULT);
								Point pt = gallery.toDisplay (event.x, event.y + 16);
								tip.setBounds (pt.x, pt.y, size.x, size.y);
								tip.setVisible (true);
							}
						}
					}
				
			}
		};
		// The labelListener is added to the gallery for MouseDown, so a plain click also triggers
		// the course reload or course pick.
		gallery.addListener (SWT.MouseDown, labelListener);
		gallery.addListener (SWT.Dispose, tableListener);
		gallery.addListener (SWT.KeyDown, tableListener);
		gallery.addListener (SWT.MouseMove, tableListener);
		gallery.addListener (SWT.MouseHover, tableListener);
	}
	
	/**
	 * Builds the same dialog with two-column TableViewers instead of galleries; each table row
	 * holds an ArrayList<ListItem> of up to two entries, one per column.
	 */
	private void createContents2() {
		shell = new Shell(getParent(), getStyle());
		shell.setSize(661, 434);
		shell.setText(getText());
		shell.setLayout(null);
		Font f = new Font(this.getShell().getDisplay(), "Segoe UI", 10, SWT.BOLD);
		shell.addDisposeListener(e -> f.dispose());
		btnCancel = new Button(shell, SWT.NONE);
		btnCancel.setBounds(565, 360, 75, 25);
		
		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
		btnCancel.setText("Cancel");
		btnCancel.setFont(f);

		
		btnLoad = new Button(shell, SWT.NONE);
		btnLoad.setBounds(484, 360, 75, 25);
		
		btnLoad.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				loadCourse(selectedCourseListItem);
			}
		});
		btnLoad.setText("Load");
		btnLoad.setFont(f);
		btnLoad.setEnabled(false);
				
		Label lblNewLabel = new Label(shell, SWT.NONE);
		lblNewLabel.setBounds(26, 10, 90, 20);
		lblNewLabel.setFont(f);
		lblNewLabel.setText("Load From...");			
		
		Label lblCourses = new Label(shell, SWT.NONE);
		lblCourses.setBounds(360, 10, 60, 20);
		lblCourses.setText("Courses");
		lblCourses.setFont(f);
				
		
		repositoryTableViewer = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.RADIO);
		repositoryTableViewer.getTable().setBounds(20,35,300,300);
		repositoryTableViewer.getTable().setLinesVisible(false);
		repositoryTableViewer.getTable().setHeaderVisible(false);
		
		configureTableViewer(repositoryTableViewer);
		// The table was given a 300-pixel width just above, so each of the two columns gets 150
		// pixels.
		int tableWidth = repositoryTableViewer.getTable().getSize().x;
		int columnWidth = tableWidth/2;
		createColumns(shell, repositoryTableViewer, columnWidth);
		
		repositoryTableViewer.getTable().addListener(SWT.MouseDown, new Listener() {

			@Override
			public void handleEvent(Event event) {
				IStructuredSelection sel = (IStructuredSelection) repositoryTableViewer.getSelection(); 
				// The selected row's element is the row's list of entries, as added by
				// loadRepositoryList2.
				@SuppressWarnings("unchecked")
				ArrayList<ListItem> itemList = (ArrayList<ListItem>) sel.getFirstElement();
				if (!itemList.isEmpty()) {
					Point pt = new Point (event.x, event.y);
					TableItem item = repositoryTableViewer.getTable().getItem (pt);
					if (item != null) {
						// Finds the column whose cell bounds contain the click point and uses the
						// column index to pick the matching entry from the row list.
						for (int col=0; col < repositoryTableViewer.getTable().getColumnCount (); col++) {
							Rectangle rect = item.getBounds (col);
							if (rect.contains (pt)) {
								ListItem listItem = itemList.get(col);
								if (listItem != null) {
									loadCourseList(listItem);
								}
							}
						}
					}
				}
			}

		});		
				
		courseTableViewer = new TableViewer(shell, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.RADIO);
		courseTableViewer.getTable().setBounds(340,35,300,300);	
		courseTableViewer.getTable().setLinesVisible(false);
		courseTableViewer.getTable().setHeaderVisible(false);
	
		courseTableViewer.getTable().addListener(SWT.MouseDown, new Listener() {

			@Override
			public void handleEvent(Event event) {
				IStructuredSelection sel = (IStructuredSelection) courseTableViewer.getSelection(); 
				@SuppressWarnings("unchecked")
				ArrayList<ListItem> itemList = (ArrayList<ListItem>) sel.getFirstElement();
				if (!itemList.isEmpty()) {
					Point pt = new Point (event.x, event.y);
					TableItem item = courseTableViewer.getTable().getItem (pt);
					if (item != null) {
						for (int col=0; col < courseTableViewer.getTable().getColumnCount (); col++) {
							Rectangle rect = item.getBounds (col);
							if (rect.contains (pt)) {
								ListItem listItem = itemList.get(col);
								if (listItem != null) {
									// Course clicks only record the selection; loading happens
									// through the Load button.
									selectedCourseListItem = (CourseListItem) listItem;
								}
							}
						}
					}
				}
			}

		});		
		

		configureTableViewer(courseTableViewer);
		tableWidth = courseTableViewer.getTable().getSize().x;
		columnWidth = tableWidth/2;
		createColumns(shell, courseTableViewer, columnWidth);
	}
	/**
	 * Installs custom measuring, erasing and painting so each cell shows a centred image with its
	 * text, plus focus-cell highlighting and editor activation rules.
	 */
	private void configureTableViewer(final TableViewer tableviewer) {
		tableviewer.getTable().addListener(SWT.MeasureItem, 
				new Listener() {
		public void handleEvent(Event event) {
			// Row height is half the table width minus the vertical scrollbar, so cells come out
			// roughly square: a 300-pixel table with a 17-pixel scrollbar gives rows 141 pixels
			// high.
			int tableWidth = tableviewer.getTable().getSize().x
			- tableviewer.getTable().getVerticalBar().getSize().x;

			int columnWidth = tableWidth/2;
			event.height = columnWidth;
			}
		});
		
		tableviewer.getTable().addListener(SWT.EraseItem, new Listener() {
			public void handleEvent(Event event) {
				// Clearing FOREGROUND stops the table from drawing the text and image itself,
				// leaving that to the PaintItem listener.
				event.detail &= ~SWT.FOREGROUND;
				String osName = System.getProperty("os.name");
				// On an os.name containing "Windows" together with "Vista" or "unknown", the
				// handler stops here and the native selection background stays.
				if (osName != null && osName.indexOf("Windows") != -1 &&
						(osName.indexOf("Vista") != -1 || osName.indexOf("unknown") != -1)) 
					return ;
				event.detail &= ~(SWT.FOCUSED | SWT.FOREGROUND | SWT.HOT);
				GC gc = event.gc;
				TableItem item = (TableItem) event.item;
				Rectangle rect = tableviewer.getTable().getClientArea();
				Rectangle itemRect = item.getBounds(event.index);
				// The fill is widened to the whole client area so the background spans the full
				// row, not just the cell.
				itemRect.x = rect.x;
				itemRect.width = rect.width;
				gc.fillRectangle(itemRect);
			}
		});

		tableviewer.getTable().addListener(SWT.PaintItem, new Listener() {
		public void handleEvent(Event event) {
			TableItem item = (TableItem) event.item;			
			Image img = item.getImage(event.index);
			GC gc = event.gc;
			String text = item.getText(event.index);
			Point textExtent = gc.stringExtent(text);

				Rectangle imageRect = item.getImageBounds(event.index);

				Rectangle textRect = item.getTextBounds(event.index);

				Rectangle itemRect = item.getBounds(event.index);
				
				// Without an image, the text is drawn at the image position and centred vertically
				// in the text bounds.
				if (img == null) {
					int locY = textRect.y + Math.max(0, (textRect.height - textExtent.y) / 2);
					gc.drawString(text, imageRect.x, locY, true);
				} else {
					Rectangle imageExtent = img.getBounds();
					// The image is centred horizontally in the cell and raised 10 pixels; for a
					// 150-pixel cell and a 48-pixel image locX is the cell's x plus 51.
					int locX = itemRect.x + (itemRect.width - imageExtent.width) / 2;
					int locY = imageRect.y + Math.max(0, (imageRect.height - imageExtent.height) / 2) - 10;						
					gc.drawImage(img, locX, locY);
					
					locX = itemRect.x + (itemRect.width - textExtent.x) / 2;
					// Text is centred horizontally and sits 5 pixels above the bottom of the image
					// bounds, under the image.
					locY = imageRect.y + imageRect.height - textExtent.y - 5;
					gc.setBackground(item.getBackground(event.index));
					gc.drawString(text, locX, locY);
				}
			}
		});
		
		// The content provider treats the input as an array; rows are added one list at a time
		// with add().
		tableviewer.setContentProvider(ArrayContentProvider.getInstance());
		
		TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(
				tableviewer, new DefaultCellFocusHighlighter(tableviewer));
		ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(
				tableviewer) {
			protected boolean isEditorActivationEvent(
					ColumnViewerEditorActivationEvent event) {
				// Editing can start only programmatically, by double-click, by Enter, or by
				// traversal.
				if (event.eventType == ColumnViewerEditorActivationEvent.PROGRAMMATIC || 
						event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION ||
						(event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED && event.keyCode == SWT.CR) || 
						event.eventType == ColumnViewerEditorActivationEvent.TRAVERSAL) { 
					return true; 
				}
				return false; 
			}
        };
        
		int feature = ColumnViewerEditor.TABBING_HORIZONTAL | ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR |
		ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.KEYBOARD_ACTIVATION;
		
		TableViewerEditor.create(tableviewer, focusCellManager, actSupport, feature);
	}
	
	/**
	 * Adds two fixed, non-resizable columns; the first shows entry 0 of a row list, the second
	 * entry 1 when the list has more than one.
	 */
	private void createColumns(final Composite parent, final TableViewer viewer, int columnWidth) {
		TableViewerColumn viewerColumn = new TableViewerColumn(viewer, SWT.NONE);
		TableColumn column = viewerColumn.getColumn();
		column.setWidth(columnWidth);
		column.setResizable(false);
		column.setMoveable(false);
		column.setAlignment(SWT.LEFT);
		viewerColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				String value = "";
				// A row list gives its first entry's text, a bare ListItem gives its own text, and
				// anything else falls back to toString.
				if (element instanceof java.util.ArrayList<?>) {
					if (!((ArrayList<?>) element).isEmpty()) {
						ListItem listItem = (ListItem) ((ArrayList<?>) element).get(0);
						if (listItem != null) {
							value = listItem.getText();
						}
					}
				} else if (element instanceof ListItem) {
					value = ((ListItem)element).getText();	
				} else {
					value = element.toString();
				}
				return value;
			}
			
			@Override 
			public Image getImage(Object element) {
				if (element instanceof java.util.ArrayList<?>) {
					if (!((ArrayList<?>) element).isEmpty()) {
						ListItem listItem = (ListItem) ((ArrayList<?>) element).get(0);
						if (listItem != null) {
							// A new Image is created from the class-relative resource on every
							// call.
							return new Image(shell.getDisplay(), JDOpenCourse.class.getResourceAsStream(listItem.getImagePath()));
						}
					}
				} else if (element instanceof ListItem) {
					return new Image(shell.getDisplay(), JDOpenCourse.class.getResourceAsStream(((ListItem)element).getImagePath()));
				}
				return null;
			}
		});

		viewerColumn = new TableViewerColumn(viewer, SWT.NONE);
		column = viewerColumn.getColumn();
		column.setWidth(columnWidth);
		column.setResizable(false);
		column.setMoveable(false);
		column.setAlignment(SWT.LEFT);
		viewerColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				String value = "";
				if (element instanceof java.util.ArrayList<?>) {
					// A row with a single entry leaves the second column with empty text and no
					// image.
					if (((ArrayList<?>) element).size() > 1) {
						ListItem listItem = (ListItem) ((ArrayList<?>) element).get(1);
						if (listItem != null) {
							value = listItem.getText();
						}
					}
				} else if (element instanceof ListItem) {
					value = ((ListItem)element).getText();	
				} else {
					value = element.toString();
				}
				return value;
			}

			@Override 
			public Image getImage(Object element) {
				if (element instanceof java.util.ArrayList<?>) {
					if (((ArrayList<?>) element).size() > 1) {
						ListItem listItem = (ListItem) ((ArrayList<?>) element).get(1);
						return new Image(shell.getDisplay(), JDOpenCourse.class.getResourceAsStream(listItem.getImagePath()));
					}
				} else if (element instanceof ListItem) {
					return new Image(shell.getDisplay(), JDOpenCourse.class.getResourceAsStream(((ListItem)element).getImagePath()));
				}
				return null;
			}
		});
	}

	
	/**
	 * Fills the repository table with the SLOM entry followed by each LMS repository, two entries
	 * per row, then selects the first row and loads the SLOM repository's courses.
	 */
	private void loadRepositoryList2() {
		ListItem listItem;
		ArrayList<ListItem> itemList = new ArrayList<ListItem>(); 
		try {
			setLoading(true);

			// Starts at 1 because the SLOM entry already sits in the first row.
			int i = 1;
			int columns = repositoryTableViewer.getTable().getColumnCount();
			listItem = new SLOMRepositoryListItem();
			itemList.add(listItem);
			
			ArrayList<Asset> repositoryList = new ArrayList<Asset>(Application.getEditorRepository().getJalrolorLMSRepositories());
			Iterator<Asset> it = repositoryList.iterator();
			while (it.hasNext()) {
				JalrolorLMSAsset jalrolorLMSAsset = (JalrolorLMSAsset) it.next();
				listItem = new LMSRepositoryListItem(jalrolorLMSAsset);
				itemList.add(listItem);
				// With two columns this flushes a row each time the list reaches two entries: the
				// SLOM entry plus the first LMS repository make row 0, the next two LMS
				// repositories row 1, and so on.
				if (i > 0 && (i+1) % columns == 0) {
					i = 0;
					repositoryTableViewer.add(itemList);
					itemList = new ArrayList<ListItem>();
				} else { 
					i++;
				}
			}
			// Whatever is left after the loop is added as the last row.
			repositoryTableViewer.add(itemList);
			if (repositoryTableViewer.getTable().getItemCount() > 0) {
				repositoryTableViewer.getTable().setSelection(0);
				itemList = (ArrayList<ListItem>) repositoryTableViewer.getElementAt(0);
				// Entry 0 of the first row is the SLOM repository entry.
				listItem = itemList.get(0);
				loadCourseList(listItem);
			} 
		} catch (MongoTimeoutException e) {
			MessageDialog.openInformation(shell, "Connection Error", "Cannot connect to the repository. Possibly the server configuration is wrong or the communication with the server is not possible.");
			return;
		} catch (Exception ex) {
        	MessageDialog.openInformation(shell, "Unexpected Error", "An error has been ecountered while loading the LMS Repositories. Error: " + ex.getMessage());
        	return;
        } finally {
        	this.setLoading(false);
        }
	}

	
	/**
	 * Fills the repository gallery with one group holding the SLOM repository entry followed by
	 * one entry per LMS repository, each carrying its ListItem as data, then selects the first
	 * entry and loads its courses.
	 */
	private void loadRepositoryList() {
		ListItem listItem;
		try {
			setLoading(true);
			
			// Every entry goes into this one group, which is why other methods reach items through
			// getItems()[0] or getItem(0).
			GalleryItem group = new GalleryItem(repositoryGallery, SWT.NONE);
			listItem = new SLOMRepositoryListItem();
			// The image path is relative, so getResourceAsStream resolves it against this class's
			// package, e.g. "jalrolor/rcp/dialog/img/repository.png".
			Image itemImage = new Image(shell.getDisplay(), JDOpenCourse.class.getResourceAsStream(listItem.getImagePath()));
			// The SLOM entry is added before the LMS query, so if that query throws it stays in
			// the gallery but nothing is selected and no courses are loaded.
			GalleryItem item =  new GalleryItem (group, SWT.NONE);
			if (itemImage != null) {
				item.setImage(itemImage);
			}
			item.setText(listItem.getText());
			item.setData(listItem);
						
			// Each returned asset is cast to JalrolorLMSAsset; any other type raises an exception
			// that ends in the "Unexpected Error" message.
			ArrayList<Asset> repositoryList = new ArrayList<Asset>(Application.getEditorRepository().getJalrolorLMSRepositories());
			Iterator<Asset> it = repositoryList.iterator();
			while (it.hasNext()) {
				JalrolorLMSAsset jalrolorLMSAsset = (JalrolorLMSAsset) it.next();
				listItem = new LMSRepositoryListItem(jalrolorLMSAsset);
				itemImage = new Image(shell.getDisplay(), JDOpenCourse.class.getResourceAsStream(listItem.getImagePath()));
				item = new GalleryItem(group, SWT.NONE);
				if (itemImage != null) {
					item.setImage(itemImage);
				}
				item.setText(listItem.getText());
				item.setData(listItem);
			}
			// getItemCount counts the top-level group, so getItem(0).getItem(0) is the first entry
			// in it, the SLOM repository.
			if (repositoryGallery.getItemCount() > 0) {
				GalleryItem[] selection = new GalleryItem[] { repositoryGallery.getItem(0).getItem(0) };
				repositoryGallery.setSelection(selection);
				listItem = (ListItem) selection[0].getData();
				loadCourseList(listItem);
			}
		} catch (MongoTimeoutException e) {
			MessageDialog.openInformation(shell, "Connection Error", "Cannot connect to the repository. Possibly the server configuration is wrong or the communication with the server is not possible.");
			return;
		} catch (Exception ex) {
        	MessageDialog.openInformation(shell, "Unexpected Error", "An error has been ecountered while loading the LMS Repositories. Error: " + ex.getMessage());
        	return;
        } finally {
        	// Runs on every exit, including the returns in the catch blocks, so the shell is
        	// always re-enabled.
        	this.setLoading(false);
        }
	}
	
	/**
	 * Table-based counterpart of loadCourseList: clears the course table, fetches the courses of
	 * the chosen repository, adds them two per row and enables Load when a row exists.
	 */
	private void loadCourseList2(ListItem listItem) {
		Iterator<Asset> it = null;
		ArrayList<ListItem> itemList = new ArrayList<ListItem>(); 
		try {
			// Called before the null check; the finally block restores the cursor on that early
			// return too.
			setLoading(true);
			
			if (listItem == null) {
				return;
			}
			for (int i=0; i < repositoryTableViewer.getTable().getItemCount(); i++) {
				if (courseTableViewer.getElementAt(i) != null) {
					courseTableViewer.remove(courseTableViewer.getElementAt(i));
				}
			}
			courseTableViewer.refresh();
			
			ArrayList<Asset> courseList = null;
			if (listItem instanceof LMSRepositoryListItem) {
				JalrolorLMSAsset jalrolorLMSAsset = ((LMSRepositoryListItem)listItem).getJalrolorLMSAsset();
				courseList = new ArrayList<Asset>(Application.getEditorRepository().getCoursesFromLMSRepository(jalrolorLMSAsset.getUrl(), jalrolorLMSAsset.getUser(), jalrolorLMSAsset.getPassword()));
			} else if (listItem instanceof SLOMRepositoryListItem) {
				courseList = new ArrayList<Asset>(Application.getEditorRepository().getSLOMRepositoryCourses());
			}
			if (courseList != null && !courseList.isEmpty()) {
				// Starts at 0, so with two columns the first two courses form row 0, the next two
				// row 1; a trailing single course is added after the loop.
				int i = 0;
				int columns = courseTableViewer.getTable().getColumnCount();
				it = courseList.iterator();
				while (it.hasNext()) {
					JalrolorCourseAsset jalrolorCourseAsset = (JalrolorCourseAsset) it.next();
					ListItem courseListItem = new CourseListItem(listItem, jalrolorCourseAsset);
					itemList.add(courseListItem);
					if (i > 0 && (i+1) % columns == 0) {
						i = 0;
						courseTableViewer.add(itemList);
						itemList = new ArrayList<ListItem>();
					} else {
						i++;
					}
				}
				if (!itemList.isEmpty()) {
					courseTableViewer.add(itemList);
				}
				if (courseTableViewer.getTable().getItemCount() > 0) {
					courseTableViewer.getTable().setSelection(0,0);
					btnLoad.setEnabled(true);
				}
			}
		} catch (MongoTimeoutException e) {
			MessageDialog.openInformation(shell, "Connection Error", "Cannot connect to the repository. Possibly the server configuration is wrong or the connection cannot be established.");
			return;
		} catch (LMSAuthenticationException e) {
			MessageDialog.openInformation(shell, "Cannot connect to the LMS Repository Error", "Cannot connect to the LMS repository '" + listItem.getText() + "'. Possibly the LMS server configuration is wrong or the connection cannot be established.");
			return;
		} catch (Exception ex) {
        	MessageDialog.openInformation(shell, "Unexpected Error", "An error has been found while loading the LMS repository courses. Error: " + ex.getMessage());
        	return;
        } finally {
        	this.setLoading(false);
        }
	}
	
	/**
	 * Replaces the course gallery with the courses of the given repository entry and auto-selects
	 * the first one so Load is ready at once.
	 */
	private void loadCourseList(ListItem selectedRepositoryListItem) {
		
		try {
			setLoading(true);
			
			if (selectedRepositoryListItem == null) {
				return;
			}
			
			// Cleared before querying, so a failed query leaves the course gallery empty and no
			// course to load.
			courseGallery.removeAll();
			// Without this reset, Load could still act on a course from the previously selected
			// repository.
			selectedCourseListItem = null;
			btnLoad.setEnabled(false);
			// One group holds every course entry, matching getItem(0).getItem(0) below.
			GalleryItem group = new GalleryItem(courseGallery, SWT.NONE);
			ArrayList<Asset> courseList = null;
			if (selectedRepositoryListItem instanceof LMSRepositoryListItem) {
				JalrolorLMSAsset jalrolorLMSAsset = ((LMSRepositoryListItem)selectedRepositoryListItem).getJalrolorLMSAsset();
				// An LMS entry is queried with its own URL, user and password; the SLOM entry
				// lists every course in the SLOM repository.
				courseList = new ArrayList<Asset>(Application.getEditorRepository().getCoursesFromLMSRepository(jalrolorLMSAsset.getUrl(), jalrolorLMSAsset.getUser(), jalrolorLMSAsset.getPassword()));
			} else if (selectedRepositoryListItem instanceof SLOMRepositoryListItem) {
				courseList = new ArrayList<Asset>(Application.getEditorRepository().getSLOMRepositoryCourses());
			}
			
			// When the new list is empty, no course is selected and btnLoad stays disabled.
			if (courseList != null && !courseList.isEmpty()) {
				Iterator<Asset> it = courseList.iterator();
				while (it.hasNext()) {
					JalrolorCourseAsset jalrolorCourseAsset = (JalrolorCourseAsset) it.next();
					// The course keeps a link to the repository entry it was listed under;
					// loadCourse uses it to decide whether to warn that an LMS course already
					// exists in the SLOM repository.
					ListItem listItem = new CourseListItem(selectedRepositoryListItem, jalrolorCourseAsset);
					Image itemImage = new Image(shell.getDisplay(), JDOpenCourse.class.getResourceAsStream(listItem.getImagePath()));
					GalleryItem item =  new GalleryItem (group, SWT.NONE);
					if (itemImage != null) {
						item.setImage(itemImage);
					}
					item.setText(listItem.getText());
					item.setData(listItem);
				}
				
				if (courseGallery.getItemCount() > 0) {
					GalleryItem[] selection = new GalleryItem[] { courseGallery.getItem(0).getItem(0) };
					courseGallery.setSelection(selection);
					ListItem listItem = (ListItem) selection[0].getData();
					selectedCourseListItem = (CourseListItem) listItem;
					btnLoad.setEnabled(true);
				}
			}
		} catch (MongoTimeoutException e) {
			MessageDialog.openInformation(shell, "Connection Error", "Cannot connect to the repository. Possibly the server configuration is wrong or the connection cannot be established.");
			return;
		} catch (LMSAuthenticationException e) {
			// selectedRepositoryListItem cannot be null here, since a null argument returns before
			// any query.
			MessageDialog.openInformation(shell, "Cannot connect to the LMS Repository Error", "Cannot connect to the LMS repository '" + selectedRepositoryListItem.getText() + "'. Possibly the LMS server configuration is wrong or the connection cannot be established.");
			return;
		} catch (Exception ex) {
        	MessageDialog.openInformation(shell, "Unexpected Error", "An error has been found while loading the LMS repository courses. Error: " + ex.getMessage());
        	return;
        } finally {
        	this.setLoading(false);
        }
	}
	
	/**
	 * Puts the dialog in or out of its busy state: each call disposes the shared cursor, creates a
	 * wait or arrow cursor, and disables the shell while waiting so no second click can start
	 * another load.
	 */
	private void setLoading(boolean wait) {
		if (cursor != null) {
			cursor.dispose();
		}
		if (wait) {
			cursor = new Cursor(shell.getDisplay(), SWT.CURSOR_WAIT);
		} else {
			cursor = new Cursor(shell.getDisplay(), SWT.CURSOR_ARROW);
		}
		shell.setEnabled(!wait);
		shell.setCursor(cursor);
	}
	
	/**
	 * Common view of a gallery entry: display text, tooltip text, and an image path resolved
	 * relative to this class.
	 */
	abstract class ListItem {
		public abstract String getText();
		public abstract String getTooltipText();
		public abstract String getImagePath(); 
	}
	
	private class SLOMRepositoryListItem extends ListItem {
		public SLOMRepositoryListItem() {
			super();
		}
		@Override
		public String getImagePath() {
			return "img/repository.png";
		}
		@Override
		public String getText() {
			return "SLOM Repository";
		}
		@Override
		public String getTooltipText() {
			return "JALROLOR SLOM Repository";
		}
	}
	
	private class LMSRepositoryListItem extends ListItem {
		JalrolorLMSAsset jalrolorLMSAsset;
		public LMSRepositoryListItem(JalrolorLMSAsset jalrolorLMSAsset) {
			super();
			this.jalrolorLMSAsset = jalrolorLMSAsset;
		}
		public JalrolorLMSAsset getJalrolorLMSAsset() {
			return this.jalrolorLMSAsset;
		}
		@Override
		public String getText() {
			return jalrolorLMSAsset.getName();
		}
		@Override
		public String getTooltipText() {
			return jalrolorLMSAsset.getDescription();
		}
		@Override
		public String getImagePath() {
			return "img/lmsRepository.png";
		}
	}
	
	/**
	 * Gallery entry for one course, remembering both its course asset and the repository entry it
	 * was listed under.
	 */
	private class CourseListItem extends ListItem {
		ListItem repositoryListItem; //Repository ListItem
		JalrolorCourseAsset jalrolorCourseAsset;
		public CourseListItem (ListItem repositoryListItem, JalrolorCourseAsset jalrolorCourseAsset) {
			super();
			this.jalrolorCourseAsset = jalrolorCourseAsset;
			this.repositoryListItem = repositoryListItem;
		}
		public JalrolorCourseAsset getJalrolorCourseAsset() {
			return this.jalrolorCourseAsset;
		}
		@Override
		public String getText() {
			return jalrolorCourseAsset.getName();
		}
		@Override
		public String getTooltipText() {
			return jalrolorCourseAsset.getDescription();
		}
		@Override
		public String getImagePath() {
			return "img/course.png";
		}
		public ListItem getRepositoryListItem() {
			return this.repositoryListItem;
		}
	}
	
	/**
	 * Colours the focused table cell over its whole area: dark blue background with black text
	 * when focused, dark blue background with green text without focus.
	 */
	class DefaultCellFocusHighlighter extends FocusCellOwnerDrawHighlighter {

		public DefaultCellFocusHighlighter(final ColumnViewer viewer) {
			super(viewer);
		}

		protected boolean onlyTextHighlighting(final ViewerCell cell) {
			return false;
		}

		protected Color getSelectedCellBackgroundColor(final ViewerCell cell) {
			return cell.getControl().getDisplay().getSystemColor(SWT.COLOR_DARK_BLUE);
		}

		protected Color getSelectedCellForegroundColor(final ViewerCell cell) {
			// Unlike the other colours, this one is a new Color created on each call rather than a
			// system colour.
			return new Color(cell.getControl().getDisplay(), new RGB(0, 0, 0));
		}

		protected Color getSelectedCellForegroundColorNoFocus(final ViewerCell cell) {
			return cell.getControl().getDisplay().getSystemColor(SWT.COLOR_GREEN);
		}

		protected Color getSelectedCellBackgroundColorNoFocus(final ViewerCell cell) {
			return cell.getControl().getDisplay().getSystemColor(SWT.COLOR_DARK_BLUE);
		}

		@Override
		protected void focusCellChanged(final ViewerCell newCell, final ViewerCell oldCell) {
			super.focusCellChanged(newCell, oldCell);
		}
	}

	/**
	 * Loads the chosen course, preferring its copy in the SLOM repository over the LMS copy,
	 * writes its diagram files, hands it to SlomProvider, closes the dialog and hides the
	 * workbench intro view; a null course does nothing.
	 */
	private void loadCourse(CourseListItem courseListItem) {
		if (courseListItem == null) {
			return;
		}
		
		try {   
			this.setLoading(true);
			SLOM slom = null;
			SLOM slomLMS = null;
			SLOMRepo slomRepoLMS = null;
			String courseId = courseListItem.getJalrolorCourseAsset().getUniqueId();
			
			
			//Try to load the course from the LMS repository
			LMSRepositoryListItem repositoryListItem = getLMSRepositoryListItemByURL(courseListItem.getJalrolorCourseAsset().getRepository());
			if (repositoryListItem != null) {
				String user = repositoryListItem.getJalrolorLMSAsset().getUser();
				String password = repositoryListItem.getJalrolorLMSAsset().getPassword();
				String url = repositoryListItem.getJalrolorLMSAsset().getUrl();
				
				slomRepoLMS = Application.getEditorRepository().getCourseFromLMSRepository(url , user, password, courseId);
				if (slomRepoLMS != null) {
					SLOMRepoAdapter slomRepoAdapter = new SLOMRepoAdapter(slomRepoLMS);
					slomLMS = slomRepoAdapter.getAdaptedSLOM();
					// The LMS model is tagged with the course's repository URL before it may serve
					// as the fallback.
					slomLMS.setRepository(courseListItem.getJalrolorCourseAsset().getRepository());
				}
			}
			//Remove knowledge objects from the LMS course data before querying the SLOM repository
			if (slomRepoLMS != null && slomRepoLMS.getKnowledgeObjects().size() > 1) {
				slomRepoLMS.getKnowledgeObjects().remove(0);
				slomRepoLMS.getKnowledgeObjects().remove(0);
			}
			
			//Try to load the course from the SLOM repository.
			SLOMRepo slomRepo = Application.getEditorRepository().getCourseFromSLOMRepo(courseId, slomRepoLMS != null ? slomRepoLMS.getKnowledgeObjectsIdList() : "");
			if (slomRepo != null) {
				SLOMRepoAdapter slomRepoAdapter = new SLOMRepoAdapter(slomRepo);
				slom = slomRepoAdapter.getAdaptedSLOM();
				
			}
			
			if (slom != null) {
	    		// The notice only appears when the course was picked under an LMS repository,
	    		// because the SLOM copy replaces the LMS one.
	    		if (!(courseListItem.getRepositoryListItem() instanceof SLOMRepositoryListItem)) {
	    			MessageDialog.openInformation(shell, "Course Exists", "The LMS course already exists on the SLOM Repository. The application will open the course from that location instead.");
	    		}

	    		//Set the removed MicroLPs
				SlomProvider.setMicroLPSwithRemovedKOs(slomRepo.getRemovedMicroLPs());
			} else {
				// The LMS model is used only when the SLOM repository returned nothing.
				slom = slomLMS;
			}
			
			if (slom == null) {
				MessageDialog.openInformation(shell, "Course not found", "The course information cannot be found neither on the LMS repository, nor in the Slom Repository.");
				return;
			}
			
			// Diagram files are written before SlomProvider receives the model.
			this.downloadDiagramFiles(slom);
			
			//Provide the slom object to the slomProvider.
			SlomProvider.setSLOM(slom);
			// Called after setSLOM, so it works on the newly loaded course.
			SlomProvider.getProject();
			// Closing disposes the shell, which ends the event loop in open(); the workbench steps
			// below no longer use the dialog.
			this.close();
						
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IViewPart introView = page.findView("org.eclipse.ui.internal.introview");
			// The intro view, when present, is first minimised if needed and then hidden so the
			// loaded course is not covered.
			if (introView != null && page.getReference(introView) != null) {
				int currentState = page.getPartState(page.getReference(introView)); 
				if (currentState != IWorkbenchPage.STATE_MINIMIZED) {
					page.setPartState(page.getReference(introView), IWorkbenchPage.STATE_MINIMIZED);
				}
				page.hideView(introView);
			}		
		
		} catch (MongoTimeoutException e) {
			MessageDialog.openInformation(shell, "Connection Error", "Cannot connect to the repository. Possibly the server configuration is wrong or the connection cannot be established.");
			return;
		} catch (LMSAuthenticationException e) {
			MessageDialog.openInformation(shell, "Cannot connect to the LMS Repository Error", "Cannot connect to the LMS repository for this course'" + courseListItem.getText() + "'. Possibly the LMS server configuration is wrong or the connection cannot be established.");
			return;
		} catch (Exception ex) {
        	MessageDialog.openInformation(shell, "Unexpected Error", "An error has been found while loading the course. " + (ex.getMessage()!=null ? "Error: " + ex.getMessage() : ""));
        	return;
    	} finally {
    		// After a successful load the shell is already disposed, and setLoading would need its
    		// Display, so the cursor reset is skipped.
    		if (!shell.isDisposed()) {
    			this.setLoading(false);
    		}
    	}
        
	}
	
	//This method loads the diagram files from the repository and stores the content in the corresponding files in localhost.
	private void downloadDiagramFiles(SLOM slom) {
		
		// Build the paths to hold the slom diagram information of the course
		String userDir = System.getProperty("user.home").replace("\\", "/") + "/";
		// With a home folder of /home/u (backslashes turned into slashes), the workspace is
		// /home/u/JalrolorEditorWorkspace/; each diagram goes under the SLOM's id below it.
		String workspacePath = userDir + "JalrolorEditorWorkspace" + "/";

		// MacroLP diagrams are written before MicroLP diagrams; both use the same workspace root.
		downloadMacroLPDiagrams(slom, workspacePath);
		downloadMicroLPDiagrams(slom, workspacePath);
		
	}
	
	/**
	 * Writes one diagram file per MacroLP to workspace/slomId/pathToDiagramFile/ named by the
	 * MacroLP id plus the MacroLP extension; a failing diagram is printed and the loop moves on to
	 * the next.
	 */
	private void downloadMacroLPDiagrams(SLOM slom, String workspacePath) {
		
		//Get the diagram files from the repository
		Iterator<MacroLP> iterator = slom.getMacroLP().iterator();
		while (iterator.hasNext()) {
			MacroLP macroLP = iterator.next();
			try {
				String filename = macroLP.getId() + DiagramUtils.macroLPExtension;
				String finalPath = workspacePath + slom.getId() + "/" + macroLP.getPathToDiagramFile() + "/";	    		 		
				// The stored contents are trimmed, and println then adds one line separator at the
				// end.
				String diagramContents = Application.getEditorRepository().loadDiagramFileContents(macroLP.getId()).trim();
				File f = new File(finalPath);
				// Checked before mkdirs, so a target whose canonical path leaves the workspace
				// (for example through ".." segments) creates no folders and is reported through
				// the catch below.
				if (!isInsideFolder(new File(workspacePath), new File(finalPath + filename))) {
					throw new IOException("Diagram file path is outside the workspace: " + finalPath + filename);
				}
				if (!f.exists()) {
					f.mkdirs();
		        }
				PrintWriter writer = new PrintWriter(finalPath + filename, "UTF-8");
				writer.println(diagramContents);
				writer.close();
			} catch(IOException | AssetLocationNotFoundException | AssetNotFoundException e) {
				e.printStackTrace();
			}
		} 
			
	}
	
	/**
	 * Writes one diagram file per MicroLP of every concept container, in the same way as the
	 * MacroLP diagrams, except that the contents are not trimmed.
	 */
	private void downloadMicroLPDiagrams(SLOM slom, String workspacePath) {
		
		//Get the diagram files from the repository
		Iterator<ConceptContainer> iterator = slom.getConceptContainers().iterator();
		while (iterator.hasNext()) {
			ConceptContainer conceptContainer = iterator.next();
			Iterator<MicroLP> iterator2 = conceptContainer.getMicroLPs().iterator();
			while (iterator2.hasNext()) {
				MicroLP microLP = iterator2.next();					
				String filename = microLP.getId() + jalrolor.diagram.microLP.viewitems.views.DiagramUtils.microLPExtension;	    	    									
					
				// No "/" is appended here, so the file name is joined directly to whatever the
				// diagram path ends with, and mkdirs creates the folder named by the bare path.
				String finalPath = workspacePath + slom.getId() + "/" + microLP.getPathToDiagramFile();	    		  
		        
				String diagramContents;
				try {
					diagramContents = Application.getEditorRepository().loadDiagramFileContents(microLP.getId());
					File f = new File(finalPath);
					if (!isInsideFolder(new File(workspacePath), new File(finalPath + filename))) {
						throw new IOException("Diagram file path is outside the workspace: " + finalPath + filename);
					}
					if (!f.exists()) {
						f.mkdirs();
			        }
					PrintWriter writer = new PrintWriter(finalPath + filename, "UTF-8");
					writer.println(diagramContents);
					writer.close();
				} catch (IOException | AssetLocationNotFoundException | AssetNotFoundException e) {
					e.printStackTrace();
				}
						
					
			}
		}
	}

	/**
	 * Compares canonical paths: the target counts as inside when it equals the base or starts with
	 * the base plus a separator, so base /w/ws accepts /w/ws/a.txt but rejects /w/ws2/a.txt.
	 */
	private static boolean isInsideFolder(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		return targetPath.equals(basePath) || targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
	}

	/**
	 * Scans the entries of the repository gallery's single group and returns the first LMS entry
	 * whose trimmed URL equals the trimmed argument; a null URL or no match gives null.
	 */
	private LMSRepositoryListItem getLMSRepositoryListItemByURL(String url) {
		LMSRepositoryListItem lRepositoryListItem = null;
		if (url == null)
			return null;
		for (int i=0; i< repositoryGallery.getItems()[0].getItems().length;i++) { 
			GalleryItem galleryItem = repositoryGallery.getItems()[0].getItems()[i];
			ListItem listItem = (ListItem) galleryItem.getData();
			if (listItem instanceof LMSRepositoryListItem) {
				lRepositoryListItem = (LMSRepositoryListItem) listItem;
				if (lRepositoryListItem.getJalrolorLMSAsset().getUrl().trim().equals(url.trim())) {
					return lRepositoryListItem;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns, in slom's order, the knowledge objects of slom whose id does not occur in lmsSLOM;
	 * for LMS ids {a, b} and SLOM ids {a, c} the result is [c].
	 */
	private ArrayList<KnowledgeObject> getDeletedKnowledgeObjects(SLOM lmsSLOM, SLOM slom) {
		ArrayList<KnowledgeObject> removedList = new ArrayList<KnowledgeObject>();
		HashMap<String, KnowledgeObject> lmsKnowledgeObjects = new HashMap<String, KnowledgeObject>();
		
		// Only key presence is checked later, so duplicate ids in the LMS list simply overwrite
		// each other.
		Iterator<KnowledgeObject> iterator = lmsSLOM.getKnowledgeObjects().iterator();
		while (iterator.hasNext()) {
			KnowledgeObject knowledgeObject = iterator.next();
			lmsKnowledgeObjects.put(knowledgeObject.getId(), knowledgeObject);
		}
		
		Iterator<KnowledgeObject> iterator2 = slom.getKnowledgeObjects().iterator();
		while (iterator2.hasNext()) {
			KnowledgeObject knowledgeObject = iterator2.next();
			if (lmsKnowledgeObjects.get(knowledgeObject.getId()) == null) {
				removedList.add(knowledgeObject);
			}
		}
		return removedList;
	}
}
