// Stand-in for the GMF runtime's DiagramsPreferencePage: the diagram preference page the generated pages extend.
// This stand-in's diagrams read none of these preferences, so the page offers no settings.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class DiagramsPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public DiagramsPreferencePage() {
		super(GRID);
	}

	@Override
	protected void createFieldEditors() {
	}

	public void init(IWorkbench workbench) {
	}
}
