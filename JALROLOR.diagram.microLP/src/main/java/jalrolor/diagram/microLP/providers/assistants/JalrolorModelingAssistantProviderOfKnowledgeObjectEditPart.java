package jalrolor.diagram.microLP.providers.assistants;

import jalrolor.diagram.microLP.edit.parts.KnowledgeObjectEditPart;
import jalrolor.diagram.microLP.providers.JalrolorModelingAssistantProvider;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * @generated
 */
public class JalrolorModelingAssistantProviderOfKnowledgeObjectEditPart extends JalrolorModelingAssistantProvider {

	/**
	 * @generated
	 */
	public List<IElementType> getRelTypesOnSource(IAdaptable source) {

		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public List<IElementType> doGetRelTypesOnSource(KnowledgeObjectEditPart source) {

		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public List<IElementType> getRelTypesOnSourceAndTarget(IAdaptable source, IAdaptable target) {

		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public List<IElementType> doGetRelTypesOnSourceAndTarget(KnowledgeObjectEditPart source,
			IGraphicalEditPart targetEditPart) {

		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	@Override
	public List<IElementType> getTypesForTarget(IAdaptable source, IElementType relationshipType) {
		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public List<IElementType> doGetTypesForTarget(KnowledgeObjectEditPart source, IElementType relationshipType) {

		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public List<IElementType> getRelTypesOnTarget(IAdaptable target) {

		IGraphicalEditPart targetEditPart = target.getAdapter(IGraphicalEditPart.class);

		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public List<IElementType> doGetRelTypesOnTarget(KnowledgeObjectEditPart target) {

		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	@Override
	public List<IElementType> getTypesForSource(IAdaptable target, IElementType relationshipType) {

		return Collections.emptyList();
	}

	/**
	 * @generated
	 */
	public List<IElementType> doGetTypesForSource(KnowledgeObjectEditPart target, IElementType relationshipType) {

		return Collections.emptyList();
	}

}
