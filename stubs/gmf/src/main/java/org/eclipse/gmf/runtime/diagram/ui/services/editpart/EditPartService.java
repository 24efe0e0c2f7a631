// Stand-in for the GMF runtime's EditPartService: the edit part factory of diagram viewers, asking the declared
// edit part providers.
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.common.core.internal.Extensions;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Providers are asked in the order their extensions are found, with no priority, where GMF's
 * service orders its providers by their declared priority.
 */
public class EditPartService implements EditPartFactory {

	private static EditPartService instance;

	private final List<IEditPartProvider> providers = new ArrayList<IEditPartProvider>();

	private EditPartService() {
		for (IConfigurationElement element : Extensions.get("org.eclipse.gmf.runtime.diagram.ui.editpartProviders")) { //$NON-NLS-1$
			try {
				providers.add((IEditPartProvider) element.createExecutableExtension("class")); //$NON-NLS-1$
			} catch (CoreException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static synchronized EditPartService getInstance() {
		if (instance == null) {
			instance = new EditPartService();
		}
		return instance;
	}

	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof View) {
			for (IEditPartProvider provider : providers) {
				EditPart part = provider.createGraphicEditPart((View) model);
				if (part != null) {
					return part;
				}
			}
		}
		return null;
	}
}
