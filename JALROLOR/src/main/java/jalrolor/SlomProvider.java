/*
 * Holds the SLOM that is open in the editor as static state shared by all callers, and tells
 * registered listeners when it is replaced. The create methods build new elements from a map of UI
 * widgets, read each widget's value into the element, and attach it to the current SLOM or to a
 * given container. The lookup, add and remove helpers work on the current SLOM's lists, so a SLOM
 * must be set through setSLOM before they are used. getProject ties the current SLOM to a
 * workspace project named after its id.
 */
package jalrolor;

import jalrolor.model.listeners.SlomModelListener;

import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EEnumImpl;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class SlomProvider {

	private static SLOM currentSLOM = null;
	private static JalrolorFactory factory = JalrolorFactory.eINSTANCE;
	/**
	 * Null until setMicroLPSwithRemovedKOs is called. The getter returns the stored list itself.
	 */
	private static ArrayList<String> microLPWithRemovedKOs ;
	/**
	 * Returned as is by getCCsToBeResolved, so every caller reads and changes this one map.
	 */
	private static HashMap<String, LinkedList<ConceptContainer>> toBeResolvedCCs = new HashMap<String, LinkedList<ConceptContainer>>();
	/**
	 * Iteration works on a snapshot, so a listener can add or remove listeners during a
	 * notification without disturbing the loop in progress.
	 */
	private final static List<SlomModelListener> modelListeners = new CopyOnWriteArrayList<SlomModelListener>();
	
	public static void addSlomModelListener(SlomModelListener listener){
		modelListeners.add(listener);
	}
	public static void removeSlomModelListener(SlomModelListener listener){
		modelListeners.remove(listener);
	}
	private static void fireSlomOpenened(){
		for(SlomModelListener listener: modelListeners){
			listener.slomModelOpened();
		}
	}
	private static void fireSlomClosed(){
		for(SlomModelListener listener: modelListeners){
			listener.slomModelClosed();
		}
	}
	/**
	 * Looks for an existing project whose name equals the current SLOM's id. If none exists, it
	 * creates one, and it opens the project if it is closed. With no current SLOM the result is
	 * null. A CoreException on create or open is only printed, and the project handle is still
	 * returned.
	 */
	public static IProject getProject(){
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		IProject proj = null;
		IProgressMonitor monitor = new NullProgressMonitor();
		if(currentSLOM!=null){
			for(IProject p: projects){
				if(p.getName().equals(currentSLOM.getId())){
					proj = p;
					break;
				}
			}
		}
		if(proj==null && currentSLOM!=null){
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			proj = root.getProject(currentSLOM.getId());
			try {
				proj.create(monitor);
			} catch (CoreException e) {
				e.printStackTrace();
			}

		}
		if(proj!=null && !proj.isOpen()){
			try {
				proj.open(monitor);
			} catch (CoreException e) {
				e.printStackTrace();
			}

		}
		return proj;
	}

	/*
	 * Creates a new model Element an adds it to the SLOM.
	 * @param properties Properties to set.
	 * @param CC Concept Container where the MicroLP is to be createt
	 * @return The Reference of the MicroLP added to the CC.
	 */
	@SuppressWarnings("rawtypes")
	public static MicroLP createMicroLP(Map<EStructuralFeature, Object> properties, ConceptContainer CC){
		MicroLP lp = factory.createMicroLP();
		Iterator<Map.Entry<EStructuralFeature, Object>> it = properties.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<EStructuralFeature, Object> pairs = it.next();
			Object value = null;
			// A Text widget contributes its current text. An Object[] is read as a Combo at index
			// 0 and an enum at index 1, and the value is the literal whose value equals the
			// combo's selection index. For example, selection 2 gives the literal with value 2.
			// Any other entry sets the feature to null.
			if(pairs.getValue() instanceof Text){
				value = ((Text) pairs.getValue()).getText();
			}else if(pairs.getValue() instanceof Object[]){
				Object[] data = ((Object[]) pairs.getValue());
				EEnumImpl enumerator = (EEnumImpl)data[1];
				value= enumerator.getEEnumLiteral(((Combo)data[0]).getSelectionIndex()).getInstance();
			}
			lp.eSet(pairs.getKey(), value);
			// Removing each entry through the iterator leaves the caller's map empty when the
			// method returns.
			it.remove();
		}
		// The new micro path goes into the given container, not into the SLOM itself.
		CC.getMicroLPs().add(lp);
		return lp;
	}
	
	/*
	 * Creates a new model Element an adds it to the SLOM.
	 * @param properties Properties to set.
	 * @return The Reference of the MacroLP added to the SLOM.
	 */
	@SuppressWarnings("rawtypes")
	public static MacroLP createMacroLP(Map<EStructuralFeature, Object> properties){
		MacroLP lp = factory.createMacroLP();
		Iterator<Map.Entry<EStructuralFeature, Object>> it = properties.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<EStructuralFeature, Object> pairs = it.next();
			Object value = null;
			if(pairs.getValue() instanceof Text){
				value = ((Text) pairs.getValue()).getText();
			}else if(pairs.getValue() instanceof Object[]){
				Object[] data = ((Object[]) pairs.getValue());
				EEnumImpl enumerator = (EEnumImpl)data[1];
				value= enumerator.getEEnumLiteral(((Combo)data[0]).getSelectionIndex()).getInstance();
			}
			lp.eSet(pairs.getKey(), value);
			it.remove();
		}
		// Requires a current SLOM, since the macro path is added straight to its list.
		getCurrentSlom().getMacroLP().add(lp);
		return lp;
	}

	/*
	 * Creates a new model Element an adds it to the SLOM.
	 * @param properties Properties to set.
	 */
	@SuppressWarnings("rawtypes")
	public static void createCC(Map<EStructuralFeature, Object> properties){
		ConceptContainer cc = factory.createConceptContainer();
		Iterator<Map.Entry<EStructuralFeature, Object>> it = properties.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<EStructuralFeature, Object> pairs = it.next();
			Object value = null;
			if(pairs.getValue() instanceof Text){
				value = ((Text) pairs.getValue()).getText();
			}else if(pairs.getValue() instanceof Object[]){
				Object[] data = ((Object[]) pairs.getValue());
				EEnumImpl enumerator = (EEnumImpl)data[1];
				value= enumerator.getEEnumLiteral(((Combo)data[0]).getSelectionIndex()).getInstance();
			}
			cc.eSet(pairs.getKey(), value);
			it.remove();
		}
		// The container is added to the SLOM's top-level container list.
		getCurrentSlom().getConceptContainers().add(cc);
	}

	/*
	 * Creates a new model Element an adds it to the SLOM.
	 * @param properties Properties to set.
	 */
	@SuppressWarnings("rawtypes")
	public static void createKO(Map<EStructuralFeature, Object> properties){
		KnowledgeObject ko = factory.createKnowledgeObject();
		Iterator<Map.Entry<EStructuralFeature, Object>> it = properties.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<EStructuralFeature, Object> pairs = it.next();
			Object value = null;
			if(pairs.getValue() instanceof Text){
				value = ((Text) pairs.getValue()).getText();
			}else if(pairs.getValue() instanceof Object[]){
				Object[] data = ((Object[]) pairs.getValue());
				EEnumImpl enumerator = (EEnumImpl)data[1];
				value= enumerator.getEEnumLiteral(((Combo)data[0]).getSelectionIndex()).getInstance();
			}
			ko.eSet(pairs.getKey(), value);
			it.remove();
		}
		// The knowledge object is added to the SLOM's top-level knowledge object list.
		getCurrentSlom().getKnowledgeObjects().add(ko);
	}

	/**
	 * The closed event fires while the old SLOM is still current, so listeners can save it.
	 * The closed event fires even when nothing was open.
	 */
	public static void setSLOM(SLOM slom){
		fireSlomClosed();
		currentSLOM = slom;
		fireSlomOpenened();
	}

	public static ArrayList<String> getMicroLPSwithRemovedKOs() {
		return microLPWithRemovedKOs;
	}
	public static void setMicroLPSwithRemovedKOs(ArrayList<String> microLPWithRemovedKOs) {
		SlomProvider.microLPWithRemovedKOs = microLPWithRemovedKOs;
	}
	/**
	 * java.rmi.server.UID text contains colons. Replacing them with underscores gives an id
	 * without that character.
	 */
	public static String generateUniqueId(){
		String uniqueID = new UID().toString();
		uniqueID=uniqueID.replace(':', '_');
		return uniqueID;
	}
	
	public static SLOM getCurrentSlom(){
		return currentSLOM;
	}
	
	/**
	 * Keeps the order of the SLOM's list. Ids with no match are simply absent from the result.
	 */
	public static List<MacroLP> lookupMacroLPs(Set<String> ids){
		List<MacroLP> result = new LinkedList<MacroLP>();
		for(MacroLP item : currentSLOM.getMacroLP()){
			if(ids.contains(item.getId())){
				result.add(item);
			}
		}
		return result;
	}
	
	public static void removeMacroLP(MacroLP mlp){
		currentSLOM.getMacroLP().remove(mlp);
	}
	
	/**
	 * Searches the top-level containers first and then the containers of each macro path. A match
	 * is added from every list it is found in, so one id can appear more than once.
	 */
	public static List<ConceptContainer> lookupCCs(Set<String> ids){
		List<ConceptContainer> result = new LinkedList<ConceptContainer>();
		for(ConceptContainer item : currentSLOM.getConceptContainers()){
			if(ids.contains(item.getId())){
				result.add(item);
			}
		}
		for (MacroLP lp : currentSLOM.getMacroLP()){
			for(ConceptContainer item : lp.getConceptContainers()){
				if(ids.contains(item.getId())){
					result.add(item);
				}
			}
		}
		return result;
	}
	
	/**
	 * Searches the top-level knowledge objects, then those inside the micro paths of top-level
	 * containers only. As with lookupCCs, a match is added once for each list that holds it.
	 */
	public static List<KnowledgeObject> lookupKOs(Set<String> ids){
		List<KnowledgeObject> result = new LinkedList<KnowledgeObject>();
		for(KnowledgeObject item : currentSLOM.getKnowledgeObjects()){
			if(ids.contains(item.getId())){
				result.add(item);
			}
		}
		for(ConceptContainer cc : currentSLOM.getConceptContainers()){
			for(MicroLP lp : cc.getMicroLPs()){
				for(KnowledgeObject item : lp.getKnowledgeObjects()){
					if(ids.contains(item.getId())){
						result.add(item);
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * The id is derived from the title, so "Intro" gets the id "IDIntro".
	 */
	public static void addCC(String title){
		ConceptContainer CC = factory.createConceptContainer();
		CC.setTitle(title);
		CC.setId("ID"+title);
		currentSLOM.getConceptContainers().add(CC);
	}
	
	public static void removeCC(ConceptContainer cc){
		currentSLOM.getConceptContainers().remove(cc);
	}

	/**
	 * Sets the title and an empty description only. No id is assigned here.
	 */
	public static void addKO(String title){
		KnowledgeObject KO = factory.createKnowledgeObject();
		KO.setTitle(title);
		KO.setDescription("");
		currentSLOM.getKnowledgeObjects().add(KO);
	}
	
	public static void removeKO(KnowledgeObject ko){
		currentSLOM.getKnowledgeObjects().remove(ko);
	}
	public static HashMap<String, LinkedList<ConceptContainer>> getCCsToBeResolved() {
		return toBeResolvedCCs;
	}

}
