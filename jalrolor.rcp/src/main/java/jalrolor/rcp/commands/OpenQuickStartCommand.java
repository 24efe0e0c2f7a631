/*
 * Command handler that opens the JDBrowser dialog on the active window's shell and centres it on
 * that shell. Any error is printed to stderr and swallowed. The handler is always enabled, and its
 * listener hooks do nothing.
 */
package jalrolor.rcp.commands;

import jalrolor.rcp.dialog.JDBrowser;
import jalrolor.rcp.util.AppUtils;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

public class OpenQuickStartCommand implements IHandler {

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) {
		try {
			// This throws ExecutionException when there is no active window, and the catch below
			// handles it.
			IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindowChecked(event);
			Shell shell = window.getShell();
			JDBrowser repoChooser = new JDBrowser(shell, SWT.NONE);
			// Centring is done before open() so the dialog appears already in place.
			AppUtils.centerDialogOnParent(shell, repoChooser.getShell());
			repoChooser.open();
		} catch (Exception e) {
			System.err.println(e);
		}
		
		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
