/*
 * Stand-in for the Nebula Gallery widget's GalleryItem: written from this project's callers
 * (JDOpenCourse), only the members they use. An item of a Gallery (a group) or of a group.
 */
package org.eclipse.nebula.widgets.gallery;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Item;

public class GalleryItem extends Item {

	private final Gallery gallery;

	final List<GalleryItem> items = new ArrayList<GalleryItem>();

	public GalleryItem(Gallery parent, int style) {
		super(parent, style);
		gallery = parent;
		parent.items.add(this);
		gallery.layoutItems();
	}

	public GalleryItem(GalleryItem parent, int style) {
		super(parent, style);
		gallery = parent.gallery;
		parent.items.add(this);
		gallery.layoutItems();
	}

	public GalleryItem getItem(int index) {
		return items.get(index);
	}

	public GalleryItem[] getItems() {
		return items.toArray(new GalleryItem[0]);
	}

	@Override
	public void setImage(Image image) {
		super.setImage(image);
		gallery.redraw();
	}

	@Override
	public void setText(String text) {
		super.setText(text);
		gallery.redraw();
	}

	@Override
	protected void checkSubclass() {
		// Subclassing Item is allowed here.
	}
}
