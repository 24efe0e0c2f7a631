package jalrolor.rcp.util;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;

public class AppUtils {

	/**
	 * Places the dialog shell in the middle of its parent shell.
	 */
	public static void centerDialogOnParent(Shell parent, Shell dialogShell) {
		Rectangle parentBounds = parent.getBounds();
		Rectangle dialogBounds = dialogShell.getBounds();
		dialogShell.setLocation(parentBounds.x + (parentBounds.width - dialogBounds.width) / 2,
				parentBounds.y + (parentBounds.height - dialogBounds.height) / 2);
	}
}
