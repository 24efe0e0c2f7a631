package jalrolor.diagram.edit.policies;

import jalrolor.CCConnector;
import jalrolor.MacroLP;
import jalrolor.diagram.part.JalrolorVisualIDRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The Macro LP's concept containers are the diagram's nodes, its connectors with one predecessor and one
 * successor its links.
 * 
 * @generated
 */
public class MacroLPCanonicalEditPolicy extends CanonicalEditPolicy {

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		View viewObject = (View) getHost().getModel();
		List<EObject> result = new ArrayList<EObject>();
		for (EObject child : ((MacroLP) viewObject.getElement()).getConceptContainers()) {
			if (JalrolorVisualIDRegistry.getNodeVisualID(viewObject, child) != -1) {
				result.add(child);
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected List getSemanticConnectionsList() {
		List<EObject> result = new ArrayList<EObject>();
		for (CCConnector link : ((MacroLP) ((View) getHost().getModel()).getElement()).getCconnectors()) {
			if (link.getPredecessor().size() == 1 && link.getSuccessor().size() == 1) {
				result.add(link);
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected EObject getSourceElement(EObject relationship) {
		return relationship instanceof CCConnector ? ((CCConnector) relationship).getPredecessor().get(0) : null;
	}

	/**
	 * @generated
	 */
	protected EObject getTargetElement(EObject relationship) {
		return relationship instanceof CCConnector ? ((CCConnector) relationship).getSuccessor().get(0) : null;
	}

	/**
	 * @generated
	 */
	protected String getFactoryHint(IAdaptable elementAdapter) {
		EObject element = elementAdapter.getAdapter(EObject.class);
		int visualID = element instanceof CCConnector ? JalrolorVisualIDRegistry.getLinkWithClassVisualID(element)
				: JalrolorVisualIDRegistry.getNodeVisualID((View) getHost().getModel(), element);
		return JalrolorVisualIDRegistry.getType(visualID);
	}
}
