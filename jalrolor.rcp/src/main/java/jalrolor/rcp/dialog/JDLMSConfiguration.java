/*
 * Edits the list of LMS repository connections that the application's editor repository holds. The
 * constructor builds the widgets, then loadLMSsTable fills one row per repository asset and keeps
 * a map from unique id to asset. A TableCursor opens an in-place Text on a clicked cell, and any
 * committed edit or new row is marked "X" in a zero-width last column. Remove records the ids of
 * stored rows in removedAssets. saveData first deletes those assets from the repository, then
 * saves each marked row, either by updating the mapped asset or by building a new one. It then
 * writes the returned id into column 0 and clears the marker.
 */
package jalrolor.rcp.dialog;

import jalrolor.rcp.Application;
import jalrolor.repository.Asset;
import jalrolor.repository.AssetBuilderFactory;
import jalrolor.repository.AssetLocationNotFoundException;
import jalrolor.repository.AssetNotFoundException;
import jalrolor.repository.impl.AssetBuilder;
import jalrolor.repository.impl.AssetBuilderRepository;
import jalrolor.repository.impl.JalrolorLMSAsset;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ControlEditor;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class JDLMSConfiguration extends Dialog {

	protected Object result;
	protected Shell shell;
	private Table propertiesTable;
	/**
	 * The unnamed last column holds each row's state: "F" when loaded, "X" when edited or new, and
	 * "" after a successful save.
	 */
	final String[] columnNamesS = new String[]{"Id", "LMS Name", "url", "user", "password", ""};
	/**
	 * Keyed by the unique id shown in column 0. A row whose id cell has no key here, such as a new
	 * row with an empty id, is saved as a new asset.
	 */
	private HashMap<String, JalrolorLMSAsset> LMSAssets = new HashMap<String, JalrolorLMSAsset>();
	/**
	 * Ids of stored rows removed from the table, waiting for saveData. An entry is dropped only
	 * after the repository removal succeeds.
	 */
	private ArrayList<String> removedAssets= new ArrayList<String>();


	private final static Logger logger = LogManager.getRootLogger();
	private Button btnCancel;
	private Button btnSave;
	private Button btnRemove;
	private Button btnNew;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public JDLMSConfiguration(Shell parent, int style) {
		super(parent, style);
		setText("SLOM Repository Configuration");
		createContents();
		// Must run after createContents because it fills propertiesTable and enables btnRemove.
		loadLMSsTable();
	}

	public Shell getShell() {
		return shell;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {

		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	public void close() {
		shell.close();
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {

		shell = new Shell(getParent(), getStyle());
		shell.setSize(550, 332);
		shell.setText(getText());

		propertiesTable = new Table(shell, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		propertiesTable.setLayoutData(new GridData(GridData.FILL_BOTH));
		propertiesTable.setHeaderVisible(true);
		propertiesTable.setBounds(10, 10, 525, 224);
		propertiesTable.setLinesVisible(false);

		// This is 525 after setBounds, so column 4 gets 525 - 450 = 75 pixels and the five visible
		// columns fill the table exactly (75+100+200+75+75).
		int tableWidth = propertiesTable.getSize().x;
		for (int i = 0, n = columnNamesS.length; i < n; i++) {
			TableColumn column = new TableColumn(propertiesTable, SWT.NONE);
			column.setText(columnNamesS[i]);
			column.setResizable(true);
			propertiesTable.getColumn(i).pack();
		}

		TableColumn column = propertiesTable.getColumn(0);
		column.setWidth(75);

		column = propertiesTable.getColumn(1);
		column.setWidth(100);

		column = propertiesTable.getColumn(2);
		column.setWidth(200);
		column.setResizable(true);

		column = propertiesTable.getColumn(3);
		column.setWidth(75);
		column.setResizable(false);

		column = propertiesTable.getColumn(4);
		column.setWidth(tableWidth - 450);
		column.setResizable(false);

		// hidden column holding the modified flag of each row
		column = propertiesTable.getColumn((propertiesTable.getColumnCount()-1));
		column.setWidth(0);
		column.setResizable(false);

		final TableEditor editor = new TableEditor(propertiesTable);
		editor.horizontalAlignment = SWT.LEFT;
		editor.grabHorizontal = true;
		editor.minimumWidth = 50;
		final TableCursor cursor = new TableCursor(propertiesTable, SWT.NONE);
		shell.addListener (SWT.Traverse, new Listener () {
			public void handleEvent (Event e) {
				// Escape pressed inside the table or its cursor only moves focus to the shell.
				// Only an Escape with the shell itself focused keeps the default handling.
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
					if ((propertiesTable.isFocusControl() || cursor.isFocusControl())) {
						shell.forceFocus();
					}else if (shell.isFocusControl()) {
						e.doit = true;
					}
				}
			}
		});

		// Sizes each editing Text to fill the cursor's current cell.
		final ControlEditor editor2 = new ControlEditor(cursor);
		editor2.grabHorizontal = true;
		editor2.grabVertical = true;

		// editing the clicked cell, except the id column
		cursor.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				// Identify the selected row
				TableItem row = cursor.getRow();
				int column = cursor.getColumn();
				// Column 0 holds the id set by the repository, so it is never opened for editing.
				if (column < 1) {
					return;
				}
				final Text text = new Text(cursor, SWT.NONE);
				text.setText(row.getText(column));
				text.selectAll();
				text.addKeyListener(new KeyAdapter() {
					public void keyPressed(KeyEvent e) {
						// close the text editor and copy the data over
						// when the return key is pressed
						if (e.character == SWT.CR) {
							// Enter commits to the cursor's current cell, marks the row "X" for
							// saveData and enables Save.
							TableItem row = cursor.getRow();
							int column = cursor.getColumn();
							row.setText(column, text.getText());
							row.setText(propertiesTable.getColumnCount()-1, "X");
							btnSave.setEnabled(true);
							text.dispose();
						}
						// close the text editor when the Escape key
						// is pressed
						if (e.character == SWT.ESC) {
							text.dispose();
						}
					}
				});
				text.addFocusListener(new FocusAdapter() {
					// Losing focus commits in the same way as Enter, so clicking elsewhere keeps
					// the typed value.
					public void focusLost(FocusEvent e) {
						TableItem row = cursor.getRow();
						int column = cursor.getColumn();
						row.setText(column, text.getText());
						row.setText(propertiesTable.getColumnCount()-1, "X");
						btnSave.setEnabled(true);
						text.dispose();
					}
				});
				editor2.setEditor(text);
				text.setFocus();
			}
		});

		Font f =  new Font(getShell().getDisplay(),"Segoe UI", 10, SWT.BOLD);
		shell.addDisposeListener(e -> f.dispose());

		// * Buttons area.start *

		btnSave = new Button(shell, SWT.NONE);
		btnSave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// Failures while saving are logged here instead of leaving the mouse handler.
				try{
					saveData();
				}catch(Exception ex){
					logger.catching(ex);
				}
			}
		});
		btnSave.setFont(f);
		btnSave.setBounds(270, 254, 75, 25);
		btnSave.setText("Save");
		btnSave.setEnabled(false);

		btnCancel = new Button(shell, SWT.NONE);
		btnCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

			}
		});
		btnCancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				close();
			}
		});
		btnCancel.setText("Cancel");
		btnCancel.setFont(f);
		btnCancel.setBounds(351, 254, 75, 25);
		// * Buttons area.end *

		btnRemove = new Button(shell, SWT.NONE);
		btnRemove.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				try{
					// With nothing selected the index is -1, so removeRow fails on getItem; that
					// failure is caught and logged here.
					removeRow(propertiesTable.getSelectionIndex());
				}catch(Exception ex){
					logger.catching(ex);
				}
			}
		});
		btnRemove.setText("Remove");
		btnRemove.setFont(f);
		btnRemove.setBounds(189, 254, 75, 25);

		btnNew = new Button(shell, SWT.NONE);
		btnNew.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				try{
					addNewRow();
				}catch(Exception ex){
					logger.catching(ex);
				}
			}
		});
		btnNew.setText("New");
		btnNew.setFont(f);
		btnNew.setBounds(108, 254, 75, 25);

	}

	private void loadLMSsTable(){     

		try {

			// The repository's asset collection is copied into a new list before the loop.
			ArrayList<Asset> repositoryList = new ArrayList<Asset>(Application.getEditorRepository().getJalrolorLMSRepositories());

			for(Asset asset: repositoryList){
				// Every asset is assumed to be an JalrolorLMSAsset. Any failure while loading ends
				// in the message below, with the table filled only up to that point.
				JalrolorLMSAsset jalrolorLMSAsset = (JalrolorLMSAsset) asset;
				LMSAssets.put(jalrolorLMSAsset.getUniqueId(),jalrolorLMSAsset);

				TableItem row = new TableItem(propertiesTable, SWT.NONE);
				// Cells follow the column order Id, LMS Name, url, user, password, and the state
				// marker "F".
				row.setText(new String[] {jalrolorLMSAsset.getUniqueId(), jalrolorLMSAsset.getName(),jalrolorLMSAsset.getUrl(),jalrolorLMSAsset.getUser(),jalrolorLMSAsset.getPassword(),"F"});
			}

			if(propertiesTable.getItemCount() > 0){
				propertiesTable.setSelection(0);
				btnRemove.setEnabled(true);
			}

		} catch (Exception e) {
			// Catches any failure while loading. The table keeps the rows added before the
			// failure, and the message includes the cause only when it has one.
			MessageDialog.openInformation(shell, "Unexpected Error", "An error has been found while connecting with the LMS repository. "+(e.getMessage()!=null ?"Error: "+e.getMessage():""));
		}
	}

	private void addNewRow(){

		TableItem row = new TableItem(propertiesTable, SWT.NONE);
		// The empty id keeps removeRow from recording the row and makes saveData build a new
		// asset. The placeholder texts are saved as-is unless edited.
		row.setText(new String[] {"", "LMSName","HostURL","User","Password","X"});

		propertiesTable.setSelection(propertiesTable.getItemCount()-1);
		btnSave.setEnabled(true);
		btnRemove.setEnabled(true);
	}

	private void removeRow(int rowIndex){

		// The previous row is selected next, clamped to 0. For example, removing index 3 of 5 rows
		// selects index 2, and removing index 0 selects the new first row.
		int nextSelecedIndex = rowIndex - 1;

		// Remove the asset from the asset table if is saved in the dataBase
		if(propertiesTable.getItem(rowIndex).getText(0).isEmpty()==false){
			removedAssets.add(propertiesTable.getItem(rowIndex).getText(0));
		}

		btnSave.setEnabled(true);
		// The remove button is disabled once the table is empty, and addNewRow enables it again.
		propertiesTable.remove(rowIndex);

		if(propertiesTable.getItemCount() > 0){
			if(nextSelecedIndex < 0){
				nextSelecedIndex = 0;
			}
			propertiesTable.setSelection(nextSelecedIndex);
		}else{
			btnRemove.setEnabled(false);
		}
	}

	private void saveData(){		

		// Formats the current time to the second; the result is passed as the key when a new asset
		// builder is created.
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMddhhmmss");

		JalrolorLMSAsset jalrolorLMSAsset = null;
		// Retrieve the deleted assets
		for (Iterator<String> iter = removedAssets.iterator(); iter.hasNext();) {
			String assetID = iter.next();
			jalrolorLMSAsset = LMSAssets.get(assetID);

			try {
				Application.getEditorRepository().removeLMSRepository(jalrolorLMSAsset);
				iter.remove();
				LMSAssets.remove(assetID);
			} catch (AssetNotFoundException
					| AssetLocationNotFoundException e) {
				MessageDialog.openInformation(shell, "Unexpected Error", "An error has been ecountered while loading the LMS Repositories. Error: "+ e.getMessage());
			}
		}

		int rowCount = propertiesTable.getItemCount();
		for (int i = 0; i < rowCount; i++){
			// Only rows marked "X" are written. Rows marked "F" or "" are skipped.
			Boolean modifiedCheck = Boolean.valueOf(propertiesTable.getItem(i).getText(propertiesTable.getColumnCount()-1).equals("X"));

			if(modifiedCheck){

				// A row whose id is in the map updates that asset in place. The description is set
				// from the name cell, the same as for new assets.
				if(LMSAssets.get(propertiesTable.getItem(i).getText(0))!= null){
					jalrolorLMSAsset = LMSAssets.get(propertiesTable.getItem(i).getText(0));
					jalrolorLMSAsset.setName(propertiesTable.getItem(i).getText(1));
					jalrolorLMSAsset.setDescription(propertiesTable.getItem(i).getText(1));
					jalrolorLMSAsset.setUrl(propertiesTable.getItem(i).getText(2));
					jalrolorLMSAsset.setUser(propertiesTable.getItem(i).getText(3));
					jalrolorLMSAsset.setPassword(propertiesTable.getItem(i).getText(4));
				}else{

					// Otherwise a repository asset is built from the row's cells, with the name
					// cell also used as the description.
					AssetBuilder assetBuilder = AssetBuilderFactory.getAssetBuilder(sdf.format(new Date()), Asset.AssetType.repository);

					((AssetBuilderRepository) assetBuilder ).url(propertiesTable.getItem(i).getText(2))
							.user(propertiesTable.getItem(i).getText(3))
							.password(propertiesTable.getItem(i).getText(4))
							.name(propertiesTable.getItem(i).getText(1).toString())
							.description(propertiesTable.getItem(i).getText(1));
					jalrolorLMSAsset = (JalrolorLMSAsset) assetBuilder.getAsset();
				}

				try {
					// The asset returned by the repository replaces the local one. Its id goes
					// into column 0 and into the map, so a later save of the same row updates it
					// instead of creating another asset.
					jalrolorLMSAsset = Application.getEditorRepository().saveLMSRepository(jalrolorLMSAsset);

					if(jalrolorLMSAsset != null){
						propertiesTable.getItem(i).setText(0, jalrolorLMSAsset.getUniqueId());
						propertiesTable.getItem(i).setText((propertiesTable.getColumnCount()-1), "");
						LMSAssets.put(jalrolorLMSAsset.getUniqueId(),jalrolorLMSAsset);
						btnSave.setEnabled(true);
					}else{
						// A null result leaves the row marked "X", so it is written again on the
						// next save.
						MessageDialog.openInformation(shell, "Error", "An error has been found while saving the LMS configuration.");
					}
				} catch (AssetLocationNotFoundException | AssetNotFoundException e) {
					MessageDialog.openInformation(shell, "Unexpected Error", "An error has been found while saving the LMS configuration. "+ (e.getMessage() !=null ? "Error: "+ e.getMessage():""));
				}
			}
		}

		// Save is disabled once the pass ends, including when some rows failed; those rows keep
		// their "X" marker.
		btnSave.setEnabled(false);
	}
}
