/*
 * Configures the workbench for the application: it supplies the window advisor, one lazily created
 * error handler and the starting perspective, starts SlomWatcher once startup is done, and guards
 * shutdown. Shutdown is checked in two places. A listener registered in postStartup closes all
 * editors with a save prompt. preShutdown asks the user about unsaved course changes, but only
 * when a project is loaded.
 */
package jalrolor.rcp;

import jalrolor.SlomProvider;
import jalrolor.rcp.commands.SaveCourseCommand;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.statushandlers.AbstractStatusHandler;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

    private static final String PERSPECTIVE_ID = "JALROLOR.customisation.perspective";
    
    JalrolorStatusHandler jalrolorStatusHandler = null;
    
    
    @Override
	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {
		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}
    
    @Override
    public synchronized AbstractStatusHandler getWorkbenchErrorHandler() {
    	// Synchronized so that concurrent first calls still create a single handler; every later
    	// call returns that same instance.
    	if(jalrolorStatusHandler == null) jalrolorStatusHandler = new JalrolorStatusHandler();
    	return jalrolorStatusHandler;
    }
    
    @Override
    public String getInitialWindowPerspectiveId() {
        return PERSPECTIVE_ID;
    }
    
    
    @Override
    public void postStartup() {
    	
    	SlomWatcher.start();
    	
    	IWorkbench workbench = PlatformUI.getWorkbench();
		workbench.addWorkbenchListener(new IWorkbenchListener() {

			@Override
			public boolean preShutdown(IWorkbench workbench, boolean forced) {
				// Runs before the workbench closes any windows. closeAllEditors(true) asks about
				// dirty editors, and Cancel there vetoes the shutdown.
				IWorkbenchPage activePage = workbench.getActiveWorkbenchWindow().getActivePage();
				return activePage.closeAllEditors(true);
			}

			@Override
			public void postShutdown(IWorkbench workbench) {
			}
		});
    }
    
    
    public boolean preShutdown() {
    	boolean modified = false;
    	Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    	// With no project loaded there is nothing to save, so shutdown may continue at once.
    	if(SlomProvider.getProject() != null) {
    		IWorkbenchPage[] pages = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPages();
    		for (IWorkbenchPage workbenchPage : pages) {
    			// Only the active editor of each page is checked, so a dirty editor that is not
    			// active on its page does not set modified.
    			if(workbenchPage.getActiveEditor() != null && workbenchPage.getActiveEditor().isDirty()) {
    				modified = true;
    			}
			}
    	}else return true;
    		
    		
		if(!modified) return true;	
    	
    	// Button indices follow the label array: Yes is 0, No is 1 and Cancel is 2. The last
    	// argument makes Yes the default button.
    	MessageDialog dialog = new MessageDialog(shell, "Your course contains unsaved changes", null,
                "You made some changes to the course without saving them. Would you like to save these changes?", MessageDialog.QUESTION_WITH_CANCEL , new String[] { "Yes", "No", "Cancel" }, 0);
    	int result = dialog.open();
		// Case order does not matter. Result 2 still reaches the cancel branch, while No and any
		// other result take the default branch, which closes the editors without saving them.
		switch (result) {
		// yes
		case 0:
			// Yes saves the whole project through SaveCourseCommand and then lets shutdown go on.
			SaveCourseCommand.saveProject(shell);
			return true; 
		//no
		default: 
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false);
		return true;
			
		// cancel
		case 2: return false;
		}
		
    	
    }
    
}
