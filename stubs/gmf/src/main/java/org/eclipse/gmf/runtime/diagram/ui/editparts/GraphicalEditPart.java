// Stand-in for the GMF runtime's GraphicalEditPart: an edit part on a notation view. It follows its view (and
// the view's bounds) and its semantic element, and refreshes on their changes.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.draw2d.ui.mapmode.IMapMode;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {

	private EObject semanticElement;

	private EObject layoutConstraint;

	private final Adapter listener = new AdapterImpl() {

		@Override
		public void notifyChanged(Notification msg) {
			if (!msg.isTouch() && isActive()) {
				handleNotificationEvent(msg);
			}
		}
	};

	public GraphicalEditPart(View view) {
		setModel(view);
	}

	public View getNotationView() {
		return (View) getModel();
	}

	public EObject resolveSemanticElement() {
		return getNotationView().getElement();
	}

	public TransactionalEditingDomain getEditingDomain() {
		return TransactionUtil.getEditingDomain(getNotationView());
	}

	protected IMapMode getMapMode() {
		return IMapMode.IDENTITY;
	}

	@Override
	public void activate() {
		getNotationView().eAdapters().add(listener);
		semanticElement = resolveSemanticElement();
		if (semanticElement != null) {
			semanticElement.eAdapters().add(listener);
		}
		if (getModel() instanceof Node) {
			layoutConstraint = ((Node) getModel()).getLayoutConstraint();
			if (layoutConstraint != null) {
				layoutConstraint.eAdapters().add(listener);
			}
		}
		// listening first: the canonical edit policy may add views while activating
		super.activate();
	}

	@Override
	public void deactivate() {
		getNotationView().eAdapters().remove(listener);
		if (semanticElement != null) {
			semanticElement.eAdapters().remove(listener);
		}
		if (layoutConstraint != null) {
			layoutConstraint.eAdapters().remove(listener);
		}
		super.deactivate();
	}

	/** A change of the view, its bounds or its element. */
	protected void handleNotificationEvent(Notification event) {
		refresh();
	}

	@Override
	protected java.util.List getModelChildren() {
		return getNotationView().getVisibleChildren();
	}

	@Override
	protected final void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new SemanticEditPolicy());
	}

	/** The policy the parent's layout edit policy installs for moving this part. */
	public EditPolicy getPrimaryDragEditPolicy() {
		return new ResizableEditPolicy();
	}
}
