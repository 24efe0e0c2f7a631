package jalrolor.diagram.providers;

import jalrolor.JalrolorPackage;
import jalrolor.diagram.edit.parts.CCConnectorEditPart;
import jalrolor.diagram.edit.parts.ConceptContainerEditPart;
import jalrolor.diagram.edit.parts.MacroLPEditPart;
import jalrolor.diagram.part.JalrolorDiagramEditorPlugin;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.tooling.runtime.providers.DiagramElementTypeImages;
import org.eclipse.gmf.tooling.runtime.providers.DiagramElementTypes;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * @generated
 */
public class JalrolorElementTypes {

	/**
	 * @generated
	 */
	private JalrolorElementTypes() {
	}

	/**
	 * @generated
	 */
	private static Map<IElementType, ENamedElement> elements;

	/**
	 * @generated
	 */
	private static DiagramElementTypeImages elementTypeImages = new DiagramElementTypeImages(
			JalrolorDiagramEditorPlugin.getInstance()
					.getItemProvidersAdapterFactory());

	/**
	 * @generated
	 */
	private static Set<IElementType> KNOWN_ELEMENT_TYPES;

	/**
	 * @generated
	 */
	public static final IElementType MacroLP_1000 = getElementType("JALROLOR.diagram.MacroLP_1000"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType ConceptContainer_2001 = getElementType("JALROLOR.diagram.ConceptContainer_2001"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType CCConnector_4001 = getElementType("JALROLOR.diagram.CCConnector_4001"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static ImageDescriptor getImageDescriptor(ENamedElement element) {
		return elementTypeImages.getImageDescriptor(element);
	}

	/**
	 * @generated
	 */
	public static Image getImage(ENamedElement element) {
		return elementTypeImages.getImage(element);
	}

	/**
	 * @generated
	 */
	public static ImageDescriptor getImageDescriptor(IAdaptable hint) {
		return getImageDescriptor(getElement(hint));
	}

	/**
	 * @generated
	 */
	public static Image getImage(IAdaptable hint) {
		return getImage(getElement(hint));
	}

	/**
	 * Returns 'type' of the ecore object associated with the hint.
	 * 
	 * @generated
	 */
	public static ENamedElement getElement(IAdaptable hint) {
		Object type = hint.getAdapter(IElementType.class);
		if (elements == null) {
			elements = new IdentityHashMap<IElementType, ENamedElement>();

			elements.put(MacroLP_1000, JalrolorPackage.eINSTANCE.getMacroLP());

			elements.put(ConceptContainer_2001,
					JalrolorPackage.eINSTANCE.getConceptContainer());

			elements.put(CCConnector_4001,
					JalrolorPackage.eINSTANCE.getCCConnector());
		}
		return elements.get(type);
	}

	/**
	 * @generated
	 */
	private static IElementType getElementType(String id) {
		return ElementTypeRegistry.getInstance().getType(id);
	}

	/**
	 * @generated
	 */
	public static boolean isKnownElementType(IElementType elementType) {
		if (KNOWN_ELEMENT_TYPES == null) {
			KNOWN_ELEMENT_TYPES = new HashSet<IElementType>();
			KNOWN_ELEMENT_TYPES.add(MacroLP_1000);
			KNOWN_ELEMENT_TYPES.add(ConceptContainer_2001);
			KNOWN_ELEMENT_TYPES.add(CCConnector_4001);
		}
		return KNOWN_ELEMENT_TYPES.contains(elementType);
	}

	/**
	 * @generated
	 */
	public static IElementType getElementType(int visualID) {
		switch (visualID) {
		case MacroLPEditPart.VISUAL_ID:
			return MacroLP_1000;
		case ConceptContainerEditPart.VISUAL_ID:
			return ConceptContainer_2001;
		case CCConnectorEditPart.VISUAL_ID:
			return CCConnector_4001;
		}
		return null;
	}

	/**
	 * @generated
	 */
	public static final DiagramElementTypes TYPED_INSTANCE = new DiagramElementTypes(
			elementTypeImages) {

		/**
		 * @generated
		 */
		public boolean isKnownElementType(IElementType elementType) {
			return JalrolorElementTypes.isKnownElementType(elementType);
		}

		/**
		 * @generated
		 */
		public IElementType getElementTypeForVisualId(int visualID) {
			return JalrolorElementTypes.getElementType(visualID);
		}

		/**
		 * @generated
		 */
		public ENamedElement getDefiningNamedElement(IAdaptable elementTypeAdapter) {
			return JalrolorElementTypes.getElement(elementTypeAdapter);
		}
	};

}
