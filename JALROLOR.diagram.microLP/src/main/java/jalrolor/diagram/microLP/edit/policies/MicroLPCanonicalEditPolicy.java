package jalrolor.diagram.microLP.edit.policies;

import jalrolor.diagram.microLP.part.JalrolorDiagramUpdater;
import jalrolor.diagram.microLP.part.JalrolorLinkDescriptor;
import jalrolor.diagram.microLP.part.JalrolorNodeDescriptor;
import jalrolor.diagram.microLP.part.JalrolorVisualIDRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The Micro LP's knowledge objects are the diagram's nodes and its connectors with one predecessor and one
 * successor its links, as JalrolorDiagramUpdater gives them.
 * 
 * @generated
 */
public class MicroLPCanonicalEditPolicy extends CanonicalEditPolicy {

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		List<EObject> result = new ArrayList<EObject>();
		for (JalrolorNodeDescriptor d : JalrolorDiagramUpdater.getSemanticChildren(getHostView())) {
			result.add(d.getModelElement());
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected List getSemanticConnectionsList() {
		List<EObject> result = new ArrayList<EObject>();
		for (JalrolorLinkDescriptor d : JalrolorDiagramUpdater.getContainedLinks(getHostView())) {
			result.add(d.getModelElement());
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected EObject getSourceElement(EObject relationship) {
		for (JalrolorLinkDescriptor d : JalrolorDiagramUpdater.getContainedLinks(getHostView())) {
			if (d.getModelElement() == relationship) {
				return d.getSource();
			}
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected EObject getTargetElement(EObject relationship) {
		for (JalrolorLinkDescriptor d : JalrolorDiagramUpdater.getContainedLinks(getHostView())) {
			if (d.getModelElement() == relationship) {
				return d.getDestination();
			}
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected String getFactoryHint(IAdaptable elementAdapter) {
		EObject element = elementAdapter.getAdapter(EObject.class);
		int visualID = JalrolorVisualIDRegistry.getLinkWithClassVisualID(element);
		if (visualID == -1) {
			visualID = JalrolorVisualIDRegistry.getNodeVisualID(getHostView(), element);
		}
		return JalrolorVisualIDRegistry.getType(visualID);
	}
}
