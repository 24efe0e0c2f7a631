package jalrolor.diagram.microLP.preferences;

import jalrolor.diagram.microLP.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage;

/**
 * @generated
 */
public class DiagramRulersAndGridPreferencePage extends
		RulerGridPreferencePage {

	/**
	 * @generated
	 */
	public DiagramRulersAndGridPreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
