/*
 * Stand-in for the Nebula Gallery widget's DefaultGalleryItemRenderer: written from this project's
 * callers (JDOpenCourse), only the members they use. Draws an item's image, scaled down to fit,
 * above its centred text, on the selection colour when selected.
 */
package org.eclipse.nebula.widgets.gallery;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;

public class DefaultGalleryItemRenderer {

	void draw(GC gc, GalleryItem item, Rectangle bounds, boolean selected) {
		Display display = item.getDisplay();
		Rectangle clipping = gc.getClipping();
		gc.setClipping(bounds.intersection(clipping));
		if (selected) {
			gc.setBackground(display.getSystemColor(SWT.COLOR_LIST_SELECTION));
			gc.fillRoundRectangle(bounds.x, bounds.y, bounds.width, bounds.height, 8, 8);
		}
		Point text = gc.textExtent(item.getText());
		Image image = item.getImage();
		int room = bounds.height - text.y - 6;
		if (image != null && room > 0) {
			Rectangle size = image.getBounds();
			double scale = Math.min(1, Math.min((double) (bounds.width - 4) / size.width, (double) room / size.height));
			int width = Math.max(1, (int) (size.width * scale));
			int height = Math.max(1, (int) (size.height * scale));
			gc.drawImage(image, 0, 0, size.width, size.height, bounds.x + (bounds.width - width) / 2, bounds.y + 2 + (room - height) / 2, width, height);
		}
		gc.setForeground(display.getSystemColor(selected ? SWT.COLOR_LIST_SELECTION_TEXT : SWT.COLOR_LIST_FOREGROUND));
		gc.drawText(item.getText(), bounds.x + Math.max(0, (bounds.width - text.x) / 2), bounds.y + bounds.height - text.y - 2, true);
		gc.setClipping(clipping);
	}
}
