package jalrolor.diagram.microLP.viewitems.views;

import jalrolor.ConceptContainer;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.MicroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.microLP.part.JalrolorDiagramEditor;
import jalrolor.diagram.microLP.part.JalrolorDiagramEditorUtil;
import jalrolor.impl.JalrolorFactoryImpl;
import jalrolor.impl.MicroLPImpl;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Static helpers that open, create and delete diagram files in the project from SlomProvider,
 * matching micro-LPs and KOs by id.
 */
public class DiagramUtils {
	
	public static String microLPExtension = ".jalrolor_diagram_microLP";
	
	// creates an editor for each corresponding micro-lp of the selected KO
	public static void openAllDiagram(String diagramType, IWorkbenchPartSite site, KnowledgeObject ko){
		if (SlomProvider.getCurrentSlom() != null){
			for (ConceptContainer cc : SlomProvider.getCurrentSlom().getConceptContainers()) {		
				for (MicroLP lp : cc.getMicroLPs()){
					
					for (KnowledgeObject ccKO : lp.getKnowledgeObjects()){
						// Matches by id, not identity; the break stops after the first hit, so
						// each micro-LP opens at most once per call while the other micro-LPs are
						// still checked.
						if (ccKO.getId().equals(ko.getId())){
							openMicroLPDiagram(lp);
							break;
						}
					}
				}
			}
		}
		
	}
	
	public static boolean openMicroLPDiagram(MicroLP microLP){
		
		String path = microLP.getPathToDiagramFile();
		// A null or empty path gets the default folder and is written back to the model, so later
		// opens and deleteDiagram look in the same place; a current SLOM is required here.
		// Example: SLOM id "s1" and micro-LP id "m7" give
		// "s1/micro_lps/m7.jalrolor_diagram_microLP".
		if ((path == null)||(path.isEmpty())) {
			String slomId = SlomProvider.getCurrentSlom().getId();
			path = slomId + "/" + "micro_lps" + "/";
			microLP.setPathToDiagramFile(path);
		}
		
		String fileName = microLP.getId();
		
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IProject project = SlomProvider.getProject();
		
		// deleteDiagram builds the same path plus id plus extension, so both must stay in step.
		final IFile file = project.getFile(path + fileName + microLPExtension);
		
		// open an existing editor
		if (file.exists()) {
			try {
				page.openEditor(new FileEditorInput(file), JalrolorDiagramEditor.ID, true);
				return true;
			} catch (PartInitException e) {
				e.printStackTrace();
				return false;
			}
			
		}
		
		// creating a new editor for MicroLP
				
		URI diagramResourceURI = URI.createPlatformResourceURI(project.getFile(path + fileName + microLPExtension).getFullPath().toString(), false);
		// The diagram is built on a new MicroLPImpl constructed from the given micro-LP, carrying
		// the same diagram path.
		MicroLP copiedLP = new MicroLPImpl(microLP);
		copiedLP.setPathToDiagramFile(path);
		
		copiedLP.setPathToDiagramFile(path);
		
		Resource diagram = JalrolorDiagramEditorUtil.createDiagram(diagramResourceURI, new NullProgressMonitor(), copiedLP);

		try {
			JalrolorDiagramEditorUtil.openDiagram(diagram);
			return true;
		} catch (PartInitException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	
	public static boolean removeMicroLP(ConceptContainer CC, MicroLP microLP) {
		return CC.getMicroLPs().remove(microLP);
	}
	
	
	// delete the existing editor of selected MicroLP (returns true, if the resource is successfully deleted)
	public static boolean deleteDiagram(MicroLP microLP){

		// The bare file name serves both to build the file path and to find an open editor by its
		// name.
		String location = microLP.getId() + microLPExtension;
		
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IProject project = SlomProvider.getProject();
		try {
			// A project that cannot be opened hides the file, so nothing counts as deleted.
			project.open(null);
		} catch (CoreException e1) {
			e1.printStackTrace();
			return false;
		}
		IFile file = project.getFile(microLP.getPathToDiagramFile() + location);
		
		// A file that does not exist counts as deleted, so the method returns true.
		if (file.exists()){
			try{
				IEditorReference ref = null;
				for (IEditorReference editorRef : page.getEditorReferences()) {
					if (editorRef.getName().equals(location)) {
						ref = editorRef;
						break;
					}
				}
				// if editor is currently open
				if (ref != null) {
					// Closed without saving first, so no editor stays open on the deleted file.
					page.closeEditors(new IEditorReference[] {ref}, false);
				}
				
				file.delete (true, new NullProgressMonitor());
			} catch (CoreException e) {
				e.printStackTrace();
				return false;
			}
		}
		
		return true;
	}
	
	

	public static boolean createNewDiagram(String diagramType, String path, IWorkbenchPartSite site){
		
		// Returns false on cancel or when there is no active editor, whose input must be a file
		// input because its project receives the new file. Example: path "d/" and name "Diagram"
		// give "d/Diagram.jalrolor_diagram".
		InputDialog input = new InputDialog(null, "Create new " + diagramType, "New Diagram", "Diagram", null);
		input.open();
		if(input.getReturnCode() != Dialog.OK){
			return false;
		}
		
		IEditorPart activeEditor = site.getWorkbenchWindow().getActivePage().getActiveEditor();
		if (activeEditor == null) {
			return false;
		}
		IFileEditorInput input2 = (IFileEditorInput) (activeEditor.getEditorInput());
		IFile inFile = input2.getFile();

		IProject project = inFile.getProject();
		URI diagramResourceURI = URI.createPlatformResourceURI(project
				.getFile(path + input.getValue() + ".jalrolor_diagram")
				.getFullPath().toString(), false);
		URI.createPlatformResourceURI(project
				.getFile("src/" + input.getValue() + ".jalrolor")
				.getFullPath().toString(), false);
		Resource diagram = JalrolorDiagramEditorUtil.createDiagram(
				diagramResourceURI, new NullProgressMonitor());

		try {
			JalrolorDiagramEditorUtil.openDiagram(diagram);
			// The MacroLP is added to the current SLOM only after the diagram opened.
			MacroLP macroLP = JalrolorFactoryImpl.eINSTANCE.createMacroLP();
			macroLP.setName(input.getValue());
			SlomProvider.getCurrentSlom().getMacroLP().add(macroLP);
			
			return true;
		} catch (PartInitException e) {
			e.printStackTrace();
			return false;
		}
	}
	
}
