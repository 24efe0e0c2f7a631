/*
 * Saves the current course. After the user confirms any compilation errors, it saves open editors,
 * converts the SLOM to a repository model with SLOMAdapter, stores the course, and uploads each
 * macro and micro LP diagram read from the local workspace. execute() and SlomWatcher both go
 * through the static saveProject(). That method disables the shell and shows a wait cursor for the
 * whole save, sharing one static cursor across calls.
 */
package jalrolor.rcp.commands;

import jalrolor.MarkerUtils;
import jalrolor.SLOM;
import jalrolor.SLOMAdapter;
import jalrolor.SlomProvider;
import jalrolor.diagram.viewitems.views.DiagramUtils;
import jalrolor.rcp.Application;
import jalrolor.repository.AssetLocationNotFoundException;
import jalrolor.repository.AssetNotFoundException;
import jalrolor.repository.model.ConceptContainerRepo;
import jalrolor.repository.model.MacroLPRepo;
import jalrolor.repository.model.MicroLPRepo;
import jalrolor.repository.model.SLOMRepo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class SaveCourseCommand implements IHandler {
	
	/**
	 * The cursor last set by setLoading; each call disposes the previous one, so at most one
	 * created cursor is live.
	 */
	private static Cursor cursor = null;

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) {
		try {
			// This throws ExecutionException when no window is active, which the catch below
			// handles.
			IWorkbenchWindow activeWindow = HandlerUtil.getActiveWorkbenchWindowChecked(event);
			Shell shell = activeWindow.getShell();
			saveProject(shell);			
		} catch (ExecutionException e) {
			MessageDialog.openInformation(null, "Unexpected Error", "An error has been encountered while loading the LMS repository courses. Error: " + e.getMessage());
		}
		
		return null;
	}
	
	/**
	 * Returns true only after a completed save; false for a null shell, no course, Cancel, a
	 * course that cannot be converted or a repository error. The finally block re-enables the
	 * shell on every path.
	 */
	public static boolean saveProject(Shell shell) {
		// Returns before setLoading, which would otherwise dereference a null shell.
		if (shell == null) return false;
		try {
			setLoading(shell, true);
			SLOM slom = SlomProvider.getCurrentSlom();
			if (slom != null) {
				int errors = MarkerUtils.calculateCompilationErrorMarkers(SlomProvider.getProject());
				if(errors > 0){				
					// The buttons are Ok and Cancel, and the last argument makes Ok (index 0) the
					// default.
					MessageDialog warnDialog = new MessageDialog(
							shell, "Warning!",
							null, // accept the default window icon
							"Some diagrams have unsolved errors. Do you want to continue saving the project?",
							MessageDialog.QUESTION_WITH_CANCEL, new String[] { "Ok", "Cancel" },
									0);
					int result = warnDialog.open();	
					// open() returns the index of the pressed button, so 1 means Cancel; the
					// finally block still restores the shell.
					if (result == 1)return false;															
				}
				// Passing false saves without prompting, so the diagram files on disk are current
				// before saveProjectFiles reads them.
				PlatformUI.getWorkbench().saveAllEditors(false);
				// The course is read again after saving; if it is now null, the repository save is
				// skipped but the success message is still shown.
				slom = SlomProvider.getCurrentSlom();
				SLOMAdapter adapter = null;
				if (slom != null) {
					adapter = new SLOMAdapter(slom);
					SLOMRepo slomRepo = adapter.getAdaptedSLOM();
					// The course is stored before the diagram files, so an exception here skips
					// every file upload.
					Application.getEditorRepository().saveCourse(slomRepo);
					saveProjectFiles(slomRepo);
				}				
				MessageDialog.openInformation(shell, "Information", "Course saved successfully");
				return true;
			} else {
				MessageDialog.openInformation(shell, "Error", "A course must be loaded before this operation can be performed.");
			}
		} catch (AssetLocationNotFoundException assetLocl) {
			MessageDialog.openInformation(shell, "Error", "There was an error while saving the project to the repository. Error: " + assetLocl.getMessage());
			return false;
		} catch (AssetNotFoundException assetNotFound) {
			MessageDialog.openInformation(shell, "Error", "There was an error while saving the project to the repository. Error: " + assetNotFound.getMessage());
			return false;
		} catch (IllegalStateException notConverted) {
			MessageDialog.openInformation(shell, "Error", "There was an error while saving the project to the repository. Error: " + notConverted.getMessage());
			return false;
		}finally {
			setLoading(shell, false);
		}
		// Reached only on the no-course branch.
		return false;
	}
	
	/**
	 * Uploads each macro LP diagram, then each micro LP diagram in every concept container, keyed
	 * by its id. An IOException on one file is printed and the loop moves on, while a repository
	 * exception stops the remaining uploads.
	 */
	private static void saveProjectFiles(SLOMRepo slomRepo) throws AssetLocationNotFoundException, AssetNotFoundException {
		// Backslashes become slashes so the paths below use one separator on every platform, e.g.
		// C:\Users\a becomes C:/Users/a/JalrolorEditorWorkspace/.
		String currentUsersHomeDir = System.getProperty("user.home").replace("\\", "/") + "/";
		String jalrolorEditorWorkspacePath = currentUsersHomeDir +  "JalrolorEditorWorkspace" + "/";
		String diagramFileContents;
		Iterator<MacroLPRepo> macroLPIter = slomRepo.getMacroLPs().iterator();
		while (macroLPIter.hasNext()) {
			MacroLPRepo tempMacroLP = macroLPIter.next();
			try {
				String diagramFileName = tempMacroLP.getId();
				// Example: course id c1, path d and id m1 give
				// <home>/JalrolorEditorWorkspace/c1/d/m1 followed by the macro LP extension.
				String diagramFileAbsolutePath =
						jalrolorEditorWorkspacePath + slomRepo.getId() + "/" + tempMacroLP.getPathToDiagramFile() + "/" +
								diagramFileName + DiagramUtils.macroLPExtension;
				diagramFileContents = readFile(diagramFileAbsolutePath);
				Application.getEditorRepository().saveDiagramFileContents(tempMacroLP.getId(), diagramFileContents);
			} catch (IOException e) {
				e.printStackTrace();
			}			
		}
		Iterator<ConceptContainerRepo> concepContainerIter = slomRepo.getConceptContainers().iterator();
		while (concepContainerIter.hasNext()) {
			ConceptContainerRepo tempConceptContainer = concepContainerIter.next();
			Iterator<MicroLPRepo> microLPIter = tempConceptContainer.getMicroLPs().iterator();
			while (microLPIter.hasNext()) {
				MicroLPRepo tempMicroLP = microLPIter.next();
				String diagramFileName = tempMicroLP.getId();
				// Unlike the macro path, no separator is inserted between the diagram path and the
				// file name; the two are joined as stored.
				String diagramFileAbsolutePath =
						jalrolorEditorWorkspacePath + slomRepo.getId() + "/" + tempMicroLP.getPathToDiagramFile() +
								diagramFileName + jalrolor.diagram.microLP.viewitems.views.DiagramUtils.microLPExtension;
				try {
					diagramFileContents = readFile(diagramFileAbsolutePath);
					Application.getEditorRepository().saveDiagramFileContents(tempMicroLP.getId(), diagramFileContents);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}			
		}
	}
	
	/**
	 * Returns the file's lines each ending in \n, so "a\r\nb" becomes "a\nb\n" and an empty file
	 * gives "". FileReader decodes with the platform default charset, and the finally block closes
	 * the reader even when readLine throws.
	 */
	private static String readFile(String fileName) throws IOException {
		BufferedReader br = new BufferedReader(new FileReader(fileName));
		try {
			StringBuilder sb = new StringBuilder();
			String line = br.readLine();
			while (line != null) {
				sb.append(line);
				sb.append("\n");
				line = br.readLine();
			}
			return sb.toString();
		} finally {
			br.close();
		}
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
	
	/**
	 * 
	 * Sets the shell enabled/disabled to signal that something is being done and set/clear long running mouse cursor.
	 * 
	 */
	private static void setLoading(Shell shell, boolean mode) {
		// The previous cursor is disposed before its replacement is created.
		if (cursor != null) cursor.dispose();		
		if (mode) {
			cursor = new Cursor (shell.getDisplay(), SWT.CURSOR_WAIT);
		} else {
			cursor = new Cursor (shell.getDisplay(), SWT.CURSOR_ARROW);
		}
		// Disabling the shell blocks user input while mode is true.
		shell.setEnabled(!mode);
		shell.setCursor(cursor);
	}

}
