package jalrolor.diagram.microLP.preferences;

import jalrolor.diagram.microLP.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.PrintingPreferencePage;

/**
 * @generated
 */
public class DiagramPrintingPreferencePage extends PrintingPreferencePage {

	/**
	 * @generated
	 */
	public DiagramPrintingPreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
