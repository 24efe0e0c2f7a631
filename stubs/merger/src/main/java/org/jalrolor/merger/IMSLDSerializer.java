/*
 * Stand-in for the format converter library's IMS LD serializer: written from this project's callers
 * (JDMerger), only the members they use. An IMSLD file is a zip with imsmanifest.xml holding an
 * imsld:learning-design: the course is its title and its learning activities, in order.
 */
package org.jalrolor.merger;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jalrolor.slom.SLOM;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class IMSLDSerializer extends ZipXmlSerializer {

	static final String LD = "http://www.imsglobal.org/xsd/imsld_v1p0";

	public SLOM unmarshall(Set<File> files) throws BadFileException {
		Element manifest = read(files, "IMSLD", "imsmanifest.xml"::equals, "manifest");
		List<Element> designs = descendants(manifest, "learning-design");
		if (designs.isEmpty())
			throw bad(files, "IMSLD");
		Element design = designs.get(0);
		SLOM slom = new SLOM(childText(design, "title"));
		for (Element activity : descendants(design, "learning-activity"))
			slom.getItems().add(new SLOM.Item(activity.getAttribute("identifier"), childText(activity, "title")));
		return slom;
	}

	public void marshall(SLOM slom, Iterator<OutputStream> outputs) throws InvalidParameterException, IOException {
		OutputStream out = next(outputs);
		Document doc = newDocument();
		Element manifest = add(doc, SCORMSerializer.CP, "manifest", null);
		manifest.setAttribute("identifier", "MANIFEST-1");
		manifest.setAttribute("xmlns:imsld", LD);
		Element organizations = add(manifest, SCORMSerializer.CP, "organizations", null);
		Element design = add(organizations, LD, "imsld:learning-design", null);
		design.setAttribute("identifier", "LD-1");
		design.setAttribute("level", "A");
		add(design, LD, "imsld:title", slom.getTitle());
		Element activities = add(add(design, LD, "imsld:components", null), LD, "imsld:activities", null);
		for (SLOM.Item item : slom.getItems()) {
			Element activity = add(activities, LD, "imsld:learning-activity", null);
			activity.setAttribute("identifier", item.getIdentifier());
			add(activity, LD, "imsld:title", item.getTitle());
		}
		add(manifest, SCORMSerializer.CP, "resources", null);
		writeZip(doc, "imsmanifest.xml", out);
	}
}
