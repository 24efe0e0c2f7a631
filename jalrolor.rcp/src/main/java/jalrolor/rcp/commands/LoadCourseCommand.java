/*
 * Handler that opens the course-opening dialog, modal to the application and centred over the
 * active workbench window.
 */
package jalrolor.rcp.commands;

import jalrolor.rcp.dialog.JDOpenCourse;
import jalrolor.rcp.util.AppUtils;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

public class LoadCourseCommand extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// If no workbench window is active, this throws ExecutionException instead of returning
		// null.
		Shell shell = HandlerUtil.getActiveWorkbenchWindowChecked(event).getShell();
		JDOpenCourse dialog = new JDOpenCourse(shell, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		AppUtils.centerDialogOnParent(shell, dialog.getShell());
		dialog.open();
		return null;
	}
}
