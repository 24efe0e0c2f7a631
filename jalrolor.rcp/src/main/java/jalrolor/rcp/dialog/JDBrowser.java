/*
 * Shows a resizable window filled by an SWT Browser that loads the quickstart help page from the
 * process working directory, and keeps the window title in step with the page title. The
 * constructor builds the widgets, and open() shows the shell and runs its own event loop,
 * returning the result field only after the shell is disposed.
 */
package jalrolor.rcp.dialog;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.TitleEvent;
import org.eclipse.swt.browser.TitleListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class JDBrowser extends Dialog {

	protected Object result;
	protected Shell shlBrowser;

	private final static Logger logger = LogManager.getRootLogger();

	/**
	 * Shared by all instances; setLoading disposes the previous cursor before it creates each
	 * replacement.
	 */
	private static Cursor cursor = null;

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 * @param style
	 */
	public JDBrowser(Shell parent, int style) {
		super(parent, style);
		setText("Browser");
		createContents();
	}

	public Shell getShell() {
		return this.shlBrowser;
	}

	/**
	 * Open the dialog.
	 * 
	 * @return the result
	 */
	public Object open() {
		shlBrowser.open();
		shlBrowser.layout();
		Display display = getParent().getDisplay();
		// Blocks the caller while still dispatching UI events, until close() or the window manager
		// disposes the shell.
		while (!shlBrowser.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	public void close() {
		shlBrowser.close();
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents() {

		shlBrowser = new Shell(getParent(), SWT.WRAP | SWT.TITLE | SWT.BORDER
				| SWT.MAX | SWT.MIN | SWT.RESIZE);
		shlBrowser.setSize(1024, 768);
		shlBrowser.setText("Browser");
		shlBrowser.setLayout(new FillLayout());

		final Browser browser;
		browser = new Browser(shlBrowser, SWT.NONE);
		browser.addTitleListener(new TitleListener() {
			public void changed(TitleEvent event) {
				shlBrowser.getShell().setText(event.title);
			}
		});
		String dir = System.getProperty("user.dir");
		// The path is relative to user.dir, so the page loads only when the application starts in
		// the folder that holds help/.
		browser.setUrl(dir + "/help/quickstart/index.xhtml");

	}

	private static void setLoading(Shell shell, boolean wait) {
		if (cursor != null)
			cursor.dispose();
		if (wait)
			cursor = new Cursor(shell.getDisplay(), SWT.CURSOR_WAIT);
		else
			cursor = new Cursor(shell.getDisplay(), SWT.CURSOR_ARROW);
		shell.setEnabled(!wait);
		shell.setCursor(cursor);
	}
}
