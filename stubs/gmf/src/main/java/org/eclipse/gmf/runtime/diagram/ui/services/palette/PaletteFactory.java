// Stand-in for the GMF runtime's PaletteFactory: makes the tools of the palette entries a palette provider
// contribution names (org.eclipse.gmf.runtime.diagram.ui.paletteProviders).
package org.eclipse.gmf.runtime.diagram.ui.services.palette;

import org.eclipse.gef.Tool;

public interface PaletteFactory {

	Tool createTool(String toolId);

	Object getTemplate(String templateId);

	class Adapter implements PaletteFactory {

		public Tool createTool(String toolId) {
			return null;
		}

		public Object getTemplate(String templateId) {
			return null;
		}
	}
}
