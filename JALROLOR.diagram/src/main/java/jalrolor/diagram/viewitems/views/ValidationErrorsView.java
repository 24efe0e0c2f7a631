/*
 * Reuses the workbench problems view under its own part ID, changing only the title and part name
 * it shows.
 */
package jalrolor.diagram.viewitems.views;

import org.eclipse.ui.internal.views.markers.ProblemsView;

public class ValidationErrorsView extends ProblemsView{
	
	public final static String ID = "jalrolor.diagram.validationErrorsView";
	
	//TODO Need to add a refresh buttons
	
	@Override
	public String getTitle() {
		return "Validation Errors";
	}
	
	/**
	 * Returns the same fixed text as getTitle, so the tab and the title always match.
	 */
	@Override
	public String getPartName() {
		return "Validation Errors";
	}
}
