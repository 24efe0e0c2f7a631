// Stand-in for the GMF runtime's provider services: reads the extensions of a GMF extension point. Inside OSGi
// from the extension registry; without it (plain JUnit) from the plugin.xml files on the class path, so the
// same declarations (element types, view and edit part providers) serve both.
package org.eclipse.gmf.runtime.common.core.internal;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class Extensions {

	private Extensions() {
	}

	public static IConfigurationElement[] get(String extensionPointId) {
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		if (registry != null) {
			return registry.getConfigurationElementsFor(extensionPointId);
		}
		List<IConfigurationElement> result = new ArrayList<IConfigurationElement>();
		ClassLoader loader = Extensions.class.getClassLoader();
		try {
			for (Enumeration<URL> urls = loader.getResources("plugin.xml"); urls.hasMoreElements();) { //$NON-NLS-1$
				try (InputStream in = urls.nextElement().openStream()) {
					Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
					for (Element extension : children(plugin, "extension")) { //$NON-NLS-1$
						if (extensionPointId.equals(extension.getAttribute("point"))) { //$NON-NLS-1$
							for (Element e : children(extension, null)) {
								result.add(wrap(e, loader));
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read plugin.xml for " + extensionPointId, e); //$NON-NLS-1$
		}
		return result.toArray(new IConfigurationElement[result.size()]);
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> result = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (name == null || name.equals(n.getNodeName()))) {
				result.add((Element) n);
			}
		}
		return result;
	}

	private static IConfigurationElement wrap(final Element element, final ClassLoader loader) {
		return (IConfigurationElement) Proxy.newProxyInstance(loader, new Class<?>[] { IConfigurationElement.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getName": //$NON-NLS-1$
				return element.getNodeName();
			case "getAttribute": //$NON-NLS-1$
				return element.hasAttribute((String) args[0]) ? element.getAttribute((String) args[0]) : null;
			case "getChildren": //$NON-NLS-1$
				List<IConfigurationElement> kids = new ArrayList<IConfigurationElement>();
				for (Element e : children(element, args == null ? null : (String) args[0])) {
					kids.add(wrap(e, loader));
				}
				return kids.toArray(new IConfigurationElement[kids.size()]);
			case "createExecutableExtension": //$NON-NLS-1$
				try {
					// This loads the attribute's value as a class name through the given loader
					// and calls its no-argument constructor. Unlike the registry, it does not
					// split a name:data value, and it does not pass initialization data to
					// IExecutableExtension classes.
					return loader.loadClass(element.getAttribute((String) args[0])).getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.gmf.runtime", e.toString(), e)); //$NON-NLS-1$
				}
			case "hashCode": //$NON-NLS-1$
				return System.identityHashCode(proxy);
			case "equals": //$NON-NLS-1$
				return proxy == args[0];
			case "toString": //$NON-NLS-1$
				return element.getNodeName();
			// Every other method answers null. Through a proxy, that makes any method with a
			// primitive result, such as isValid, throw NullPointerException, unlike the registry's
			// elements.
			default:
				return null;
			}
		});
	}
}
