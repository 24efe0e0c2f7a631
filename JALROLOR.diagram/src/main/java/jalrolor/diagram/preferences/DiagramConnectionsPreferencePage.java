/*
 * Connection preference page for the diagram editor, bound in its constructor to the plugin's own
 * preference store rather than a default one.
 */
package jalrolor.diagram.preferences;

import jalrolor.diagram.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.ConnectionsPreferencePage;

public class DiagramConnectionsPreferencePage extends
		ConnectionsPreferencePage {

	public DiagramConnectionsPreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
