/*
 * Stand-in for the Nebula Gallery widget: written from this project's callers (JDOpenCourse), only
 * the members they use. A canvas whose top-level items are groups; the items of all groups are laid
 * out in one grid of the group renderer's item size (groups are not drawn), a mouse down on an item
 * selects it and sends SWT.Selection with event.item set, and the items scroll vertically.
 */
package org.eclipse.nebula.widgets.gallery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ScrollBar;

public class Gallery extends Canvas {

	final List<GalleryItem> items = new ArrayList<GalleryItem>();

	private final List<GalleryItem> selection = new ArrayList<GalleryItem>();

	private NoGroupRenderer groupRenderer = new NoGroupRenderer();

	private DefaultGalleryItemRenderer itemRenderer = new DefaultGalleryItemRenderer();

	public Gallery(Composite parent, int style) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		addListener(SWT.Paint, event -> {
			List<GalleryItem> shown = shownItems();
			for (int i = 0; i < shown.size(); i++)
				itemRenderer.draw(event.gc, shown.get(i), bounds(i), selection.contains(shown.get(i)));
		});
		addListener(SWT.Resize, event -> layoutItems());
		// Added before any caller's listener, so those find the new selection.
		addListener(SWT.MouseDown, event -> {
			GalleryItem item = getItem(new Point(event.x, event.y));
			if (item != null) {
				setSelection(new GalleryItem[] { item });
				Event selected = new Event();
				selected.item = item;
				notifyListeners(SWT.Selection, selected);
			}
		});
		if (getVerticalBar() != null)
			getVerticalBar().addListener(SWT.Selection, event -> redraw());
	}

	public void setGroupRenderer(NoGroupRenderer groupRenderer) {
		this.groupRenderer = groupRenderer;
		layoutItems();
	}

	public void setItemRenderer(DefaultGalleryItemRenderer itemRenderer) {
		this.itemRenderer = itemRenderer;
		redraw();
	}

	public GalleryItem[] getSelection() {
		return selection.toArray(new GalleryItem[0]);
	}

	public void setSelection(GalleryItem[] items) {
		selection.clear();
		selection.addAll(Arrays.asList(items));
		redraw();
	}

	/** The item drawn at the point, or null. */
	public GalleryItem getItem(Point point) {
		List<GalleryItem> shown = shownItems();
		for (int i = 0; i < shown.size(); i++)
			if (bounds(i).contains(point))
				return shown.get(i);
		return null;
	}

	public GalleryItem getItem(int index) {
		return items.get(index);
	}

	public GalleryItem[] getItems() {
		return items.toArray(new GalleryItem[0]);
	}

	public int getItemCount() {
		return items.size();
	}

	public void removeAll() {
		for (GalleryItem group : items) {
			for (GalleryItem item : group.items)
				item.dispose();
			group.dispose();
		}
		items.clear();
		selection.clear();
		layoutItems();
	}

	private List<GalleryItem> shownItems() {
		List<GalleryItem> shown = new ArrayList<GalleryItem>();
		for (GalleryItem group : items)
			shown.addAll(group.items);
		return shown;
	}

	private Rectangle bounds(int index) {
		int margin = groupRenderer.minMargin;
		int width = groupRenderer.itemWidth + margin;
		int height = groupRenderer.itemHeight + margin;
		int columns = Math.max(1, (getClientArea().width - margin) / width);
		int top = getVerticalBar() == null ? 0 : getVerticalBar().getSelection();
		return new Rectangle(margin + index % columns * width, margin + index / columns * height - top, groupRenderer.itemWidth, groupRenderer.itemHeight);
	}

	/** Fits the scroll bar to the items and redraws. */
	void layoutItems() {
		ScrollBar bar = getVerticalBar();
		int count = shownItems().size();
		if (bar != null) {
			int height = Math.max(1, getClientArea().height);
			int content = count == 0 ? 0 : bounds(count - 1).y + bar.getSelection() + groupRenderer.itemHeight + groupRenderer.minMargin;
			bar.setValues(bar.getSelection(), 0, Math.max(content, height), height, 16, height);
		}
		redraw();
	}
}
