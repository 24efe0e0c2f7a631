/*
 * Provides a modal SWT dialog that converts a course package from one format to another. The user
 * picks a source zip file, a source format, a target folder and a target format. Picking a format
 * in one combo rebuilds the other combo's list so that only allowed pairs can be chosen, and
 * checkTransformButtonAvailability enables Transform once all four choices are set. doTransform
 * reads the source into an SLOM model with the serializer for the input format, then writes it out
 * with the serializer for the output format. The last source and target folders are kept in
 * config.properties under the user's JalrolorEditorWorkspace folder and are reloaded each time the
 * dialog is built.
 */
package jalrolor.rcp.dialog;

import jalrolor.rcp.util.FilePropertyManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;
import org.jalrolor.merger.BadFileException;
import org.jalrolor.merger.InvalidParameterException;
import org.jalrolor.merger.Serializer;
import org.jalrolor.merger.SerializerFactory;
import org.jalrolor.slom.SLOM;

public class JDMerger extends Dialog {

	protected Object result;
	protected Shell shell;
	private static final Logger logger = LogManager.getRootLogger();

	private Button btnCancel;
	private Button jBTransfrom;
	private Combo jCBInputFormat;
	private Combo jCBOutputFormat;
	private Text jTInputFile;
	private Text jTOutputFile;
	/**
	 * Folders the file and directory choosers open in; a source folder keeps its trailing slash,
	 * and a target folder gets one added.
	 */
	private String lastSourceDir, lastTargetDir;
	private final String propertyFileName = "config";
	/**
	 * Shared by every instance because it is static; setLoading disposes the previous cursor
	 * before creating the next one, so only one is alive at a time.
	 */
	private static Cursor cursor = null;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public JDMerger(Shell parent, int style) {
		super(parent, style);
		setText("Transform Data Format");

		// Widgets are built before the saved folders are read; the folders are only used later,
		// when a chooser opens.
		createContents();

		Map<String,String> propertiesMap = getProperties();
		lastSourceDir = propertiesMap.get("merger.lastSourceDir");
		lastTargetDir = propertiesMap.get("merger.lastTargetDir");
	}
	
	/**
	 * Public method to get the shell
	 * @return the dialog's shell
	 */
	
	public Shell getShell() {
		return shell;
	}

