/*
 * General diagram preference page whose constructor redirects storage to the Jalrolor diagram
 * plugin's preference store before any values are shown.
 */
package jalrolor.diagram.preferences;

import jalrolor.diagram.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.DiagramsPreferencePage;

public class DiagramGeneralPreferencePage extends DiagramsPreferencePage {

	public DiagramGeneralPreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
