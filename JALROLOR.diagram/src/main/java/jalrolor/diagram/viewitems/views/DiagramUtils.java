package jalrolor.diagram.viewitems.views;

import jalrolor.ConceptContainer;
import jalrolor.MacroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.part.JalrolorDiagramEditor;
import jalrolor.diagram.part.JalrolorDiagramEditorUtil;
import jalrolor.impl.JalrolorFactoryImpl;
import jalrolor.impl.MacroLPImpl;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public class DiagramUtils {
	/**
	 * Extension for macro LP diagram files.
	 */
	public static String macroLPExtension=".macrolp_diagram";
	
	/**
	 * Opens the diagrams of all macro LPs of the current SLOM that contain a ConceptContainer
	 * with the same ID as the given one.
	 * 
	 * @param path Not used
	 * @param workbench Not used
	 * @param cc The container whose ID is looked up
	 */
	public static void openAllDiagram(String path, IWorkbenchPartSite workbench, ConceptContainer cc){
		// Each macro LP is opened at most once, because the break leaves only the inner loop after
		// the first container with a matching ID.
		for(MacroLP lp:SlomProvider.getCurrentSlom().getMacroLP()){
			for(ConceptContainer slomCC:lp.getConceptContainers()){
				// Containers are matched by ID, not by object identity, so a copy of the container
				// still finds its macro LPs.
				if(slomCC.getId().equals(cc.getId())){
					openMacroLPDiagram(lp);
					break;
				}
			}
		}
	}
	
	
	public static boolean openMacroLPDiagram(MacroLP macroLP){
	
		// we work with a copy of the macroLP because the original one is usually part of the SLOM
		String macroLPPathToFile=macroLP.getPathToDiagramFile();
		String PATH_TO_FILE=macroLPPathToFile;
		
		// With no stored path, the diagram goes under "<slom id>/macro_lps/". The path is written
		// back so later calls such as deleteDiagram find the same file.
		if (macroLPPathToFile==null || macroLPPathToFile.isEmpty()) {
			PATH_TO_FILE=SlomProvider.getCurrentSlom().getId()+"/"+"macro_lps"+"/";
			macroLP.setPathToDiagramFile(PATH_TO_FILE);
		}
		
		String diagramName=macroLP.getId();
		IWorkbenchPage page=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IProject project=SlomProvider.getProject();
		try {
			// A failure to open the project is only printed, and the file lookup still goes ahead.
			project.open(null);
		} catch (final CoreException e1) {
			e1.printStackTrace();
		}
		// The file name is the LP id plus the extension. For example, slom "s1" and LP "lp7" give
		// "s1/macro_lps/lp7.macrolp_diagram".
		IFile diagramFile=project.getFile(PATH_TO_FILE+diagramName+macroLPExtension);
		
		// An existing diagram file is reopened rather than recreated, so its layout is kept.
		if (diagramFile.exists()) {
			try {
				page.openEditor(new FileEditorInput(diagramFile), JalrolorDiagramEditor.ID,true);
			} catch (final PartInitException e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		
		// The platform resource URI is built from the same project path that was checked above.
		URI diagramURI=URI.createPlatformResourceURI(project.getFile(PATH_TO_FILE+diagramName+macroLPExtension).getFullPath().toString(), false);
				
		MacroLP macroLPClone = new MacroLPImpl(macroLP);
		// The copy and the original both record the folder, so the new diagram file and the SLOM
		// entry point to the same place.
		macroLPClone.setPathToDiagramFile(PATH_TO_FILE);
		macroLP.setPathToDiagramFile(PATH_TO_FILE);
		final Resource diagram=JalrolorDiagramEditorUtil.createDiagram(diagramURI,new NullProgressMonitor(), macroLPClone);
		try {
			 JalrolorDiagramEditorUtil.openDiagram(diagram);
		} catch (final PartInitException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public static boolean closeMacroLP(MacroLP macroLP){
		return true;
	}
	
	public static boolean removeMacroLP(MacroLP macroLP){
		SlomProvider.removeMacroLP(macroLP);
		return true;
	}
	
	public static boolean deleteDiagram(MacroLP macroLP){
		String fileName=macroLP.getId()+macroLPExtension;		
		IWorkbenchPage page=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IProject project=SlomProvider.getProject();
		try {
			project.open(null);
		} catch (final CoreException e1) {
			// A project that cannot be opened hides the file, so nothing counts as deleted.
			e1.printStackTrace();
			return false;
		}
		// This uses the LP's stored folder, so it only finds diagrams whose path was set by
		// openMacroLPDiagram.
		IFile diagramFile=project.getFile(macroLP.getPathToDiagramFile()+fileName);		
		if (diagramFile.exists()) {
			try {
				// Close the editor if it's already open
				IEditorReference ref = null;
				// Open editors are matched by their shown name, which is the bare file name
				// without the folder.
				for (IEditorReference r : page.getEditorReferences()) {
					if (r.getName().equals(fileName)) {
						ref = r;
						break;
					}
				}
				// The editor is closed without saving before the file is removed. Otherwise a save
				// could write the deleted diagram back.
				if (ref != null)
					page.closeEditors(new IEditorReference[] {ref}, false);
				// Delete diagram file
				diagramFile.delete(true, new NullProgressMonitor());
				
			} catch (final CoreException e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		
		// A diagram file that does not exist counts as already deleted.
		return true;
	}
	
	/**
	 * Creates a new diagram and opens the new diagram file in an editor.
	 * A new macro LP with the entered name is added to the current SLOM.
	 * 
	 * @param diagramType The diagram type shown in the dialog title
	 * @param pathToFile Folder of the new diagram file within the project
	 * @param workbench WorkbenchPartSite associated with the active workbench window
	 * @return True if successful, false otherwise
	 */
	public static boolean createNewDiagram(String diagramType,String pathToFile, IWorkbenchPartSite workbench){
		
		// Create an input dialog with OK and Cancel buttons
		final InputDialog input = new InputDialog(null,"Create new "+diagramType, "New Diagram", "Diagram", null);
		// Open it
		input.open();
		
		// Check if OK has been pressed
		if (input.getReturnCode() == Window.OK) {
						
			// Get the current active editor
			final IEditorPart editorPart = workbench.getWorkbenchWindow().getActivePage().getActiveEditor();
			// Check if an editor is open
			if (editorPart != null) {
				// Get the file edited in this editor
				final IFileEditorInput fileEditorInput = (IFileEditorInput) editorPart.getEditorInput();
				// The active editor's input must be an IFileEditorInput, since the new diagram
				// goes into that file's project.
				final IFile file = fileEditorInput.getFile();
				
				// Get the current project
				final IProject activeProject = file.getProject();
				
				// Get the path of the new file
				IFile diagramFile = activeProject.getFile(pathToFile+input.getValue()+".jalrolor_diagram");
				// For example, pathToFile "diagrams/" and the input "Diagram" give
				// "diagrams/Diagram.jalrolor_diagram".
				final URI diagramFileURI = URI.createPlatformResourceURI(diagramFile.getFullPath().toString(), false);
				
				// Do the same thing for the lp
				final URI lpFileURI = URI.createPlatformResourceURI(activeProject.getFile("src/"+input.getValue()+".jalrolor").getFullPath().toString(), false);
				
				final Resource diagram = JalrolorDiagramEditorUtil.createDiagram(diagramFileURI, new NullProgressMonitor());
				
				try {
					// Open the diagram
					JalrolorDiagramEditorUtil.openDiagram(diagram);
					
					// The LP is added to the SLOM only after the editor opened. If opening throws,
					// the diagram resource exists but no LP is added.
					MacroLP lp = JalrolorFactoryImpl.eINSTANCE.createMacroLP();
					lp.setName(input.getValue());
					// Add new lp to the slomProvider
					SlomProvider.getCurrentSlom().getMacroLP().add(lp);
					return true;
				} catch (final PartInitException e) {
					e.printStackTrace();
					return false;
				}
			}
			else
				return false;
		}
		// Cancel or closing the dialog returns false without creating anything.
		return false;
	}
}
