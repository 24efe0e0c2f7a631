// Stand-in for the GMF tooling runtime's DefaultElementTypeIconProvider: icons of a diagram's element types.
package org.eclipse.gmf.tooling.runtime.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.common.ui.services.icon.IIconProvider;
import org.eclipse.swt.graphics.Image;

public class DefaultElementTypeIconProvider implements IIconProvider {

	private final DiagramElementTypes types;

	public DefaultElementTypeIconProvider(DiagramElementTypes types) {
		this.types = types;
	}

	public Image getIcon(IAdaptable hint, int flags) {
		return types.getImage(hint);
	}

	/**
	 * Gives true for any operation; GMF's provider accepts only icon requests.
	 */
	public boolean provides(IOperation operation) {
		return true;
	}
}
