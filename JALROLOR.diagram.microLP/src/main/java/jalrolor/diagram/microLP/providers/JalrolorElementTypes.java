package jalrolor.diagram.microLP.providers;

import jalrolor.JalrolorPackage;
import jalrolor.diagram.microLP.edit.parts.KOConnectorEditPart;
import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectEditPart;
import jalrolor.diagram.microLP.edit.parts.MicroLPEditPart;
import jalrolor.diagram.microLP.part.JalrolorDiagramEditorPlugin;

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
	public static final IElementType MicroLP_1000 = getElementType("JALROLOR.diagram.microLP.MicroLP_1000"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType KnowledgeObject_2001 = getElementType("JALROLOR.diagram.microLP.KnowledgeObject_2001"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType KOConnector_4004 = getElementType("JALROLOR.diagram.microLP.KOConnector_4004"); //$NON-NLS-1$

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

			elements.put(MicroLP_1000,
					JalrolorPackage.eINSTANCE.getMicroLP());

			elements.put(KnowledgeObject_2001,
					JalrolorPackage.eINSTANCE.getKnowledgeObject());

			elements.put(KOConnector_4004,
					JalrolorPackage.eINSTANCE.getKOConnector());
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
			KNOWN_ELEMENT_TYPES.add(MicroLP_1000);
			KNOWN_ELEMENT_TYPES.add(KnowledgeObject_2001);
			KNOWN_ELEMENT_TYPES.add(KOConnector_4004);
		}
		return KNOWN_ELEMENT_TYPES.contains(elementType);
	}

	/**
	 * @generated
	 */
	public static IElementType getElementType(int visualID) {
		switch (visualID) {
		case MicroLPEditPart.VISUAL_ID:
			return MicroLP_1000;
		case KnowledgeObjectEditPart.VISUAL_ID:
			return KnowledgeObject_2001;
		case KOConnectorEditPart.VISUAL_ID:
			return KOConnector_4004;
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
