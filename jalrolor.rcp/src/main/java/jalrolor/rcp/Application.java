/*
 * Eclipse RCP entry point. start points the instance location at the home-folder workspace unless
 * one is already set, runs the workbench with ApplicationWorkbenchAdvisor, saves the workspace
 * once the workbench returns, and maps its restart code. stop closes a running workbench from the
 * UI thread. The class also keeps one shared course repository, rebuilt whenever the SLOM
 * repository settings change.
 */
package jalrolor.rcp;

import jalrolor.rcp.dialog.JDSLOMConfiguration;
import jalrolor.repository.impl.JalrolorEditorRepository;

import java.io.File;
import java.util.Map;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * This class controls all aspects of the application's execution
 */
public class Application implements IApplication {

	/**
	 * The code reads and writes the course files there by hand, so it is the workspace too.
	 */
	private static final String WORKSPACE = System.getProperty("user.home") + "/JalrolorEditorWorkspace";

	/**
	 * This holds the repository together with the settings it was built from; both are read and
	 * written only inside the synchronized getter.
	 */
	private static JalrolorEditorRepository editorRepository;

	private static Map<String, String> editorRepositorySettings;

	/**
	 * The course repository, connected with the SLOM repository settings; it is made again when
	 * those settings have changed.
	 */
	public static synchronized JalrolorEditorRepository getEditorRepository() {
		Map<String, String> settings = JDSLOMConfiguration.getSLOMRepoConfProperities();
		// Map.equals compares the entries, so editing any repository setting produces a new
		// repository on the next call, while unchanged settings reuse the old one.
		if (editorRepository == null || !settings.equals(editorRepositorySettings)) {
			editorRepository = new JalrolorEditorRepository(settings);
			editorRepositorySettings = settings;
		}
		return editorRepository;
	}

	@Override
	public Object start(IApplicationContext context) throws Exception {
		// The location is already set when one was given at launch, for example with -data, and
		// that choice is kept.
		Location instanceLocation = Platform.getInstanceLocation();
		if (!instanceLocation.isSet()) {
			instanceLocation.set(new File(WORKSPACE).toURI().toURL(), false);
		}
		Display display = PlatformUI.createDisplay();
		try {
			int returnCode = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			// The workspace is saved after the workbench has returned, while the display still
			// exists.
			ResourcesPlugin.getWorkspace().save(true, null);
			if (returnCode == PlatformUI.RETURN_RESTART) {
				return IApplication.EXIT_RESTART;
			}
			return IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	@Override
	public void stop() {
		// stop can be called when no workbench is running, and then there is nothing to close.
		if (!PlatformUI.isWorkbenchRunning()) {
			return;
		}
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		// The workbench must be closed on the UI thread; the disposed check covers a display that
		// ended before the runnable ran.
		display.syncExec(new Runnable() {
			public void run() {
				if (!display.isDisposed()) {
					workbench.close();
				}
			}
		});
	}
}
