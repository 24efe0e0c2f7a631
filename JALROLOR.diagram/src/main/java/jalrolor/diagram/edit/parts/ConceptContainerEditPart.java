package jalrolor.diagram.edit.parts;

import jalrolor.diagram.edit.policies.ConceptContainerItemSemanticEditPolicy;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;

/**
 * A concept container: 100x70, not resizable, border 3, filled 73,210,252, showing its title.
 * 
 * @generated
 */
public class ConceptContainerEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2001;

	/**
	 * @generated
	 */
	protected ConceptContainerFigure primaryShape;

	/**
	 * @generated
	 */
	public ConceptContainerEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new ConceptContainerItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	public EditPolicy getPrimaryDragEditPolicy() {
		return new NonResizableEditPolicy();
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeFigure() {
		primaryShape = new ConceptContainerFigure();
		primaryShape.setPreferredSize(new Dimension(getMapMode().DPtoLP(100), getMapMode().DPtoLP(70)));
		return primaryShape;
	}

	/**
	 * @generated
	 */
	public ConceptContainerFigure getPrimaryShape() {
		return primaryShape;
	}

	/**
	 * @generated
	 */
	protected boolean addFixedChild(EditPart childEditPart) {
		if (childEditPart instanceof ConceptContainerTitleEditPart) {
			((ConceptContainerTitleEditPart) childEditPart).setLabel(getPrimaryShape().getFigureConceptContainerLabelFigure());
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected void addChildVisual(EditPart childEditPart, int index) {
		if (addFixedChild(childEditPart)) {
			return;
		}
		super.addChildVisual(childEditPart, -1);
	}

	/**
	 * @generated
	 */
	protected void removeChildVisual(EditPart childEditPart) {
		if (childEditPart instanceof ConceptContainerTitleEditPart) {
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	/**
	 * @generated
	 */
	public class ConceptContainerFigure extends RectangleFigure {

		/**
		 * @generated
		 */
		private Label fFigureConceptContainerLabelFigure;

		/**
		 * @generated
		 */
		public ConceptContainerFigure() {
			this.setLayoutManager(new BorderLayout());
			this.setLineWidth(3);
			this.setBackgroundColor(THIS_BACK);
			fFigureConceptContainerLabelFigure = new Label();
			this.add(fFigureConceptContainerLabelFigure, BorderLayout.CENTER);
		}

		/**
		 * @generated
		 */
		public Label getFigureConceptContainerLabelFigure() {
			return fFigureConceptContainerLabelFigure;
		}
	}

	/**
	 * @generated
	 */
	static final Color THIS_BACK = new Color(null, 73, 210, 252);
}
