package jalrolor.diagram.microLP.preferences;

import jalrolor.diagram.microLP.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;

/**
 * @generated
 */
public class DiagramAppearancePreferencePage extends AppearancePreferencePage {

	/**
	 * @generated
	 */
	public DiagramAppearancePreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
