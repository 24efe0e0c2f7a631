/*
 * Diagram appearance preference page; its constructor points it at the Jalrolor plugin's
 * preference store, so values are read and saved there.
 */
package jalrolor.diagram.preferences;

import jalrolor.diagram.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;

public class DiagramAppearancePreferencePage extends AppearancePreferencePage {

	public DiagramAppearancePreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
