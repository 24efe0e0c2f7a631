package jalrolor.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Jalrolor edit plugin: the resource locator of the
 * item providers' strings (plugin.properties) and icons (icons/).
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public final class JalrolorEditPlugin extends EMFPlugin {
	public static final JalrolorEditPlugin INSTANCE = new JalrolorEditPlugin();

	private static Implementation plugin;

	public JalrolorEditPlugin() {
		super(new ResourceLocator [] {});
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin; null outside a running platform,
	 * where EMFPlugin finds the resources beside this class instead.
	 * @generated
	 */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>: the bundle activator.
	 * @generated
	 */
	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();
			plugin = this;
		}
	}

}