	/**
	 * Public method to open a dialog.
	 * 
	 * @return the dialog result
	 */
	public Object open() {
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Runs the event loop until the shell is disposed, so open() blocks until Cancel or the
		// window close button ends the dialog.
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
	 * Create contents of the dialog
	 */
	private void createContents() {
		shell = new Shell(getParent(), getStyle());
		shell.setSize(460, 414);
		shell.setText("Merger");

		// The bold font is owned by this dialog and is disposed together with the shell by the
		// listener added below.
		Font f = new Font(getShell().getDisplay(), "Segoe UI", 10, SWT.BOLD);
		shell.addDisposeListener(e -> f.dispose());
		// Button Transform
		jBTransfrom = new Button(shell, SWT.NONE);
		jBTransfrom.setEnabled(false);
		jBTransfrom.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				String inputFormat = jCBInputFormat.getText();
				String inputFile = jTInputFile.getText();
				String outputFormat = jCBOutputFormat.getText();
				String outputFile = jTOutputFile.getText();
				// The conversion runs directly in this handler on the UI thread, so the dialog
				// stays unresponsive until doTransform returns.
				doTransform(inputFormat, inputFile, outputFormat, outputFile);
			}
		});
		jBTransfrom.setFont(f);
		jBTransfrom.setBounds(267, 344, 88, 25);
		jBTransfrom.setText("Transform");

		btnCancel = new Button(shell, SWT.NONE);
		btnCancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				close();
			}
		});
		btnCancel.setText("Cancel");
		btnCancel.setFont(f);
		btnCancel.setBounds(361, 344, 75, 25);
		/*
		 * Titled panel with the source file and format
		 */
		Group grpInput = new Group(shell, SWT.NONE);
		grpInput.setFont(SWTResourceManager.getFont("Segoe UI", 10, SWT.NORMAL));
		grpInput.setText("Source");
		grpInput.setBounds(10, 10, 434, 147);
		grpInput.setLayout(null);

		Label lblInputFormat = new Label(grpInput, SWT.NONE);
		lblInputFormat.setBounds(30, 89, 90, 22);
		lblInputFormat.setFont(SWTResourceManager.getFont("Segoe UI", 10, SWT.NORMAL));
		lblInputFormat.setText("Source Format");

		String[] items = { "SLOM", "SCORM", "IMSLD", "SMW" };

		jCBInputFormat = new Combo(grpInput, SWT.NONE);
		jCBInputFormat.setBounds(25, 112, 150, 23);
		jCBInputFormat.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				inputFormatChanged(jCBInputFormat.getText());
				checkTransformButtonAvailability();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});
		jCBInputFormat.setItems(items);
		jCBInputFormat.setText("--SELECT--");

		Label lblInputFile = new Label(grpInput, SWT.NONE);
		lblInputFile.setBounds(30, 34, 90, 22);
		lblInputFile.setText("Source File");
		lblInputFile.setFont(SWTResourceManager.getFont("Segoe UI", 10, SWT.NORMAL));

		jTInputFile = new Text(grpInput, SWT.BORDER);
		jTInputFile.setText("CHOOSE SOURCE FILE --->");
		jTInputFile.setEditable(false);
		jTInputFile.setBounds(25, 58, 354, 21);

		Button jBSelectInputFile = new Button(grpInput, SWT.NONE);
		jBSelectInputFile.setToolTipText("Select a source file to transform");
		jBSelectInputFile.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A null return from getFilePath means the chooser was cancelled, and the saved
				// folder is left unchanged.
				String lastDir = getFilePath(lastSourceDir);
				// Dialog was cancelled
				if (lastDir == null)
					return;
				// Double backslashes are replaced first and single ones second, so every separator
				// becomes a forward slash; for example C:\data\course.zip becomes
				// C:/data/course.zip, and lastSourceDir becomes C:/data/.
				lastDir = lastDir.replace("\\\\", "/").replace("\\", "/");
				jTInputFile.setText(lastDir);
				lastDir = lastDir.substring(0, lastDir.lastIndexOf("/") + 1);
				lastSourceDir = lastDir;
				// saveProperties turns Transform off, so the availability check must run after it
				// to turn the button back on when all choices are complete.
				saveProperties();
				checkTransformButtonAvailability();
			}
		});
		jBSelectInputFile.setBounds(383, 56, 29, 25);
		jBSelectInputFile.setText("...");

		Group grpOutput = new Group(shell, SWT.NONE);
		grpOutput.setText("Target");
		grpOutput.setFont(SWTResourceManager.getFont("Segoe UI", 10, SWT.NORMAL));
		grpOutput.setBounds(10, 163, 434, 147);

		Label lblOutputFormat = new Label(grpOutput, SWT.NONE);
		lblOutputFormat.setText("Target Format");
		lblOutputFormat.setFont(SWTResourceManager.getFont("Segoe UI", 10, SWT.NORMAL));
		lblOutputFormat.setBounds(30, 89, 90, 22);

		String[] outputItems = { "SLOM", "SCORM", "IMSLD" };
		jCBOutputFormat = new Combo(grpOutput, SWT.NONE);
		jCBOutputFormat.setBounds(25, 112, 147, 23);
		jCBOutputFormat.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				outputFormatChanged(jCBOutputFormat.getText());
				checkTransformButtonAvailability();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}

		});
		jCBOutputFormat.setItems(outputItems);
		jCBOutputFormat.setText("--SELECT--");

		Label lblOutputFile = new Label(grpOutput, SWT.NONE);
		lblOutputFile.setText("Target File");
		lblOutputFile.setFont(SWTResourceManager.getFont("Segoe UI", 10, SWT.NORMAL));
		lblOutputFile.setBounds(30, 34, 90, 22);

		jTOutputFile = new Text(grpOutput, SWT.BORDER);
		jTOutputFile.setText("CHOOSE TARGET FILE --->");
		jTOutputFile.setEditable(false);
		jTOutputFile.setBounds(25, 58, 356, 21);

		Button jBSearchOutputFile = new Button(grpOutput, SWT.NONE);
		jBSearchOutputFile.setToolTipText("Select a directory where the output file will be created");
		jBSearchOutputFile.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String lastDir = getDirPath(lastTargetDir);
				// Dialog was cancelled
				if (lastDir == null)
					return;
				// Fix for windows
				lastDir = lastDir.replace("\\\\", "/").replace("\\", "/");
				if (!lastDir.endsWith("/"))
					lastDir = lastDir + "/";
				// The target is always a file named output.zip in the chosen folder; for example
				// /home/u/out becomes /home/u/out/output.zip.
				jTOutputFile.setText(lastDir + "output.zip");
				lastTargetDir = lastDir;
				saveProperties();
				checkTransformButtonAvailability();
			}
		});
		jBSearchOutputFile.setText("...");
		jBSearchOutputFile.setBounds(385, 56, 29, 25);
	}

	/**
	 * Changing the source format rebuilds the target list, and changing the target format rebuilds
	 * the source list.
	 */
	protected void inputFormatChanged(String newFormat) {
		loadOutputFormatsList();
	}

	protected void outputFormatChanged(String newFormat) {
		loadInputFormatsList();
	}

	/**
	 * Rebuilds the source combo from the four formats, leaving out the format currently chosen as
	 * the target, and reselects the previous source choice by its new position.
	 */
	private void loadInputFormatsList() {
		String[] items = new String[] { "SLOM", "SCORM", "IMSLD", "SMW" };

		String inputSelectedValue = jCBInputFormat.getText();
		String outputSelectedValue = jCBOutputFormat.getText();

		jCBInputFormat.removeAll();
		int selectedIndex = 0;
		String value;
		boolean itemFound = false;
		for (int i = 0; i < items.length; ++i) {
			value = items[i];

			if (!outputSelectedValue.equals(value)) {
				jCBInputFormat.add(value);

				if (inputSelectedValue.equals(value)) {
					// Once the excluded item has been passed, each later item sits one place
					// earlier. For example, with SCORM as the target and IMSLD as the source, the
					// list becomes SLOM, IMSLD, SMW, and selectedIndex is 2 minus 1, which is 1.
					if (itemFound)
						selectedIndex = i - 1;
					else
						selectedIndex = i;
				}

			} else {
				itemFound = true;
			}
		}

		// If the previous text is not the placeholder and does not match any item still listed,
		// selectedIndex stays 0 and the first item is chosen.
		if (!inputSelectedValue.equals("--SELECT--"))
			jCBInputFormat.select(selectedIndex);
		else {
			jCBInputFormat.setText("--SELECT--");
		}

	}

	/**
	 * Rebuilds the target combo. When the source is SLOM, the list holds every format except SLOM.
	 * For any other source, SLOM is the only target offered.
	 */
	private void loadOutputFormatsList() {
		String[] items = new String[] { "SLOM", "SCORM", "IMSLD" };

		String inputSelectedValue = jCBInputFormat.getText();
		String outputSelectedValue = jCBOutputFormat.getText();

		jCBOutputFormat.removeAll();
		String value;
		int selectedIndex;
		if (inputSelectedValue.equals("SLOM")) {
			selectedIndex = 0;
			boolean itemFound = false;
			for (int i = 0; i < items.length; ++i) {
				value = items[i];

				if (!inputSelectedValue.equals(value)) {
					jCBOutputFormat.add(value);
					if (outputSelectedValue.equals(value)) {
						// Same shift as in the source list. For example, with SLOM as the source
						// and IMSLD as the target, the list becomes SCORM, IMSLD, and
						// selectedIndex is 1.
						if (itemFound)
							selectedIndex = i - 1;
						else
							selectedIndex = i;
					}

				} else
					itemFound = true;
			}
		} else {
			jCBOutputFormat.add("SLOM");
			// The only entry is SLOM, so any target that was chosen before is replaced by SLOM at
			// index 0, unless the combo still shows the placeholder.
			selectedIndex = 0;
		}

		if (!outputSelectedValue.equals("--SELECT--"))
			jCBOutputFormat.select(selectedIndex);
		else
			jCBOutputFormat.setText("--SELECT--");
	}

	/**
	 * Transform is enabled only when both paths hold a real value rather than empty or placeholder
	 * text, and neither combo still shows --SELECT--.
	 */
	private void checkTransformButtonAvailability() {
		boolean enabled = false;
		enabled = !jTInputFile.getText().isEmpty()
				&& !jTInputFile.getText().equals("CHOOSE SOURCE FILE --->") && !jTOutputFile.getText().isEmpty()
				&& !jTOutputFile.getText().equals("CHOOSE TARGET FILE --->")
				&& !jCBInputFormat.getText().equals("--SELECT--") && !jCBOutputFormat.getText().equals("--SELECT--");

		jBTransfrom.setEnabled(enabled);
	}

	protected void doTransform(String inputFormat, String inputFile, String outputFormat, String outputFile) {
		try {
			setLoading(shell, true);

			// The combo labels are lowercased before they are used to look up serializers, so
			// SCORM is requested as scorm.
			inputFormat = inputFormat.toLowerCase();
			outputFormat = outputFormat.toLowerCase();

			Serializer sIn = SerializerFactory.getSerializer(inputFormat);
			Serializer sOut = SerializerFactory.getSerializer(outputFormat);
			File fIn = new File(inputFile);
			// The input serializer receives a set holding just the one chosen zip file.
			Set<File> sfIn = new HashSet<File>();
			sfIn.add(fIn);

			SLOM theSlom = sIn.unmarshall(sfIn);

			// An output format that matches none of the three branches writes no file, but the
			// success message is still shown.
			if (outputFormat.equalsIgnoreCase("slom")) {
				slomMarshall(theSlom, sOut, outputFile);
			}

			else{
				if (outputFormat.equalsIgnoreCase("imsld")) {
					imsldMarshall(theSlom, sOut, outputFile);
				}
				else
					if(outputFormat.equalsIgnoreCase("scorm")){
						scormMarshall(theSlom, sOut, outputFile);
					}
			}	
			
			
			MessageDialog
					.openInformation(shell, "Transformation Finished",
							"The transformation between formats has finished successfully."
									+ "You can find the result file in this location: " + outputFile);
		} catch (BadFileException e) {
			MessageDialog.openInformation(shell, "Transformation Failed",
					"The transformation between formats has failed. Error: " + e.getMessage());
		} catch (IOException e) {
			MessageDialog.openInformation(shell, "Transformation Failed",
					"The transformation between formats has failed. Error: " + e.getMessage());
		} catch (InvalidParameterException e) {
			MessageDialog.openInformation(shell, "Transformation Failed",
					"The transformation between formats has failed. Error: " + e.getMessage());
		} catch (Exception e) {
			MessageDialog.openInformation(shell, "Transformation Failed",
					"The transformation between formats has failed. Error: " + e.getMessage());
		} finally {
			// Runs on success and on failure, re-enabling the shell and restoring the arrow
			// cursor.
			setLoading(shell, false);
		}
	}

	/**
	 * Opens a file chooser limited to zip files in dirPath and returns the chosen path, or null if
	 * the chooser was cancelled.
	 */
	private String getFilePath(String dirPath) {
		FileDialog dialog = new FileDialog(shell, SWT.OPEN);
		String[] filterExt = { "*.zip" };
		dialog.setFilterExtensions(filterExt);
		dialog.setFilterPath(dirPath);

		return dialog.open();
	}

	/**
	 * Opens a folder chooser starting at dirPath and returns the chosen folder, or null if the
	 * chooser was cancelled.
	 */
	private String getDirPath(String dirPath) {
		DirectoryDialog dialog = new DirectoryDialog(shell);
		dialog.setFilterPath(dirPath);
		return dialog.open();
	}

	private Map<String,String> getProperties() {

		Map<String,String> propertyMap = new HashMap<String,String>();
		try {
			String workingDirectory =  System.getProperty("user.home") + "/JalrolorEditorWorkspace/";
			// Both folders default to the workspace folder. The defaults are put into the map
			// before the file is read, so they are returned when the read throws, because the
			// exception is only logged.
			propertyMap.put("merger.lastSourceDir", workingDirectory);
			propertyMap.put("merger.lastTargetDir", workingDirectory);
			FilePropertyManager.readPropertyValues(workingDirectory + propertyFileName + ".properties", propertyMap);
		} catch (Exception ex) {
			logger.catching(ex);
		}
		return propertyMap;

	}

	/**
	 * Writes both saved folders together, so choosing a source file also stores the current target
	 * folder, which may still be the default.
	 */
	private void saveProperties() {

		try {
			Map<String,String> propertyMap = new HashMap<String,String>();
			propertyMap.put("merger.lastSourceDir", lastSourceDir);
			propertyMap.put("merger.lastTargetDir", lastTargetDir);

			String workingDirectory =  System.getProperty("user.home") + "/JalrolorEditorWorkspace/";
			FilePropertyManager.changePropertyValues(workingDirectory+ propertyFileName + ".properties", propertyMap);

			// Leaves Transform disabled; the callers re-run checkTransformButtonAvailability
			// straight after this call.
			jBTransfrom.setEnabled(false);
		} catch (Exception ex) {
			logger.catching(ex);
		}

	}
	
	
	
	/**
	 * The serializer writes into two in-memory streams in list order. The first becomes
	 * jalrolor/intui_CM.owl in the zip and the second becomes jalrolor/intui_CCM.owl.
	 */
	private static void slomMarshall(SLOM theSlom, Serializer sOut, String pathOut) throws InvalidParameterException, IOException {
		ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
		ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
		LinkedList<OutputStream> soList = new LinkedList<OutputStream>();
		soList.add(baos1);
		soList.add(baos2);
		sOut.marshall(theSlom, soList.iterator());
		// The zip file is created only after marshalling has finished, so a marshalling failure
		// leaves no file at pathOut.
		FileOutputStream fos = new FileOutputStream(pathOut);
		try (ZipOutputStream zos = new ZipOutputStream(fos)) {

			ZipEntry cmze = new ZipEntry("jalrolor/intui_CM.owl");
			ZipEntry ccmze = new ZipEntry("jalrolor/intui_CCM.owl");
			zos.putNextEntry(cmze);
			zos.write(baos1.toByteArray());
			zos.putNextEntry(ccmze);
			zos.write(baos2.toByteArray());
			zos.close();		
		}
	}
			
	/**
	 * The format writes straight into the target file through a single stream. A failure reaches
	 * the caller, which reports it.
	 */
	private static void imsldMarshall(SLOM theSlom, Serializer sOut, String pathOut) throws InvalidParameterException, IOException {
		try (FileOutputStream fos = new FileOutputStream(pathOut)) {
			LinkedList<OutputStream> soList = new LinkedList<OutputStream>();
			soList.add(fos);
			sOut.marshall(theSlom, soList.iterator());
			fos.close();
		}
		catch (Exception e) {
		System.out.println("aaaaaaaaaaaaaaaaaaaaa");
		throw e;
		}
		
	}
	
	/**
	 * Marshals in the same way as imsldMarshall: one file stream at pathOut is the only entry in
	 * the iterator, and any exception is passed back up to doTransform.
	 */
	private static void scormMarshall(SLOM theSlom, Serializer sOut, String pathOut) throws InvalidParameterException, IOException {
		try (FileOutputStream fos = new FileOutputStream(pathOut)) {
			LinkedList<OutputStream> soList = new LinkedList<OutputStream>();
			soList.add(fos);
			sOut.marshall(theSlom, soList.iterator());
			fos.close();
		}
		catch (Exception e) {
		System.out.println("aaaaaaaaaaaaaaaaaaaaa");
		throw e;
		}		
	}

	/**
	 * While waiting, the shell is disabled so that its buttons cannot start a second transform,
	 * and the wait cursor is shown. Calling it with false re-enables the shell and sets the arrow
	 * cursor.
	 */
	private static void setLoading(Shell shell, boolean wait) {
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
}
