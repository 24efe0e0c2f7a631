/*
 * Keeps open GMF diagrams in step with the current course model held by SlomProvider. earlyStartup
 * posts work to the UI thread, and that work registers a part listener on the active page. When a
 * diagram part is opened, activated, made visible, brought to top or given new input, the listener
 * finds the MacroLP or MicroLP with the same id in the current model. It then copies the missing
 * nodes, their attributes and the missing connectors into the diagram's own model object. If any
 * node was added, an arrange-all layout runs afterwards.
 */
package jalrolor.rcp;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MacroLP;
import jalrolor.MicroLP;
import jalrolor.SlomProvider;
import jalrolor.diagram.edit.parts.ConceptContainerEditPart;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectEditPart;
import jalrolor.diagram.microLP.viewitems.views.KOListView;
import jalrolor.diagram.providers.JalrolorElementTypes;
import jalrolor.impl.ConceptContainerImpl;
import jalrolor.impl.KnowledgeObjectImpl;

import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.AssertionFailedException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.parts.IDiagramWorkbenchPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.ArrangeRequest;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewAndElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.commands.SetValueCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;
import org.eclipse.gmf.runtime.notation.impl.NodeImpl;
import org.eclipse.ocl.util.CollectionUtil;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class JalrolorStartup implements IStartup {

	public void earlyStartup() {
		final IWorkbench workbench = PlatformUI.getWorkbench();
		// earlyStartup is called off the UI thread, so the window and page lookups are posted to
		// the display thread with asyncExec.
		workbench.getDisplay().asyncExec(new Runnable() {

			public void run() {
				IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();

				// The listener is attached only to the page that is active at this moment; pages
				// of windows opened later are not watched.
				IWorkbenchPage page = window.getActivePage();

				IPartListener2 pl = new IPartListener2() {


					@Override
					public void partActivated(IWorkbenchPartReference ref) {
						this.handleEvent(ref);
					}
					

					@Override
					public void partBroughtToTop(IWorkbenchPartReference partRef) {
						this.handleEvent(partRef);
						
					}

					@Override
					public void partClosed(IWorkbenchPartReference partRef) {				
					}

					@Override
					public void partDeactivated(IWorkbenchPartReference partRef) {
					}

					@Override
					public void partOpened(IWorkbenchPartReference partRef) {
						this.handleEvent(partRef);
						
					}

					@Override
					public void partHidden(IWorkbenchPartReference partRef) {
					}

					@Override
					public void partVisible(IWorkbenchPartReference partRef) {
						this.handleEvent(partRef);
					}

					@Override
					public void partInputChanged(IWorkbenchPartReference partRef) {
						this.handleEvent(partRef);
						
					}
				
					
					public void handleEvent(IWorkbenchPartReference partRef) {
						
						
						//check for diagrams
						if(!(partRef.getPage().getActivePart() instanceof IDiagramWorkbenchPart)) return;
						
						IDiagramWorkbenchPart activePart = ((IDiagramWorkbenchPart)partRef.getPage().getActivePart());
						
						EObject diagram = activePart.getDiagram().getElement();
						
						// A diagram whose element is neither a MacroLP nor a MicroLP is left as it
						// is.
						if(diagram instanceof MacroLP) {
							handleMacroLP(activePart,diagram);
						}else if(diagram instanceof MicroLP) {
							handleMicroLP(activePart,diagram);
							
						}
						
					}
				};
				
				page.addPartListener(pl );
				
				//force check the saved states
				KOListView.updateChecked();
				
			}
		});
	}

	
	private void arrangeAll(EditPart editPart)
	{
		// Wraps the single edit part in a sequence and asks it for an arrange-all command. If it
		// returns no command, the layout stays unchanged.
		@SuppressWarnings("unchecked")
		List<EditPart> editParts = CollectionUtil.createNewSequence();
		editParts.add(editPart);
		ArrangeRequest request = new ArrangeRequest("arrangeAllAction", "DEFAULT");
		request.setPartsToArrange(editParts);
		Command cmd = editPart.getCommand(request);
		if (cmd != null) {
			cmd.execute();
		}
	}
	
	
	private void handleMacroLP(IDiagramWorkbenchPart activePart, EObject diagram) {
		
		MacroLP lp = (MacroLP) diagram;
		
		// Indexes the diagram's containers by id so that each model container below is matched by
		// a map lookup; if ids repeat, the last container with that id wins.
		HashMap<String, ConceptContainer> ccsInDiagram = new HashMap<String, ConceptContainer>(); 		
		for (ConceptContainer cc : lp.getConceptContainers()) {
			ccsInDiagram.put(cc.getId(), cc);
		}
		
		
		MacroLP slomLP = null;
		// Finds the model MacroLP whose id equals the diagram's. If none matches, for example
		// because the diagram belongs to another course, nothing is synced.
		for (MacroLP tempslomLP : SlomProvider.getCurrentSlom().getMacroLP()) {
			if(tempslomLP.getId().equals(lp.getId())) {
				 slomLP = tempslomLP;
				break;
			}
		}
		if(slomLP == null) return;
		
		
		boolean newObjects = false;

		//iterate over all objects
		for (ConceptContainer cc : slomLP.getConceptContainers()) {
			
			//get the cc in the diagram
			ConceptContainer diagramCC = ccsInDiagram.get(cc.getId());
			
			//create the cc if it doesnt exist in the diagram
			if(diagramCC == null) {
				
				TransactionalEditingDomain editing = activePart.getDiagramEditPart().getEditingDomain();
				// Missing containers are added through the editing domain's command stack, so each
				// addition can be undone.
				editing.getCommandStack().execute(
					    AddCommand.create(
					      editing,
					      lp, /* EObject */
					      (EStructuralFeature)null, /* feature, not needed in this case */
					      new ConceptContainerImpl(cc) /* we need to create a new CC because CC already exists and you may add an EObject to just one parent */
					    )
					  );
				// Records that the diagram needs an arrange-all after the loops.
				newObjects = true;
				continue;
			}
			
			// For a container that already exists, every attribute, inherited ones included, is
			// copied from the model object onto the diagram's object. Each set runs as its own
			// SetValueCommand, outside the command stack. An exception on one attribute is
			// swallowed so the remaining attributes still get copied.
			EList<EAttribute> eAllAttributes = cc.eClass().getEAllAttributes();
			for (EAttribute att : eAllAttributes) {
					SetRequest request;
					try {
						request = new SetRequest(diagramCC,att, cc.eGet(att));
						SetValueCommand svc = new SetValueCommand(request); 
						svc.execute(null, null);
					} catch (Exception e) {}
			}
			
			
		}
		
		
		for (CCConnector ccc : slomLP.getCconnectors()) {
			
			EList<ConceptContainer> pre = ccc.getPredecessor();
			EList<ConceptContainer> suc = ccc.getSuccessor();
			
			// Only one-to-one connectors are mirrored; a connector with several predecessors or
			// successors is reported and skipped.
			if(pre.size() > 1 || suc.size() > 1) {System.out.println("ERROR: CCC has more than one successor or successor. Ignoring."); continue;}
			
			String slomCCPre = pre.get(0).getId();
			String slomCCSuc = suc.get(0).getId();
			
			//check if exist
			boolean cont = false;
			// A connector counts as present when a diagram connector has the same predecessor id
			// and successor id. Direction matters: a connector from A to B does not match one from
			// B to A.
			for (CCConnector diagramCCC : lp.getCconnectors()) {
				if(diagramCCC.getPredecessor().get(0).getId().equals(slomCCPre) && diagramCCC.getSuccessor().get(0).getId().equals(slomCCSuc)) {
					cont = true;
					break;
				}
			}
			if(cont) continue;
			

			EditPart ep[] = new EditPart[2]; 
			
			// Finds the edit parts of both end nodes among the diagram's top-level children by
			// comparing their element ids. The casts require every top-level child to be a concept
			// container node.
			List editParts = activePart.getDiagramEditPart().getChildren();
			for (Object e : editParts) {
				ConceptContainerEditPart cce = (ConceptContainerEditPart)e;
				NodeImpl node = (NodeImpl)cce.getModel();
				ConceptContainer cc = (ConceptContainer)node.getElement();
				if(cc.getId().equals(slomCCPre)) ep[0] = cce;
				else if(cc.getId().equals(slomCCSuc))  ep[1] = cce;
			}
			
			// Builds the GMF command that creates both the CCConnector element and its view
			// between the two nodes found.
			Command cmd = CreateConnectionViewAndElementRequest.getCreateCommand(
	                JalrolorElementTypes.CCConnector_4001, ep[0], ep[1],
	                activePart.getDiagramEditPart().getDiagramPreferencesHint());
			
	        try {
	        	cmd.execute();	
			} catch (AssertionFailedException e) { }//ignore if exists
		}  
		
		// Layout runs only when nodes were added, so updated attributes or new connectors alone
		// keep the user's layout.
		if(newObjects) {
			arrangeAll(activePart.getDiagramEditPart());
		}
		
	}

	
	private void handleMicroLP(IDiagramWorkbenchPart activePart, EObject diagram) {
		
		// Follows the same steps as handleMacroLP, with knowledge objects and KOConnectors in
		// place of containers and CCConnectors.
		MicroLP lp = (MicroLP) diagram;
		
		HashMap<String, KnowledgeObject> kosInDiagram = new HashMap<String, KnowledgeObject>(); 		
		for (KnowledgeObject ko : lp.getKnowledgeObjects()) {
			kosInDiagram.put(ko.getId(), ko);
		}
		
		
		MicroLP slomLP = null;
		boolean stop = false;
		// A MicroLP lives inside a concept container, so every container's MicroLPs are searched.
		// The inner break leaves only the inner loop, so the stop flag ends the outer loop after
		// the first id match.
		for (ConceptContainer cc : SlomProvider.getCurrentSlom().getConceptContainers()) {
			if(stop) break;
			for (MicroLP tempslomLP : cc.getMicroLPs()) {
				if(tempslomLP.getId().equals(lp.getId())) {
					 slomLP = tempslomLP;
					 stop = true;
					break;
				}
			}
		}
		if(slomLP == null) return;
		
		
		boolean newObjects = false;

		//iterate over all objects
		for (KnowledgeObject ko : slomLP.getKnowledgeObjects()) {
			
			//get the knowledgeobject in the diagram
			KnowledgeObject diagramKO = kosInDiagram.get(ko.getId());
			
			//create the KnowledgeObject if it doesnt exist in the diagram
			if(diagramKO == null) {
				
				TransactionalEditingDomain editing = activePart.getDiagramEditPart().getEditingDomain();
				editing.getCommandStack().execute(
					    AddCommand.create(
					      editing,
					      lp, /* EObject */
					      (EStructuralFeature)null, /* feature, not needed in this case */
					      new KnowledgeObjectImpl(ko) /* we need to create a new KO because KO already exists and you may add an EObject to just one parent */
					    )
					  );
				newObjects = true;
				continue;
			}
			
			EList<EAttribute> eAllAttributes = ko.eClass().getEAllAttributes();
			for (EAttribute att : eAllAttributes) {
					SetRequest request;
					try {
						request = new SetRequest(diagramKO,att, ko.eGet(att));
						SetValueCommand svc = new SetValueCommand(request); 
						svc.execute(null, null);
					} catch (Exception e) {}
			}
			
			
		}
		
		
		for (KOConnector koc : slomLP.getKoConnectors()) {
			
			EList<KnowledgeObject> pre = koc.getPredecessor();
			EList<KnowledgeObject> suc = koc.getSuccessor();
			
			if(pre.size() > 1 || suc.size() > 1) {System.out.println("ERROR: KOC has more than one successor or successor. Ignoring."); continue;}
			
			String slomKOPre = pre.get(0).getId();
			String slomKOSuc = suc.get(0).getId();
			
			//check if exist
			boolean cont = false;
			for (KOConnector diagramKOC : lp.getKoConnectors()) {
				if(diagramKOC.getPredecessor().get(0).getId().equals(slomKOPre) && diagramKOC.getSuccessor().get(0).getId().equals(slomKOSuc)) {
					cont = true;
					break;
				}
			}
			if(cont) continue;
			

			EditPart ep[] = new EditPart[2]; 
			
			// Here every top-level child must be a KnowledgeObjectEditPart for the casts to
			// succeed.
			List editParts = activePart.getDiagramEditPart().getChildren();
			for (Object e : editParts) {
				KnowledgeObjectEditPart koe = (KnowledgeObjectEditPart)e;
				NodeImpl node = (NodeImpl)koe.getModel();
				KnowledgeObject ko = (KnowledgeObject)node.getElement();
				if(ko.getId().equals(slomKOPre)) ep[0] = koe;
				else if(ko.getId().equals(slomKOSuc))  ep[1] = koe;
			}
			
			// Uses the micro diagram's own element type class, which is a different
			// JalrolorElementTypes from the one imported for macro diagrams.
			Command cmd = CreateConnectionViewAndElementRequest.getCreateCommand(
	                jalrolor.diagram.microLP.providers.JalrolorElementTypes.KOConnector_4004, ep[0], ep[1],
	                activePart.getDiagramEditPart().getDiagramPreferencesHint());
			
	        try {
	        	cmd.execute();	
			} catch (AssertionFailedException e) { }//ignore if exists
		}  
		
		if(newObjects) {
			arrangeAll(activePart.getDiagramEditPart());
		}
		
	}
	
}
