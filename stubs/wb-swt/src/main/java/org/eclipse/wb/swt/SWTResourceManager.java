/*
 * Stand-in for WindowBuilder's SWTResourceManager: written from this project's callers (JDMerger),
 * only the members they use. Fonts are made once per name, height and style and kept for reuse.
 */
package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class SWTResourceManager {

	private static final Map<String, Font> fonts = new HashMap<String, Font>();

	public static Font getFont(String name, int height, int style) {
		Display display = Display.getCurrent();
		String key = name + '|' + height + '|' + style;
		Font font = fonts.get(key);
		// A font of a display that is gone cannot be used on a new one.
		if (font == null || font.isDisposed() || font.getDevice() != display) {
			font = new Font(display, name, height, style);
			fonts.put(key, font);
		}
		return font;
	}
}
