package jalrolor.diagram.microLP.preferences;

import jalrolor.diagram.microLP.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.ConnectionsPreferencePage;

/**
 * @generated
 */
public class DiagramConnectionsPreferencePage extends
		ConnectionsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramConnectionsPreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
