package jalrolor.diagram.edit.parts;

import jalrolor.ConceptContainer;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.editparts.CompartmentEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITextAwareEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The read-only title of a concept container; clicks and drags act on the container.
 * 
 * @generated
 */
public class ConceptContainerTitleEditPart extends CompartmentEditPart implements ITextAwareEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 5001;

	/**
	 * @generated
	 */
	public ConceptContainerTitleEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected IFigure createFigure() {
		// Parent should assign one using setLabel() method
		return null;
	}

	/**
	 * @generated
	 */
	public void setLabel(Label figure) {
		unregisterVisuals();
		setFigure(figure);
		registerVisuals();
		refreshVisuals();
	}

	/**
	 * @generated NOT
	 */
	public DragTracker getDragTracker(Request request) {
		return getParent().getDragTracker(request);
	}

	/**
	 * @generated
	 */
	protected String getLabelText() {
		String text = ((ConceptContainer) resolveSemanticElement()).getTitle();
		return text == null ? "" : text; //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	protected void refreshVisuals() {
		super.refreshVisuals();
		if (figure != null) {
			((Label) figure).setText(getLabelText());
		}
	}
}
