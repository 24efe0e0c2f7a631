package jalrolor.rcp;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.splash.AbstractSplashHandler;

/**
 * Splash handler that draws a loading label and a progress bar on the splash shell.
 */
public class CustomSplash extends AbstractSplashHandler {

	/**
	 * A list of splash screen images.
	 */
	private List<Image> fImageList;

	/**
	 * The progress bar showing the plugin activation progress.
	 */
	private ProgressBar fBar;

	/** The extension ID of the splash screen. */
	private static final String F_SPLASH_EXTENSION_ID = "com.example.application.splashExtension";

	/** The image element ID of the splash extension. */
	private static final String F_ELEMENT_IMAGE = "image";

	/** The currently displayed image index. */
	private int imageIdx = 0;

	
	public CustomSplash() {

	}

	@Override
	public void init(final Shell splash) {
		
		super.init(splash);

		// Children inherit the shell background, so the label and bar sit on the splash image.
		getSplash().setBackgroundMode(SWT.INHERIT_DEFAULT);

		createUI(splash);
	}

	/**
	 * Gets the progress monitor for the plugins.
	 * 
	 * @return the plugin progress monitor
	 */
	public IProgressMonitor getBundleProgressMonitor() {
		// The bar ignores totalWork. beginTask jumps it to 50 and each subTask adds 1, capped at
		// 100. Example: it starts at 25, shows 50 after beginTask, and 80 after 30 subtasks.
		return new NullProgressMonitor() {
			@Override
			public void beginTask(String name, int totalWork) {
			
				// If the splash handler has not been disposed, show the progress bar.
				if (getSplash() != null) {
					// syncExec because the monitor may be called off the UI thread. getSplash() is
					// null once the handler is disposed, and then nothing is updated.
					getSplash().getDisplay().syncExec(new Runnable() {

						@Override
						public void run() {
							fBar.setSelection(50);
						}
					});
				}
			}

			@Override
			public void subTask(String name) {
				if (getSplash() != null) {
					getSplash().getDisplay().syncExec(new Runnable() {
						@Override
						public void run() {
							// Update the splash screen progress bar.
							if (fBar.getSelection() < 100) {
								fBar.setSelection(fBar.getSelection() + 1);
							}
						}
					});
				}
			}
		};
	}
	
	private void createUI(Shell shell)
	{
		Composite container = new Composite ( shell, SWT.NONE );
		container.setLayout(new GridLayout(1, false));
		// Fixed pixel position and size inside the splash shell. This area must match the splash
		// image layout.
		container.setLocation(20, 285);
		container.setSize(200, 100);

	    Label versionLabel = new Label(container, SWT.NONE);
		versionLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false));
		versionLabel.setText("Loading Jalrolor Editor...");

		
		fBar = new ProgressBar(container, SWT.HORIZONTAL);
		fBar.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		((GridData)fBar.getLayoutData()).heightHint = 13;
		
		// TODO: remove fixed values!
		fBar.setMaximum(100);
		// Initial value before any bundle progress is reported.
		fBar.setSelection(25);
		
		
		// ensure that the widget tree gets laid out properly
		shell.layout(true, true);
	}

	@Override
	public void dispose() {
		super.dispose();	
	}

}
