// Stand-in for the GMF runtime's CreateDiagramViewOperation: written from this project's callers.
package org.eclipse.gmf.runtime.diagram.core.services.view;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;

public class CreateDiagramViewOperation extends CreateViewOperation {

	public CreateDiagramViewOperation(IAdaptable semanticAdapter, String diagramKind, PreferencesHint preferencesHint) {
		super(semanticAdapter, null, diagramKind, preferencesHint);
	}
}
