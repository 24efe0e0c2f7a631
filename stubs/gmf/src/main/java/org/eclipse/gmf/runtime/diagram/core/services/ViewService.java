// Stand-in for the GMF runtime's ViewService: creates notation views through the view providers declared under
// org.eclipse.gmf.runtime.diagram.core.viewProviders.
package org.eclipse.gmf.runtime.diagram.core.services;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.internal.Extensions;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateEdgeViewOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateNodeViewOperation;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public class ViewService {

	private static ViewService instance;

	private final List<IViewProvider> providers = new ArrayList<IViewProvider>();

	private ViewService() {
		for (IConfigurationElement element : Extensions.get("org.eclipse.gmf.runtime.diagram.core.viewProviders")) { //$NON-NLS-1$
			try {
				providers.add((IViewProvider) element.createExecutableExtension("class")); //$NON-NLS-1$
			} catch (CoreException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static synchronized ViewService getInstance() {
		if (instance == null) {
			instance = new ViewService();
		}
		return instance;
	}

	public boolean provides(IOperation operation) {
		return getProvider(operation) != null;
	}

	private IViewProvider getProvider(IOperation operation) {
		// Providers are asked in the order the registry or the plugin.xml files list them, and the
		// first that agrees wins; the GMF service asks them by their declared priority instead.
		for (IViewProvider provider : providers) {
			if (provider.provides(operation)) {
				return provider;
			}
		}
		return null;
	}

	public static Diagram createDiagram(EObject context, String kind, PreferencesHint preferencesHint) {
		EObjectAdapter adapter = new EObjectAdapter(context);
		IViewProvider provider = getInstance().getProvider(new CreateDiagramViewOperation(adapter, kind, preferencesHint));
		return provider == null ? null : provider.createDiagram(adapter, kind, preferencesHint);
	}

	public static Node createNode(View container, EObject eObject, String type, PreferencesHint preferencesHint) {
		EObjectAdapter adapter = new EObjectAdapter(eObject);
		IViewProvider provider = getInstance().getProvider(new CreateNodeViewOperation(adapter, container, type, preferencesHint));
		return provider == null ? null : provider.createNode(adapter, container, type, -1, true, preferencesHint);
	}

	/** The edge goes into the source's diagram and joins source to target. */
	public static Edge createEdge(View source, View target, EObject eObject, String type, PreferencesHint preferencesHint) {
		EObjectAdapter adapter = new EObjectAdapter(eObject);
		IViewProvider provider = getInstance().getProvider(new CreateEdgeViewOperation(adapter, source.getDiagram(), type, preferencesHint));
		if (provider == null) {
			return null;
		}
		Edge edge = provider.createEdge(adapter, source.getDiagram(), type, -1, true, preferencesHint);
		if (edge != null) {
			edge.setSource(source);
			edge.setTarget(target);
		}
		return edge;
	}
}
