/*
 * Printing preference page for diagrams, reading and writing its settings through the preference
 * store of the Jalrolor diagram plugin.
 */
package jalrolor.diagram.preferences;

import jalrolor.diagram.part.JalrolorDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.PrintingPreferencePage;

public class DiagramPrintingPreferencePage extends PrintingPreferencePage {

	public DiagramPrintingPreferencePage() {
		setPreferenceStore(JalrolorDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}
}
