package jalrolor.diagram.microLP.part;

import jalrolor.JalrolorPackage;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.edit.parts.KOConnectorEditPart;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectEditPart;
import jalrolor.diagram.microLP.edit.parts.MicroLPEditPart;
import jalrolor.diagram.microLP.providers.JalrolorElementTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.update.DiagramUpdater;

/**
 * @generated
 */
public class JalrolorDiagramUpdater {

	/**
	 * @generated
	 */
	public static List<JalrolorNodeDescriptor> getSemanticChildren(View view) {
		switch (JalrolorVisualIDRegistry.getVisualID(view)) {
		case MicroLPEditPart.VISUAL_ID:
			return getMicroLP_1000SemanticChildren(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<JalrolorNodeDescriptor> getMicroLP_1000SemanticChildren(View view) {
		if (!view.isSetElement()) {
			return Collections.emptyList();
		}
		MicroLP modelElement = (MicroLP) view.getElement();
		LinkedList<JalrolorNodeDescriptor> result = new LinkedList<JalrolorNodeDescriptor>();
		for (Iterator<?> it = modelElement.getKnowledgeObjects().iterator(); it.hasNext();) {
			KnowledgeObject childElement = (KnowledgeObject) it.next();
			int visualID = JalrolorVisualIDRegistry.getNodeVisualID(view, childElement);
			if (visualID == KnowledgeObjectEditPart.VISUAL_ID) {
				result.add(new JalrolorNodeDescriptor(childElement, visualID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getContainedLinks(View view) {
		switch (JalrolorVisualIDRegistry.getVisualID(view)) {
		case MicroLPEditPart.VISUAL_ID:
			return getMicroLP_1000ContainedLinks(view);
		case KnowledgeObjectEditPart.VISUAL_ID:
			return getKnowledgeObject_2001ContainedLinks(view);
		case KOConnectorEditPart.VISUAL_ID:
			return getKOConnector_4004ContainedLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getIncomingLinks(View view) {
		switch (JalrolorVisualIDRegistry.getVisualID(view)) {
		case KnowledgeObjectEditPart.VISUAL_ID:
			return getKnowledgeObject_2001IncomingLinks(view);
		case KOConnectorEditPart.VISUAL_ID:
			return getKOConnector_4004IncomingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getOutgoingLinks(View view) {
		switch (JalrolorVisualIDRegistry.getVisualID(view)) {
		case KnowledgeObjectEditPart.VISUAL_ID:
			return getKnowledgeObject_2001OutgoingLinks(view);
		case KOConnectorEditPart.VISUAL_ID:
			return getKOConnector_4004OutgoingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getMicroLP_1000ContainedLinks(View view) {
		MicroLP modelElement = (MicroLP) view.getElement();
		LinkedList<JalrolorLinkDescriptor> result = new LinkedList<JalrolorLinkDescriptor>();
		result.addAll(getContainedTypeModelFacetLinks_KOConnector_4004(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getKnowledgeObject_2001ContainedLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getKOConnector_4004ContainedLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getKnowledgeObject_2001IncomingLinks(View view) {
		KnowledgeObject modelElement = (KnowledgeObject) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view.eResource().getResourceSet().getResources());
		LinkedList<JalrolorLinkDescriptor> result = new LinkedList<JalrolorLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_KOConnector_4004(modelElement, crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getKOConnector_4004IncomingLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getKnowledgeObject_2001OutgoingLinks(View view) {
		KnowledgeObject modelElement = (KnowledgeObject) view.getElement();
		LinkedList<JalrolorLinkDescriptor> result = new LinkedList<JalrolorLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_KOConnector_4004(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List<JalrolorLinkDescriptor> getKOConnector_4004OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	private static Collection<JalrolorLinkDescriptor> getContainedTypeModelFacetLinks_KOConnector_4004(MicroLP container) {
		LinkedList<JalrolorLinkDescriptor> result = new LinkedList<JalrolorLinkDescriptor>();
		for (Iterator<?> links = container.getKoConnectors().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof KOConnector) {
				continue;
			}
			KOConnector link = (KOConnector) linkObject;
			if (KOConnectorEditPart.VISUAL_ID != JalrolorVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			List targets = link.getSuccessor();
			Object theTarget = targets.size() == 1 ? targets.get(0) : null;
			if (false == theTarget instanceof KnowledgeObject) {
				continue;
			}
			KnowledgeObject dst = (KnowledgeObject) theTarget;
			List sources = link.getPredecessor();
			Object theSource = sources.size() == 1 ? sources.get(0) : null;
			if (false == theSource instanceof KnowledgeObject) {
				continue;
			}
			KnowledgeObject src = (KnowledgeObject) theSource;
			result.add(new JalrolorLinkDescriptor(src, dst, link, JalrolorElementTypes.KOConnector_4004, KOConnectorEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<JalrolorLinkDescriptor> getIncomingTypeModelFacetLinks_KOConnector_4004(KnowledgeObject target, Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<JalrolorLinkDescriptor> result = new LinkedList<JalrolorLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() != JalrolorPackage.eINSTANCE.getKOConnector_Successor()) {
				continue;
			}
			if (setting.getEObject() instanceof KOConnector) {
				KOConnector link = (KOConnector) setting.getEObject();
				if (KOConnectorEditPart.VISUAL_ID != JalrolorVisualIDRegistry.getLinkWithClassVisualID(link)) {
					continue;
				}
				List sources = link.getPredecessor();
				Object theSource = sources.size() == 1 ? sources.get(0) : null;
				if (false == theSource instanceof KnowledgeObject) {
					continue;
				}
				KnowledgeObject src = (KnowledgeObject) theSource;
				result.add(new JalrolorLinkDescriptor(src, target, link, JalrolorElementTypes.KOConnector_4004, KOConnectorEditPart.VISUAL_ID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection<JalrolorLinkDescriptor> getOutgoingTypeModelFacetLinks_KOConnector_4004(KnowledgeObject source) {
		MicroLP container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element.eContainer()) {
			if (element instanceof MicroLP) {
				container = (MicroLP) element;
			}
		}
		if (container == null) {
			return Collections.emptyList();
		}
		LinkedList<JalrolorLinkDescriptor> result = new LinkedList<JalrolorLinkDescriptor>();
		for (Iterator<?> links = container.getKoConnectors().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof KOConnector) {
				continue;
			}
			KOConnector link = (KOConnector) linkObject;
			if (KOConnectorEditPart.VISUAL_ID != JalrolorVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			List targets = link.getSuccessor();
			Object theTarget = targets.size() == 1 ? targets.get(0) : null;
			if (false == theTarget instanceof KnowledgeObject) {
				continue;
			}
			KnowledgeObject dst = (KnowledgeObject) theTarget;
			List sources = link.getPredecessor();
			Object theSource = sources.size() == 1 ? sources.get(0) : null;
			if (false == theSource instanceof KnowledgeObject) {
				continue;
			}
			KnowledgeObject src = (KnowledgeObject) theSource;
			if (src != source) {
				continue;
			}
			result.add(new JalrolorLinkDescriptor(src, dst, link, JalrolorElementTypes.KOConnector_4004, KOConnectorEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static final DiagramUpdater TYPED_INSTANCE = new DiagramUpdater() {

		/**
		 * @generated
		 */
		public List<JalrolorNodeDescriptor> getSemanticChildren(View view) {
			return JalrolorDiagramUpdater.getSemanticChildren(view);
		}

		/**
		 * @generated
		 */
		public List<JalrolorLinkDescriptor> getContainedLinks(View view) {
			return JalrolorDiagramUpdater.getContainedLinks(view);
		}

		/**
		 * @generated
		 */
		public List<JalrolorLinkDescriptor> getIncomingLinks(View view) {
			return JalrolorDiagramUpdater.getIncomingLinks(view);
		}

		/**
		 * @generated
		 */
		public List<JalrolorLinkDescriptor> getOutgoingLinks(View view) {
			return JalrolorDiagramUpdater.getOutgoingLinks(view);
		}
	};

}
