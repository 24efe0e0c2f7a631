// Stand-in for the GMF runtime's ElementTypeRegistry: the element types declared (metamodelType and
// specializationType, by id and name) under org.eclipse.gmf.runtime.emf.type.core.elementTypes.
package org.eclipse.gmf.runtime.emf.type.core;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gmf.runtime.common.core.internal.Extensions;

/**
 * Each type here has only an id and a display name, with no metaclass, icon or edit helper as
 * GMF's element types have.
 */
public class ElementTypeRegistry {

	private static ElementTypeRegistry instance;

	private final Map<String, IElementType> types = new HashMap<String, IElementType>();

	private ElementTypeRegistry() {
		for (IConfigurationElement element : Extensions.get("org.eclipse.gmf.runtime.emf.type.core.elementTypes")) { //$NON-NLS-1$
			collect(element);
		}
	}

	private void collect(IConfigurationElement element) {
		final String id = element.getAttribute("id"); //$NON-NLS-1$
		if (id != null && element.getName().endsWith("Type")) { //$NON-NLS-1$
			final String name = element.getAttribute("name"); //$NON-NLS-1$
			types.put(id, new IElementType() {

				public String getId() {
					return id;
				}

				public String getDisplayName() {
					return name;
				}

				@Override
				public String toString() {
					return id;
				}
			});
		}
		for (IConfigurationElement child : element.getChildren()) {
			collect(child);
		}
	}

	public static synchronized ElementTypeRegistry getInstance() {
		if (instance == null) {
			instance = new ElementTypeRegistry();
		}
		return instance;
	}

	public IElementType getType(String id) {
		return types.get(id);
	}
}
