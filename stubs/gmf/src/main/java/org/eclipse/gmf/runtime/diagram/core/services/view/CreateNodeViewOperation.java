// Stand-in for the GMF runtime's CreateNodeViewOperation: asked of the view providers by ViewService.
package org.eclipse.gmf.runtime.diagram.core.services.view;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.notation.View;

public class CreateNodeViewOperation extends CreateViewOperation {

	public CreateNodeViewOperation(IAdaptable semanticAdapter, View containerView, String semanticHint, PreferencesHint preferencesHint) {
		super(semanticAdapter, containerView, semanticHint, preferencesHint);
	}
}
