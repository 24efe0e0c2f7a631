// Stand-in for the GMF runtime's PrintingPreferencePage: the diagram preference page the generated pages extend.
// This stand-in's diagrams read none of these preferences, so the page offers no settings.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class PrintingPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public PrintingPreferencePage() {
		super(GRID);
	}

	@Override
	protected void createFieldEditors() {
	}

	public void init(IWorkbench workbench) {
	}
}
