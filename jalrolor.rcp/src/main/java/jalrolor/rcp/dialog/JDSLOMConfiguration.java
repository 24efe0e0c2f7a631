/*
 * Shows the repository connection properties in a two-column table, lets the user edit the value
 * column in place, and writes the edits back to a properties file under the user's home directory.
 * The constructor builds the widgets and then fills the table, and open() then runs the event loop
 * until the shell is disposed. Values start as built-in defaults that FilePropertyManager
 * overrides with non-empty entries from the file. Row names are shown without their prefix and
 * with a capital first letter, and saving lowercases and re-prefixes them to rebuild the file
 * keys.
 */
package jalrolor.rcp.dialog;

import jalrolor.rcp.util.FilePropertyManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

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

public class JDSLOMConfiguration extends Dialog {

	protected Object result;
	protected Shell shell;
	private Table propertiesTable;
	/**
	 * Column 0 holds the displayed property name and column 1 its value, and only column 1 gets an
	 * inline editor.
	 */
	final String[] columnNamesS = { "Property", "Value" };
	/**
	 * Used both as the key prefix in the file and as the file's base name, so loading and saving
	 * must agree on it.
	 */
	private static final String propertyPrefix = "slomrepository";
	private static final Logger logger = LogManager
			.getRootLogger();
	private Button btnCancel;
	private Button btnSave;

	/**
	 * createContents must run before loadSLOMPropertiesTable because filling rows needs the table
	 * widget.
	 */
	public JDSLOMConfiguration(Shell parent, int style) {
		super(parent, style);
		setText("SLOM Repository Configuration");
		createContents();
		loadSLOMPropertiesTable();
	}

	public Shell getShell() {
		return shell;
	}

