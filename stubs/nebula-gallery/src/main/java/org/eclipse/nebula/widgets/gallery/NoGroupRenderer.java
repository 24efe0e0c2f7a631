/*
 * Stand-in for the Nebula Gallery widget's NoGroupRenderer: written from this project's callers
 * (JDOpenCourse), only the members they use. Holds the item size and margin of the gallery's grid.
 */
package org.eclipse.nebula.widgets.gallery;

public class NoGroupRenderer {

	int itemWidth = 64;

	int itemHeight = 64;

	int minMargin;

	public void setItemSize(int width, int height) {
		itemWidth = width;
		itemHeight = height;
	}

	public void setMinMargin(int minMargin) {
		this.minMargin = minMargin;
	}
}
