package jalrolor.diagram.microLP.edit.parts;

import jalrolor.diagram.microLP.edit.policies.KnowledgeObjectItemSemanticEditPolicy;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;

/**
 * A knowledge object: 100x60, filled 255,179,71 (the KO background of the validation highlighting), showing its
 * id.
 * 
 * @generated
 */
public class KnowledgeObjectEditPart extends ShapeNodeEditPart {

	/**
	 * @generated
	 */
	public static final int VISUAL_ID = 2001;

	/**
	 * @generated
	 */
	protected KnowledgeObjectFigure primaryShape;

	/**
	 * @generated
	 */
	public KnowledgeObjectEditPart(View view) {
		super(view);
	}

	/**
	 * @generated
	 */
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new KnowledgeObjectItemSemanticEditPolicy());
	}

	/**
	 * @generated
	 */
	protected IFigure createNodeFigure() {
		primaryShape = new KnowledgeObjectFigure();
		primaryShape.setPreferredSize(new Dimension(getMapMode().DPtoLP(100), getMapMode().DPtoLP(60)));
		return primaryShape;
	}

	/**
	 * @generated
	 */
	public KnowledgeObjectFigure getPrimaryShape() {
		return primaryShape;
	}

	/**
	 * @generated
	 */
	protected boolean addFixedChild(EditPart childEditPart) {
		if (childEditPart instanceof KnowledgeObjectIdEditPart) {
			((KnowledgeObjectIdEditPart) childEditPart).setLabel(getPrimaryShape().getFigureKnowledgeObjectLabelFigure());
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
		if (childEditPart instanceof KnowledgeObjectIdEditPart) {
			return;
		}
		super.removeChildVisual(childEditPart);
	}

	/**
	 * @generated
	 */
	public class KnowledgeObjectFigure extends RectangleFigure {

		/**
		 * @generated
		 */
		private Label fFigureKnowledgeObjectLabelFigure;

		/**
		 * @generated
		 */
		public KnowledgeObjectFigure() {
			this.setLayoutManager(new BorderLayout());
			this.setBackgroundColor(THIS_BACK);
			fFigureKnowledgeObjectLabelFigure = new Label();
			this.add(fFigureKnowledgeObjectLabelFigure, BorderLayout.CENTER);
		}

		/**
		 * @generated
		 */
		public Label getFigureKnowledgeObjectLabelFigure() {
			return fFigureKnowledgeObjectLabelFigure;
		}
	}

	/**
	 * @generated
	 */
	static final Color THIS_BACK = new Color(null, 255, 179, 71);
}
