package jalrolor.diagram.highlighting;

import org.eclipse.swt.graphics.Color;

/**
 * The colours a highlighted element's figure takes: foreground (outline and text) and background.
 */
public class HighlightingParameters {

	public Color foregroundFadingColor;

	public Color backgroundFadingColor;
}
