/*
 * Rulers and grid preference page; its constructor assigns the diagram plugin's preference store,
 * so the grid settings persist alongside the other diagram preferences.
 */
package jalrolor.diagram.preferences;

import jalrolor.diagram.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage;

public class DiagramRulersAndGridPreferencePage extends
		RulerGridPreferencePage {

	public DiagramRulersAndGridPreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
