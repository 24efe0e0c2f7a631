// Stand-in for the GMF runtime's CanonicalEditPolicy: keeps the host view's node children and the diagram's
// edges in step with the semantic model. Whenever the host's semantic element or anything it contains changes,
// views of elements that left getSemanticChildrenList/getSemanticConnectionsList are removed and views for new
// ones are made by ViewService (type from getFactoryHint); an edge follows its relationship's ends.
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

public abstract class CanonicalEditPolicy extends AbstractEditPolicy {

	private EObject semanticHost;

	private final EContentAdapter listener = new EContentAdapter() {

		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			if (!notification.isTouch()) {
				refreshSemantic();
			}
		}
	};

	protected View getHostView() {
		return (View) getHost().getModel();
	}

	@Override
	public void activate() {
		super.activate();
		semanticHost = getHostView().getElement();
		if (semanticHost != null) {
			semanticHost.eAdapters().add(listener);
		}
		refreshSemantic();
	}

	@Override
	public void deactivate() {
		if (semanticHost != null) {
			semanticHost.eAdapters().remove(listener);
		}
		super.deactivate();
	}

	protected abstract List getSemanticChildrenList();

	/** The view type for a semantic child or relationship. */
	protected abstract String getFactoryHint(IAdaptable elementAdapter);

	protected List getSemanticConnectionsList() {
		return Collections.EMPTY_LIST;
	}

	protected EObject getSourceElement(EObject relationship) {
		return null;
	}

	protected EObject getTargetElement(EObject relationship) {
		return null;
	}

	protected boolean isOrphaned(Collection semanticChildren, View view) {
		return !semanticChildren.contains(view.getElement());
	}

	/**
	 * Views and edges are added, reconnected and removed directly on the notation model, with no
	 * command and no transaction, whereas GMF's CanonicalEditPolicy makes these changes through
	 * view commands executed in the editing domain.
	 */
	protected void refreshSemantic() {
		View host = getHostView();
		PreferencesHint hint = PreferencesHint.USE_DEFAULTS;
		List semanticChildren = getSemanticChildrenList();
		List<EObject> shown = new ArrayList<EObject>();
		for (View view : new ArrayList<View>(host.getChildren())) {
			if (isOrphaned(semanticChildren, view)) {
				for (Object edge : new ArrayList<Object>(view.getSourceEdges())) {
					removeEdge((Edge) edge);
				}
				for (Object edge : new ArrayList<Object>(view.getTargetEdges())) {
					removeEdge((Edge) edge);
				}
				EcoreUtil.remove(view);
			} else {
				shown.add(view.getElement());
			}
		}
		for (Object child : semanticChildren) {
			if (!shown.contains(child)) {
				ViewService.createNode(host, (EObject) child, getFactoryHint(new EObjectAdapter((EObject) child)), hint);
			}
		}
		List connections = getSemanticConnectionsList();
		List<EObject> drawn = new ArrayList<EObject>();
		for (Object o : new ArrayList<Object>(host.getDiagram().getEdges())) {
			Edge edge = (Edge) o;
			boolean drawable = connections.contains(edge.getElement());
			View source = drawable ? findView(host, getSourceElement(edge.getElement())) : null;
			View target = drawable ? findView(host, getTargetElement(edge.getElement())) : null;
			if (source == null || target == null) {
				removeEdge(edge);
				continue;
			}
			if (edge.getSource() != source) {
				edge.setSource(source);
			}
			if (edge.getTarget() != target) {
				edge.setTarget(target);
			}
			drawn.add(edge.getElement());
		}
		for (Object o : connections) {
			EObject relationship = (EObject) o;
			View source = findView(host, getSourceElement(relationship));
			View target = findView(host, getTargetElement(relationship));
			if (!drawn.contains(relationship) && source != null && target != null) {
				ViewService.createEdge(source, target, relationship, getFactoryHint(new EObjectAdapter(relationship)), hint);
			}
		}
	}

	private static View findView(View host, EObject element) {
		for (Object child : host.getChildren()) {
			if (element != null && ((View) child).getElement() == element) {
				return (View) child;
			}
		}
		return null;
	}

	private static void removeEdge(Edge edge) {
		edge.setSource(null);
		edge.setTarget(null);
		EcoreUtil.remove(edge);
	}
}
