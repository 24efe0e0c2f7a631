/*
 * Load-resource command handler that passes execution straight to DefaultLoadResourceAction and
 * adds no behavior of its own.
 */
package jalrolor.diagram.part;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gmf.tooling.runtime.actions.DefaultLoadResourceAction;

public class LoadResourceAction extends DefaultLoadResourceAction {
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		return super.execute(event);
	}
}
