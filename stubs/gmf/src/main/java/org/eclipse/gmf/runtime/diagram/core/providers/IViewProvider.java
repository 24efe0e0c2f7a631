// Stand-in for the GMF runtime's IViewProvider: the view factory of a diagram kind, declared under the extension
// point org.eclipse.gmf.runtime.diagram.core.viewProviders and asked by ViewService.
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IProvider;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public interface IViewProvider extends IProvider {

	Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind, PreferencesHint preferencesHint);

	Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted, PreferencesHint preferencesHint);

	Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted, PreferencesHint preferencesHint);
}
