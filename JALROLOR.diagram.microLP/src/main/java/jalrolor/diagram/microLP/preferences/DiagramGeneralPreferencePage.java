package jalrolor.diagram.microLP.preferences;

import jalrolor.diagram.microLP.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.DiagramsPreferencePage;

/**
 * @generated
 */
public class DiagramGeneralPreferencePage extends DiagramsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramGeneralPreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
