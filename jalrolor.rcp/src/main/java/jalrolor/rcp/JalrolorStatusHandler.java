/*
 * Serves as the workbench's status handler, which ApplicationWorkbenchAdvisor creates once and
 * returns as the workbench error handler. A WorkbenchStatusDialogManager is built on its first
 * request, and configureStatusDialog is a hook that subclasses can override to adjust it before it
 * is used.
 */
package jalrolor.rcp;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.internal.progress.ProgressManagerUtil;
import org.eclipse.ui.statushandlers.AbstractStatusHandler;
import org.eclipse.ui.statushandlers.StatusAdapter;
import org.eclipse.ui.statushandlers.WorkbenchStatusDialogManager;

public class JalrolorStatusHandler extends AbstractStatusHandler {
	
	WorkbenchStatusDialogManager statusDialog;

	MessageBox msgBox;
	
	@Override
	public void handle(StatusAdapter aStatus, int aHandlerHints) {
		}
	
	private WorkbenchStatusDialogManager getStatusDialogManager() {
		if(statusDialog == null)  initStatusDialogManager();		
		return statusDialog;
	}
	

	
	private void initStatusDialogManager() {
		// Display.getCurrent is non-null only on a UI thread. From any other thread, the manager
		// is created on the default display through syncExec, so it exists once that call returns.
		if (Display.getCurrent() != null) {
			statusDialog = new WorkbenchStatusDialogManager(ProgressManagerUtil.getDefaultParent(),null);
			configureStatusDialog(statusDialog);
		} else {
			// not on the UI thread: create the dialog manager there
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					statusDialog = new WorkbenchStatusDialogManager(ProgressManagerUtil.getDefaultParent(),null);
					configureStatusDialog(statusDialog);
				}
			});
		}
	}
	
	
	protected void configureStatusDialog(WorkbenchStatusDialogManager statusDialog) {
	}
}
