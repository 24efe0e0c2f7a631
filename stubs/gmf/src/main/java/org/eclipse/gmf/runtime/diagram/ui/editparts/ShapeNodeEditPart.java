// Stand-in for the GMF runtime's ShapeNodeEditPart: a node placed by its notation Bounds (-1 = preferred size),
// with chopbox anchors for its connections (the view's source and target edges).
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.ChopboxAnchor;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.NodeEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public abstract class ShapeNodeEditPart extends GraphicalEditPart implements NodeEditPart {

	public ShapeNodeEditPart(View view) {
		super(view);
	}

	@Override
	protected IFigure createFigure() {
		return createNodeFigure();
	}

	protected abstract IFigure createNodeFigure();

	@Override
	protected void createDefaultEditPolicies() {
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new GraphicalNodeEditPolicy());
	}

	@Override
	protected void refreshVisuals() {
		super.refreshVisuals();
		Bounds bounds = (Bounds) ((Node) getModel()).getLayoutConstraint();
		if (bounds != null && getParent() instanceof org.eclipse.gef.GraphicalEditPart) {
			((org.eclipse.gef.GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
		}
	}

	@Override
	protected List getModelSourceConnections() {
		return getNotationView().getSourceEdges();
	}

	@Override
	protected List getModelTargetConnections() {
		return getNotationView().getTargetEdges();
	}

	/**
	 * Every anchor here is a new chopbox anchor on the whole figure, whatever the connection or
	 * request, while GMF's ShapeNodeEditPart asks its node figure for the anchor, by default a
	 * slidable one.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
		return new ChopboxAnchor(getFigure());
	}

	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		return new ChopboxAnchor(getFigure());
	}
}
