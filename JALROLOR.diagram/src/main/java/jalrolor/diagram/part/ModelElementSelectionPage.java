/*
 * Model-element selection page whose items are rendered through the plugin's item-provider adapter
 * factory and whose selection title comes from Messages.
 */
package jalrolor.diagram.part;

import org.eclipse.gmf.tooling.runtime.part.DefaultModelElementSelectionPage;

public class ModelElementSelectionPage extends DefaultModelElementSelectionPage {

	public ModelElementSelectionPage(String pageName) {
		super(
				JalrolorDiagramEditorPlugin.getInstance()
						.getItemProvidersAdapterFactory(), pageName);
	}

	protected String getSelectionTitle() {
		return Messages.ModelElementSelectionPageMessage;
	}
}
