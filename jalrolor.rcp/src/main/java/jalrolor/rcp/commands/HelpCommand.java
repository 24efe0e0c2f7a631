/*
 * Command handler that opens the PDF manual in the desktop's default viewer. The file is found
 * under help/ in the working directory. It is always enabled and handled, and its listener hooks
 * do nothing.
 */
package jalrolor.rcp.commands;

import java.awt.Desktop;
import java.io.File;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;

public class HelpCommand implements IHandler {

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
		
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) {
		try {
			// user.dir is the directory the JVM was started in, so the manual is found only
			// relative to the launch folder.
			String executionPath = System.getProperty("user.dir");
	        Desktop.getDesktop().open(new File(executionPath + "/help/Jalrolor Editor Manual.pdf"));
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
