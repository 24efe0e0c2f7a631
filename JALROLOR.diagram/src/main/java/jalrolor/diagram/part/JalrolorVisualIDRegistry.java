/*
 * Maps between GMF notation views, domain elements and integer visual IDs for the Jalrolor diagram
 * editor. A view's visual ID is read from its type string, except for the diagram itself, which is
 * recognized by its type. getModelID climbs the container chain so that shortcut views report
 * their source model. getNodeVisualID and canCreateNode each resolve the container's model ID and
 * visual ID first and then switch on the container, so a new node kind needs a case in both.
 * TYPED_INSTANCE exposes the same static logic through the DiagramStructure interface.
 */
package jalrolor.diagram.part;

import jalrolor.JalrolorPackage;
import jalrolor.MacroLP;
import jalrolor.diagram.edit.parts.CCConnectorEditPart;
import jalrolor.diagram.edit.parts.ConceptContainerEditPart;
import jalrolor.diagram.edit.parts.ConceptContainerTitleEditPart;
import jalrolor.diagram.edit.parts.MacroLPEditPart;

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
 */
public class JalrolorVisualIDRegistry {

	/**
	 * Platform debug option key; when its value is "true" in any letter case, unparsable view
	 * types are logged instead of being dropped silently.
	 */
	private static final String DEBUG_KEY = "JALROLOR.diagram/debug/visualID"; //$NON-NLS-1$

	/**
	 * A Diagram maps to 1000 only when its type is "Jalrolor", any other diagram type gives -1.
	 * Other views keep their visual ID as a decimal string in their type.
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if (MacroLPEditPart.MODEL_ID.equals(view.getType())) {
				return MacroLPEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		return getVisualID(view.getType());
	}

	/**
	 * Returns the modelID detail of the nearest Shortcut annotation found while walking up from
	 * the view, with the diagram itself never checked, else the diagram's type. For a view outside
	 * any diagram, the walk runs until eContainer gives null, and the result is null.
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

	public static int getVisualID(String type) {
		try {
			// A type such as "2001" parses to 2001, while non-numeric text and null both raise
			// NumberFormatException and end as -1.
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(
					Platform.getDebugOption(DEBUG_KEY))) {
				JalrolorDiagramEditorPlugin.getInstance().logError(
						"Unable to parse view type as a visualID number: "
								+ type);
			}
		}
		return -1;
	}

	/**
	 * Inverse of getVisualID(String): 2001 becomes "2001", the form read back from a view's type.
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		// Because isDiagram returns true, any MacroLP instance or subtype maps to the diagram ID,
		// and any other class gives -1.
		if (JalrolorPackage.eINSTANCE.getMacroLP().isSuperTypeOf(
				domainElement.eClass())
				&& isDiagram((MacroLP) domainElement)) {
			return MacroLPEditPart.VISUAL_ID;
		}
		return -1;
	}

	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		String containerModelID = JalrolorVisualIDRegistry
				.getModelID(containerView);
		// Only "Jalrolor" and "macrolp" model IDs are handled. Under "macrolp" only the diagram
		// itself counts, as container 1000.
		if (!MacroLPEditPart.MODEL_ID.equals(containerModelID)
				&& !"macrolp".equals(containerModelID)) { //$NON-NLS-1$
			return -1;
		}
		// Under "Jalrolor" the container's own visual ID decides, so a ConceptContainer element
		// placed in a diagram of type "Jalrolor" (ID 1000) yields
		// ConceptContainerEditPart.VISUAL_ID.
		int containerVisualID;
		if (MacroLPEditPart.MODEL_ID.equals(containerModelID)) {
			containerVisualID = JalrolorVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = MacroLPEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		switch (containerVisualID) {
		case MacroLPEditPart.VISUAL_ID:
			if (JalrolorPackage.eINSTANCE.getConceptContainer().isSuperTypeOf(
					domainElement.eClass())) {
				return ConceptContainerEditPart.VISUAL_ID;
			}
			break;
		}
		return -1;
	}

	/**
	 * Unlike getNodeVisualID, this checks a proposed child ID against the container and also
	 * admits a ConceptContainerTitle inside a ConceptContainer. Any other pairing, or a container
	 * under another model ID, is refused.
	 */
	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = JalrolorVisualIDRegistry
				.getModelID(containerView);
		if (!MacroLPEditPart.MODEL_ID.equals(containerModelID)
				&& !"macrolp".equals(containerModelID)) { //$NON-NLS-1$
			return false;
		}
		int containerVisualID;
		if (MacroLPEditPart.MODEL_ID.equals(containerModelID)) {
			containerVisualID = JalrolorVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = MacroLPEditPart.VISUAL_ID;
			} else {
				return false;
			}
		}
		switch (containerVisualID) {
		case MacroLPEditPart.VISUAL_ID:
			if (ConceptContainerEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		case ConceptContainerEditPart.VISUAL_ID:
			if (ConceptContainerTitleEditPart.VISUAL_ID == nodeVisualID) {
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * Links are chosen by domain class alone, with no container check: a CCConnector or subtype
	 * gives the connector ID, and anything else gives -1.
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (JalrolorPackage.eINSTANCE.getCCConnector().isSuperTypeOf(
				domainElement.eClass())) {
			return CCConnectorEditPart.VISUAL_ID;
		}
		return -1;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 */
	private static boolean isDiagram(MacroLP element) {
		return true;
	}

	public static boolean checkNodeVisualID(View containerView,
			EObject domainElement, int candidate) {
		if (candidate == -1) {
			//unrecognized id is always bad
			return false;
		}
		// The early -1 check matters because getNodeVisualID also returns -1 for unmapped
		// elements, and -1 == -1 would otherwise pass.
		int basic = getNodeVisualID(containerView, domainElement);
		return basic == candidate;
	}

	/**
	 * No compartment views exist here, so every ID, including -1, reports false.
	 */
	public static boolean isCompartmentVisualID(int visualID) {
		return false;
	}

	/**
	 * Only the ConceptContainer ID counts as a semantic leaf; the diagram and any unknown ID
	 * report false.
	 */
	public static boolean isSemanticLeafVisualID(int visualID) {
		switch (visualID) {
		case MacroLPEditPart.VISUAL_ID:
			return false;
		case ConceptContainerEditPart.VISUAL_ID:
			return true;
		}
		return false;
	}

	/**
	 * Exposes the static registry methods as a {@link DiagramStructure}.
	 */
	public static final DiagramStructure TYPED_INSTANCE = new DiagramStructure() {

		public int getVisualID(View view) {
			return JalrolorVisualIDRegistry.getVisualID(view);
		}

		public String getModelID(View view) {
			return JalrolorVisualIDRegistry.getModelID(view);
		}

		public int getNodeVisualID(View containerView, EObject domainElement) {
			return JalrolorVisualIDRegistry.getNodeVisualID(containerView,
					domainElement);
		}

		public boolean checkNodeVisualID(View containerView,
				EObject domainElement, int candidate) {
			return JalrolorVisualIDRegistry.checkNodeVisualID(containerView,
					domainElement, candidate);
		}

		public boolean isCompartmentVisualID(int visualID) {
			return JalrolorVisualIDRegistry.isCompartmentVisualID(visualID);
		}

		public boolean isSemanticLeafVisualID(int visualID) {
			return JalrolorVisualIDRegistry.isSemanticLeafVisualID(visualID);
		}
	};

}
