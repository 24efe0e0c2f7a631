package jalrolor.diagram.microLP.part;

import jalrolor.JalrolorPackage;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.edit.parts.KOConnectorEditPart;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectEditPart;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectIdEditPart;
import jalrolor.diagram.microLP.edit.parts.MicroLPEditPart;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.structure.DiagramStructure;

/**
 * This registry is used to determine which type of visual object should be
 * created for the corresponding Diagram, Node, ChildNode or Link represented
 * by a domain model object.
 * 
 * @generated
 */
public class JalrolorVisualIDRegistry {

	/**
	 * @generated
	 */
	private static final String DEBUG_KEY = "JALROLOR.diagram.microLP/debug/visualID"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if (MicroLPEditPart.MODEL_ID.equals(view.getType())) {
				return MicroLPEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		return getVisualID(view.getType());
	}

	/**
	 * @generated
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		while (view != diagram) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				return annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
			view = (View) view.eContainer();
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * @generated
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_KEY))) {
				JalrolorDiagramEditorPlugin.getInstance().logError("Unable to parse view type as a visualID number: " + type);
			}
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	/**
	 * @generated
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (JalrolorPackage.eINSTANCE.getMicroLP().isSuperTypeOf(domainElement.eClass()) && isDiagram((MicroLP) domainElement)) {
			return MicroLPEditPart.VISUAL_ID;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		String containerModelID = JalrolorVisualIDRegistry.getModelID(containerView);
		if (!MicroLPEditPart.MODEL_ID.equals(containerModelID)) {
			return -1;
		}
		int containerVisualID;
		if (MicroLPEditPart.MODEL_ID.equals(containerModelID)) {
			containerVisualID = JalrolorVisualIDRegistry.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = MicroLPEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		switch (containerVisualID) {
		case MicroLPEditPart.VISUAL_ID:
			if (JalrolorPackage.eINSTANCE.getKnowledgeObject().isSuperTypeOf(domainElement.eClass())) {
				return KnowledgeObjectEditPart.VISUAL_ID;
			}
			break;
		}
		return -1;
	}

	/**
	 * @generated
	 */
	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = JalrolorVisualIDRegistry.getModelID(containerView);
		if (!MicroLPEditPart.MODEL_ID.equals(containerModelID)) {
			return false;
		}
		int containerVisualID;
		if (MicroLPEditPart.MODEL_ID.equals(containerModelID)) {
			containerVisualID = JalrolorVisualIDRegistry.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = MicroLPEditPart.VISUAL_ID;
			} else {
				return false;
			}
		}
		switch (containerVisualID) {
		case MicroLPEditPart.VISUAL_ID:
			if (KnowledgeObjectEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case KnowledgeObjectEditPart.VISUAL_ID:
			if (KnowledgeObjectIdEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (JalrolorPackage.eINSTANCE.getKOConnector().isSuperTypeOf(domainElement.eClass())) {
			return KOConnectorEditPart.VISUAL_ID;
		}
		return -1;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 * 
	 * @generated
	 */
	private static boolean isDiagram(MicroLP element) {

		return true;
	}

	/**
	 * @generated
	 */
	public static boolean checkNodeVisualID(View containerView, EObject domainElement, int candidate) {
		if (candidate == -1) {
			return false;
		}
		int basic = getNodeVisualID(containerView, domainElement);
		if (basic == candidate) {
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static boolean isCompartmentVisualID(int visualID) {
		return false;
	}

	/**
	 * @generated
	 */
	public static boolean isSemanticLeafVisualID(int visualID) {
		switch (visualID) {
		case MicroLPEditPart.VISUAL_ID:
			return false;
		case KnowledgeObjectEditPart.VISUAL_ID:
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public static final DiagramStructure TYPED_INSTANCE = new DiagramStructure() {
		/**
		 * @generated
		 */
		public int getVisualID(View view) {
			return JalrolorVisualIDRegistry.getVisualID(view);
		}

		/**
		 * @generated
		 */
		public String getModelID(View view) {
			return JalrolorVisualIDRegistry.getModelID(view);
		}

		/**
		 * @generated
		 */
		public int getNodeVisualID(View containerView, EObject domainElement) {
			return JalrolorVisualIDRegistry.getNodeVisualID(containerView, domainElement);
		}

		/**
		 * @generated
		 */
		public boolean checkNodeVisualID(View containerView, EObject domainElement, int candidate) {
			return JalrolorVisualIDRegistry.checkNodeVisualID(containerView, domainElement, candidate);
		}

		/**
		 * @generated
		 */
		public boolean isCompartmentVisualID(int visualID) {
			return JalrolorVisualIDRegistry.isCompartmentVisualID(visualID);
		}

		/**
		 * @generated
		 */
		public boolean isSemanticLeafVisualID(int visualID) {
			return JalrolorVisualIDRegistry.isSemanticLeafVisualID(visualID);
		}
	};

}
