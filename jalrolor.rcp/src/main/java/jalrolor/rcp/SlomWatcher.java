/*
 * Single listener for SLOM model events, registered with SlomProvider by start(). On open it
 * clears the project's markers. On close it closes all editors, saves the course through
 * SaveCourseCommand when one is still current, and then clears the markers.
 */
package jalrolor.rcp;

import jalrolor.MarkerUtils;
import jalrolor.SLOM;
import jalrolor.SlomProvider;
import jalrolor.model.listeners.SlomModelListener;
import jalrolor.rcp.commands.SaveCourseCommand;

import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class SlomWatcher implements SlomModelListener {
	
	/**
	 * The one instance that start() registers; start() adds it again on each call.
	 */
	private static final SlomWatcher instance = new SlomWatcher();
	
	private SlomWatcher() {}
	
	/**
	 * 
	 * Starts the listener for SLOM changes.
	 * 
	 */
	public static void start() { SlomProvider.addSlomModelListener(instance); }

	@Override public void slomModelOpened() { MarkerUtils.deleteMarkers(SlomProvider.getProject()); }

	@Override
	public void slomModelClosed() {
		try {
			IWorkbench workbench = PlatformUI.getWorkbench();
			IWorkbenchPage activePage = workbench.getActiveWorkbenchWindow().getActivePage();	
			// Passing true asks the workbench to save dirty editors before it closes them.
			activePage.closeAllEditors(true);
			SLOM slom = SlomProvider.getCurrentSlom();
			// Save the course if there's one
			if (slom != null) {
				SaveCourseCommand.saveProject(activePage.getWorkbenchWindow().getShell());
			}
			MarkerUtils.deleteMarkers(SlomProvider.getProject());
		} catch (Exception e) {
			System.err.println("PROBLEM FOUND!!!");
			e.printStackTrace(System.err);
		}		
	}
}
