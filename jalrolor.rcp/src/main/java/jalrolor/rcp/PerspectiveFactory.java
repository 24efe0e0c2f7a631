/*
 * Builds the application's starting window layout. It registers the show-view shortcuts, then
 * places each view or folder next to the editor area or next to a part added before it, so the
 * order of the addView and createFolder calls matters. Two folders hold tabbed views: one for the
 * KO view and the KO templates, one for properties and validation errors.
 */
package jalrolor.rcp;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class PerspectiveFactory implements IPerspectiveFactory {
	

    /**
     * IDs offered in the Show View shortcut list, including the property sheet and every view that
     * the layout below places.
     */
    private static final String[] newShowViewShortcuts = {
    	IPageLayout.ID_PROP_SHEET,
    	"jalrolor.diagram.ccview",
    	"jalrolor.diagram.koview",
    	"jalrolor.diagram.macroLpListView",
    	"jalrolor.diagram.microLpListView",
    	"jalrolor.diagram.validationErrorsView",
    	"els.edit.ui.views.KOTemplateView"
    };

    public void createInitialLayout(IPageLayout layout) {
        for (String shortcut : newShowViewShortcuts)  layout.addShowViewShortcut(shortcut);
        
        // With IPageLayout.RIGHT and ratio 0.8, the editor area keeps the left 80% and this view
        // takes the right 20%.
        layout.addView("jalrolor.diagram.macroLpListView", IPageLayout.RIGHT, (float) 0.8, layout.getEditorArea());
        // The macro LP list keeps the top 20% of its space and the cc view takes the bottom 80%.
        layout.addView("jalrolor.diagram.ccview", IPageLayout.BOTTOM, (float) 0.2, "jalrolor.diagram.macroLpListView");
        IFolderLayout folder2 = layout.createFolder("jalrolor.koandtemplatesfolder",
        		IPageLayout.BOTTOM, (float) 0.30, "jalrolor.diagram.ccview");
        folder2.addView("jalrolor.diagram.koview");
        folder2.addView("els.edit.ui.views.KOTemplateView");
        layout.addView("jalrolor.diagram.microLpListView", IPageLayout.BOTTOM, (float) 0.45, "jalrolor.koandtemplatesfolder");
        // This folder is placed against the editor area itself, so the editor keeps the top 80%
        // and the folder fills the bottom 20%.
        IFolderLayout folder = layout.createFolder(
				"jalrolor.propsanderrorsfolder", // $NON-NLS-1$
				IPageLayout.BOTTOM, (float) 0.8, layout.getEditorArea());
		folder.addView(IPageLayout.ID_PROP_SHEET);
		folder.addView("jalrolor.diagram.validationErrorsView");
    }
}
