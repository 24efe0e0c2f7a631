/*
 * Sets up each workbench window: its action bar advisor, which bars are shown, a maximised shell
 * and, once the window is open, a menu bar pruned to a fixed list of entry ids with the cool bar
 * toggled off. The workbench calls preWindowOpen, then postWindowCreate, then postWindowOpen.
 * Because of that order, the pruning works on menus that are already filled in, and the toggle
 * sees the cool bar that preWindowOpen turned on.
 */
package jalrolor.rcp;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.internal.WorkbenchWindow;

public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}

	@Override
	public ActionBarAdvisor createActionBarAdvisor(
			IActionBarConfigurer configurer) {
		return new ApplicationActionBarAdvisor(configurer);
	}
	
	@Override
	public void preWindowOpen() {
		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		
		// The cool bar is switched on here, but postWindowOpen toggles it off again whenever it is
		// visible.
		configurer.setShowCoolBar(true);
		configurer.setShowStatusLine(true);
		configurer.setShowPerspectiveBar(true);
		configurer.setShowProgressIndicator(true);
	}

	@Override
	public void postWindowCreate() {

		IWorkbenchWindowConfigurer configurer = getWindowConfigurer();
		IWorkbenchWindow window = configurer.getWindow();
		Shell s = window.getShell();
		// Maximising here happens after the shell exists but before the window is shown, so it
		// opens already maximised.
		s.setMaximized(true);
		
	}
	
	@Override
	public void postWindowOpen() {

		
		//hide all menu entries that are not listed below
				try {
				
					// These are the RCP menu entry ids of the default ones, which will be shown
					ArrayList<String> filteredItems = new ArrayList<String>(Arrays.asList
				(new String[]{
							"fileMenu", "load_course", "open_recent", "save_course", "course_properties", "JALROLOR.rcp.file_separator1", "exit", // 'File' menu 
							"mainmenu.diagram", "mainmenu.edit", "mainmenu.configuration", "slom_repo", "manage_lms", // 'Edit' menu
							"JALROLOR.rcp.menu.merger", "scorm2slom", "slom2scorm", "JALROLOR.rcp.merger_separator1", "ims2slom", "slom2ims",
							"JALROLOR.rcp.merger_separator2", "smw2slom", "slom2smw", "JALROLOR.rcp.merger_separator3", "others2slom", "scorm2others",
							"JALROLOR.rcp.merger_separator4", "merger", // 'Merge' menu
							"mainmenu.view", "JALROLOR.rcp.dynamic1", // 'View' menu
							"mainmenu.help", "intro", "about", "jalrolor.rcp.commands.openQuickStartDialog", "jalrolor.rcp.commands.openHelpDialog", "jalrolor.rcp.help_separator1", "jalrolor.rcp.commands.openAboutDialog", "scorm2others", // 'Help' menu
					}
				)
				);
					
		            IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		            // The cast to the internal WorkbenchWindow class gives access to the menu bar
		            // manager. For any other window type it throws ClassCastException, which the
		            // catch below absorbs.
		            IContributionItem[] es = ((WorkbenchWindow)workbenchWindow).getMenuBarManager().getItems();
		 
		            for (int i = 0; i < es.length; i++) {

		                if (es[i] instanceof MenuManager) {
		                    MenuManager menuManager = (MenuManager) es[i];

		                    if (es[i] instanceof MenuManager) {
		                    	
		            			// Only the direct children of each top-level menu are filtered, so
		            			// the top-level menus themselves and anything nested deeper keep
		            			// their visibility. A child is hidden when its id is missing from
		            			// the list, and that includes a child whose id is null, since the
		            			// list holds no null.
		            			for (int j = 0; j < menuManager.getItems().length; j++) {
		            				IContributionItem iContributionItem = menuManager.getItems()[j];
		            				if(!filteredItems.contains(iContributionItem.getId())) iContributionItem.setVisible(false);
		            			}
		            			
		                    }
		                }
		            }
		            
		            IHandlerService service = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getService(IHandlerService.class);
		            WorkbenchWindow activeWorkbenchWindow = (WorkbenchWindow) PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		            // The toggle command flips the current state, so it runs only while the cool
		            // bar is visible; running it otherwise would show the bar.
		            if (service != null && activeWorkbenchWindow.getCoolBarVisible()){
		                service.executeCommand("org.eclipse.ui.ToggleCoolbarAction", null);
		            }
		
		        
				
				} catch (Exception e) {
					// A failure partway leaves the menus pruned only as far as the loop got and
					// just prints the stack trace, so the window still opens.
					e.printStackTrace();
				}
			    
	}

}
