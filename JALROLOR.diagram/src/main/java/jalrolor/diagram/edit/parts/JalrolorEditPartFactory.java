package jalrolor.diagram.edit.parts;

import jalrolor.diagram.part.JalrolorVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.directedit.locator.CellEditorLocatorAccess;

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

                case MacroLPEditPart.VISUAL_ID:
                    return new MacroLPEditPart(view);

                case ConceptContainerEditPart.VISUAL_ID:
                    return new ConceptContainerEditPart(view);

                case ConceptContainerTitleEditPart.VISUAL_ID:
                    return new ConceptContainerTitleEditPart(view);

                case CCConnectorEditPart.VISUAL_ID:
                    return new CCConnectorEditPart(view);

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

    /**
     * @generated
     */
    public static CellEditorLocator getTextCellEditorLocator(ITextAwareEditPart source) {
        return CellEditorLocatorAccess.INSTANCE.getTextCellEditorLocator(source);
    }

}
