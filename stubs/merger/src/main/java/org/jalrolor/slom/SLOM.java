/*
 * Stand-in for the format converter library's SLOM model: written from this project's callers
 * (JDMerger only passes it from one serializer to another); it holds the course structure alone:
 * the title and the items in order.
 */
package org.jalrolor.slom;

import java.util.ArrayList;
import java.util.List;

public class SLOM {

	private final String title;

	private final List<Item> items = new ArrayList<Item>();

	public SLOM(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public List<Item> getItems() {
		return items;
	}

	public static class Item {

		private final String identifier;

		private final String title;

		public Item(String identifier, String title) {
			this.identifier = identifier;
			this.title = title;
		}

		public String getIdentifier() {
			return identifier;
		}

		public String getTitle() {
			return title;
		}
	}
}