	/**
	 * Blocks the caller by dispatching display events until the shell is disposed, for example by
	 * the Cancel button's close().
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

	private void createContents() {
		shell = new Shell(getParent(), getStyle());
		shell.setSize(450, 332);
		shell.setText(getText());

		propertiesTable = new Table(shell, SWT.FULL_SELECTION | SWT.BORDER);
		propertiesTable.setHeaderVisible(true);
		propertiesTable.setBounds(10, 10, 424, 224);
		propertiesTable.setLinesVisible(true);
		// The bounds were set on the line above, so this reads 424 and each column gets 212
		// pixels.
		final int tableWidth = propertiesTable.getSize().x;
		TableColumn column;
		int loopIndex;
		for (loopIndex = 0; loopIndex < columnNamesS.length; loopIndex++) {
			column = new TableColumn(propertiesTable, SWT.NONE);
			column.setText(columnNamesS[loopIndex]);
			column.setResizable(true);
			column.pack();
			column.setWidth(tableWidth / 2);
		}
		// One editor is reused for all rows, overlaying a Text control on the value cell of
		// whichever row is selected.
		final TableEditor editor = new TableEditor(propertiesTable);
		// The editor must have the same size as the cell and must
		// not be any smaller than 50 pixels.
		editor.horizontalAlignment = SWT.LEFT;
		editor.grabHorizontal = true;
		editor.minimumWidth = 50;
		// editing the second column
		propertiesTable.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				final int EDITABLECOLUMN = 1;

				// Clean up any previous editor control
				Control oldEditor = editor.getEditor();
				if (oldEditor != null)
					oldEditor.dispose();

				// Identify the selected row
				TableItem item = (TableItem) e.item;
				if (item == null)
					return;

				// The control that will be the editor must be a child of the
				// Table
				Text newEditor = new Text(propertiesTable, SWT.NONE);
				newEditor.setText(item.getText(EDITABLECOLUMN));
				newEditor.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent me) {
						// Every keystroke is copied into the table item, so saveProperties reads
						// current values from the items and not from the Text control.
						Text text = (Text) editor.getEditor();
						editor.getItem().setText(EDITABLECOLUMN, text.getText());
						// Any edit enables Save, which stays disabled until a successful save.
						btnSave.setEnabled(true);
					}
				});
				newEditor.selectAll();
				newEditor.setFocus();
				editor.setEditor(newEditor, item, EDITABLECOLUMN);
			}
		});

		// The font holds a native resource, so the dispose listener releases it together with the
		// shell.
		Font f = new Font(getShell().getDisplay(), "Segoe UI", 10, SWT.BOLD);
		shell.addDisposeListener(e -> f.dispose());

		btnSave = new Button(shell, SWT.NONE);
		btnSave.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				saveProperties();
			}
		});
		btnSave.setFont(f);
		btnSave.setBounds(270, 254, 75, 25);
		btnSave.setText("Save");
		btnSave.setEnabled(false);

		btnCancel = new Button(shell, SWT.NONE);
		btnCancel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
			}
		});
		// Closing discards unsaved edits, because they exist only in the table items of the
		// disposed shell.
		btnCancel.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				close();
			}
		});
		btnCancel.setText("Cancel");
		btnCancel.setFont(f);
		btnCancel.setBounds(351, 254, 75, 25);

	}

	/**
	 * Turns each key into a display name, so "slomrepository.databasename" becomes "Databasename".
	 * Any exception is logged and leaves the table partly filled.
	 */
	private void loadSLOMPropertiesTable() {
		try {
			Map<String, String> propertyMap = getSLOMRepoConfProperities();
			Set set = propertyMap.entrySet();
			Iterator iterator = set.iterator();
			String propertyName;
			String propertyValue;
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				propertyName = (String) entry.getKey();
				propertyValue = (String) entry.getValue();
				if (propertyName.contains(".")) {
					// Only the text after the first dot is kept, so a key with several dots keeps
					// its later dots.
					propertyName = propertyName.substring(
							propertyName.indexOf(".") + 1,
							propertyName.length());
					propertyName = Character.toUpperCase(propertyName.charAt(0))
							+ propertyName.substring(1);
				}
				TableItem item = new TableItem(propertiesTable, SWT.NONE);
				item.setText(new String[] { propertyName, propertyValue });
			}
			if (propertiesTable.getItemCount() > 0)
				propertiesTable.setSelection(0);
		} catch (Exception ex) {
			logger.catching(ex);
		}
	}

	/**
	 * Starts from five default entries and lets the file override the non-empty ones. On any
	 * exception it logs and returns the map built so far, which holds at least the defaults.
	 */
	public static Map<String, String> getSLOMRepoConfProperities() {
		Map<String, String> propertyMap = new HashMap<String, String>();
		try {
			propertyMap.put(propertyPrefix + ".databasename", "jalrolor");
			propertyMap.put(propertyPrefix + ".user", "repositoryuser");
			propertyMap.put(propertyPrefix + ".port", "27017");
			propertyMap.put(propertyPrefix + ".host", "203.0.113.10");
			propertyMap.put(propertyPrefix + ".password", "<password>");
			String workingDirectory = System.getProperty("user.home") + "";
			// Missing keys are also written into this file with their default values, so the first
			// load creates a complete file.
			FilePropertyManager.readPropertyValues(workingDirectory
					+ "/JalrolorEditorWorkspace/" + propertyPrefix
					+ ".properties", propertyMap);
		} catch (Exception ex) {
			logger.catching(ex);
		}
		return propertyMap;
	}

	/**
	 * Only keys that came from the property map reach the table, and each contains a dot, so
	 * lowercasing "Databasename" and adding the prefix gives back "slomrepository.databasename".
	 */
	private void saveProperties() {
		try {

			int rowCount = propertiesTable.getItemCount();
			String propertyName;
			String propertyValue;
			Map<String, String> propertyMap = new HashMap<String, String>();
			for (int row = 0; row < rowCount; row++) {
				propertyName = propertyPrefix + "."
						+ propertiesTable.getItem(row).getText(0).toLowerCase();
				propertyValue = propertiesTable.getItem(row).getText(1);
				propertyMap.put(propertyName, propertyValue);
			}
			// Only the listed keys are overwritten, and other entries already in the file are
			// kept.
			FilePropertyManager.changePropertyValues(System.getProperty("user.home")
					+ "/JalrolorEditorWorkspace/" + propertyPrefix
					+ ".properties", propertyMap);
			// On an exception this line is skipped, so Save stays enabled for another attempt.
			btnSave.setEnabled(false);
		} catch (Exception ex) {
			logger.catching(ex);
		}
	}
}
