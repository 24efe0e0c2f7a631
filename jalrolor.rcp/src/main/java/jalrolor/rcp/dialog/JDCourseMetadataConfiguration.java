/*
 * Shows the current SLOM's metadata as a two-column Property/Value table and writes edited values
 * back to it. The constructor builds the widgets, then fills nine rows in a fixed order. Selecting
 * a row opens a Text editor over its Value cell, and each keystroke copies the text into the cell
 * and enables Save. saveData reads the rows back by index, so the load order and the save order
 * must match.
 */
package jalrolor.rcp.dialog;

import jalrolor.SLOM;
import jalrolor.SlomProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class JDCourseMetadataConfiguration extends Dialog {

	protected Object result;
	protected Shell shell;
	private Table propertiesTable;
	final String[] columnNamesS = new String[]{"Property", "Value"};

	private final static Logger logger = LogManager.getRootLogger();
	private Button btnCancel;
	private Button btnSave;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public JDCourseMetadataConfiguration(Shell parent, int style) {
		super(parent, style);
		setText("SLOM Repository Configuration");
		createContents();
		// Runs after createContents because it adds rows to propertiesTable, which must already
		// exist.
		loadCourseMetadataProperties();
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
		shell.setSize(450, 332);
		shell.setText(getText());

		propertiesTable = new Table(shell, SWT.FULL_SELECTION | SWT.BORDER);
		propertiesTable.setHeaderVisible(true);
		propertiesTable.setBounds(10, 10, 424, 224);
		propertiesTable.setLinesVisible(true);

		// This is 424 after setBounds, so each of the two columns gets 212 pixels, replacing the
		// width that pack just chose.
		int tableWidth = propertiesTable.getSize().x;
		for (int i = 0, n = columnNamesS.length; i < n; i++) {
			TableColumn column = new TableColumn(propertiesTable, SWT.NONE);
			column.setText(columnNamesS[i]);
			column.setResizable(true);
			column.pack();
			column.setWidth(tableWidth / 2);
		}

		final TableEditor editor = new TableEditor(propertiesTable);
		editor.horizontalAlignment = SWT.LEFT;
		editor.grabHorizontal = true;
		editor.minimumWidth = 50;
		// editing the second column
		propertiesTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Clean up any previous editor control
				Control oldEditor = editor.getEditor();
				// Only one Text editor sits over the table at a time. The old one can be thrown
				// away because its modify listener has already copied its text into the cell.
				if (oldEditor != null)
					oldEditor.dispose();

				// Identify the selected row
				TableItem item = (TableItem)e.item;
				if (item == null)
					return;

				// The control that will be the editor must be a child of the
				// Table
				Text newEditor = new Text(propertiesTable, SWT.NONE);
				newEditor.setText(item.getText(1));
				newEditor.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent me) {
						Text text = (Text)editor.getEditor();
						// Writes to the row the editor is attached to, so the cell always mirrors
						// the Text; the first change enables Save.
						editor.getItem().setText(1, text.getText());
						btnSave.setEnabled(true);
					}
				});
				newEditor.selectAll();
				newEditor.setFocus();
				// The editor is always placed on column 1, so the Property names can't be edited.
				editor.setEditor(newEditor, item, 1);
			}
		});

		Font f =  new Font(getShell().getDisplay(),"Segoe UI", 10, SWT.BOLD);
		// The font is created per dialog and freed together with the shell.
		shell.addDisposeListener(e -> f.dispose());

		// * Buttons area.start *

		btnSave = new Button(shell, SWT.NONE);
		btnSave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// Saving starts only on a mouse release over the button.
				saveData();
			}
		});
		btnSave.setFont(f);
		btnSave.setBounds(270, 254, 75, 25);
		btnSave.setText("Save");
		// Stays disabled until an edit is made, and saveData disables it again after writing.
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
	}

	private void loadCourseMetadataProperties(){              


		// Get the current SLOM of the application
		SLOM slom = SlomProvider.getCurrentSlom();

		// Without a current SLOM the table stays empty.
		if(slom == null){
			return;
		}

		TableItem row = new TableItem(propertiesTable, SWT.NONE);
		// Row indices 0 to 8 follow this order: ID, Name, Version, Description, Creator,
		// Contributors, Publication Date, Licence, Rights. saveData depends on these positions.
		row.setText(new String[] {"ID", slom.getId()});

		row = new TableItem(propertiesTable, SWT.NONE);
		row.setText(new String[] {"Name", slom.getName()});

		row = new TableItem(propertiesTable, SWT.NONE);
		row.setText(new String[] {"Version", slom.getVersionInfo()});

		row = new TableItem(propertiesTable, SWT.NONE);
		row.setText(new String[] {"Description", slom.getDescription()});

		row = new TableItem(propertiesTable, SWT.NONE);
		row.setText(new String[] {"Creator", slom.getCreator()});

		row = new TableItem(propertiesTable, SWT.NONE);
		row.setText(new String[] {"Contributors", slom.getContributors()});

		row = new TableItem(propertiesTable, SWT.NONE);
		row.setText(new String[] {"Publication Date", slom.getDate()});

		row = new TableItem(propertiesTable, SWT.NONE);
		row.setText(new String[] {"Licence", slom.getLicence()});

		row = new TableItem(propertiesTable, SWT.NONE);
		row.setText(new String[] {"Rights", slom.getRights()});

		if(propertiesTable.getItemCount() > 0){
			propertiesTable.setSelection(0);
		}
	}

	private void saveData(){

		// Get the current SLOM of the application
		SLOM slom = SlomProvider.getCurrentSlom();

		if(slom == null){
			return;
		}

		// Row 0 (ID) is shown but never written back. Rows 1 to 8 map to the setters in load
		// order, and each reads column 1.
		slom.setName(propertiesTable.getItem(1).getText(1));
		slom.setVersionInfo(propertiesTable.getItem(2).getText(1));
		slom.setDescription(propertiesTable.getItem(3).getText(1));
		slom.setCreator(propertiesTable.getItem(4).getText(1));
		slom.setContributors(propertiesTable.getItem(5).getText(1));
		slom.setDate(propertiesTable.getItem(6).getText(1));
		slom.setLicence(propertiesTable.getItem(7).getText(1));
		slom.setRights(propertiesTable.getItem(8).getText(1));
		btnSave.setEnabled(false);
	}
}
