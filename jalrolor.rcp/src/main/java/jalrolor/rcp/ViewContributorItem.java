/*
 * Supplies a dynamic menu with the workbench's short list of views for the active window. After
 * the menu is filled, it removes the "Other..." entry and any item with empty text.
 */
package jalrolor.rcp;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.actions.ContributionItemFactory;

public class ViewContributorItem extends CompoundContributionItem {
	
	public ViewContributorItem() {
		super();
	}
	
	public ViewContributorItem(String id) {
		super(id);
	}

	@Override
	protected IContributionItem[] getContributionItems() {
		List<IContributionItem> menuContributionList = new ArrayList<IContributionItem>();
		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		// Returns a single item that expands into one menu entry per view in the short list.
		IContributionItem item = ContributionItemFactory.VIEWS_SHORTLIST
				.create(window);
		menuContributionList.add(item);
		return menuContributionList.toArray(new IContributionItem[menuContributionList.size()]);
	}
	
	@Override
	public void fill(Menu menu, int index) {
		super.fill(menu, index);
		// Walks backwards because disposing an item removes it from the menu and shifts later
		// indices, and getItems() is fetched again on each pass.
		for (int i = menu.getItems().length - 1; i >= 0; i--) {
			MenuItem item = menu.getItems()[i];
			// The label still contains the '&' mnemonic marker, so the match includes it.
			if (item.getText().contains("&Other...") || item.getText().isEmpty())
				item.dispose();			
		}
	}
}
