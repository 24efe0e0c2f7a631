/*
 * Stand-in for the format converter library's Semantic MediaWiki serializer: written from this
 * project's callers (JDMerger offers SMW as a source only). An SMW file is a zip holding a MediaWiki
 * XML page export (an .xml entry whose root is mediawiki): its first page is the course, each
 * further page an item (the page id is the item's identifier).
 */
package org.jalrolor.merger;

import java.io.File;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jalrolor.slom.SLOM;
import org.w3c.dom.Element;

class SMWSerializer extends ZipXmlSerializer {

	public SLOM unmarshall(Set<File> files) throws BadFileException {
		List<Element> pages = descendants(read(files, "SMW", name -> name.endsWith(".xml"), "mediawiki"), "page");
		if (pages.isEmpty())
			throw bad(files, "SMW");
		SLOM slom = new SLOM(childText(pages.get(0), "title"));
		for (Element page : pages.subList(1, pages.size()))
			slom.getItems().add(new SLOM.Item(childText(page, "id"), childText(page, "title")));
		return slom;
	}

	public void marshall(SLOM slom, Iterator<OutputStream> outputs) throws InvalidParameterException {
		throw new InvalidParameterException("SMW files can only be read");
	}
}
