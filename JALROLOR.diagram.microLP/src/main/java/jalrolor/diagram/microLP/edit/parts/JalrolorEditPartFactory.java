package jalrolor.diagram.microLP.edit.parts;

import jalrolor.diagram.microLP.part.JalrolorVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class JalrolorEditPartFactory implements EditPartFactory {

	/**
	 * @generated
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof View) {
			View view = (View) model;
			switch (JalrolorVisualIDRegistry.getVisualID(view)) {

			case MicroLPEditPart.VISUAL_ID:
				return new MicroLPEditPart(view);

			case KnowledgeObjectEditPart.VISUAL_ID:
				return new KnowledgeObjectEditPart(view);

			case KnowledgeObjectIdEditPart.VISUAL_ID:
				return new KnowledgeObjectIdEditPart(view);

			case KOConnectorEditPart.VISUAL_ID:
				return new KOConnectorEditPart(view);
			}
		}
		return createUnrecognizedEditPart(context, model);
	}

	/**
	 * @generated
	 */
	private EditPart createUnrecognizedEditPart(EditPart context, Object model) {
		// Handle creation of unrecognized child node EditParts here
		return null;
	}
}
