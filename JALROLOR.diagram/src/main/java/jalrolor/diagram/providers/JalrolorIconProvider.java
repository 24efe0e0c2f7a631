package jalrolor.diagram.providers;

import org.eclipse.gmf.runtime.common.ui.services.icon.IIconProvider;
import org.eclipse.gmf.tooling.runtime.providers.DefaultElementTypeIconProvider;

/**
 * @generated
 */
public class JalrolorIconProvider extends DefaultElementTypeIconProvider
		implements IIconProvider {

	/**
	 * @generated
	 */
	public JalrolorIconProvider() {
		super(JalrolorElementTypes.TYPED_INSTANCE);
	}
}
