/*
 * Stand-in for the format converter library's SCORM serializer: written from this project's callers
 * (JDMerger), only the members they use. A SCORM file is a zip with imsmanifest.xml; the course is
 * its first organization: the organization's title and its items (nested ones flattened in order).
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

class SCORMSerializer extends ZipXmlSerializer {

	static final String CP = "http://www.imsglobal.org/xsd/imscp_v1p1";

	public SLOM unmarshall(Set<File> files) throws BadFileException {
		Element manifest = read(files, "SCORM", "imsmanifest.xml"::equals, "manifest");
		List<Element> organizations = descendants(manifest, "organization");
		if (organizations.isEmpty())
			throw bad(files, "SCORM");
		Element organization = organizations.get(0);
		SLOM slom = new SLOM(childText(organization, "title"));
		for (Element item : descendants(organization, "item"))
			slom.getItems().add(new SLOM.Item(item.getAttribute("identifier"), childText(item, "title")));
		return slom;
	}

	public void marshall(SLOM slom, Iterator<OutputStream> outputs) throws InvalidParameterException, IOException {
		OutputStream out = next(outputs);
		Document doc = newDocument();
		Element manifest = add(doc, CP, "manifest", null);
		manifest.setAttribute("identifier", "MANIFEST-1");
		Element metadata = add(manifest, CP, "metadata", null);
		add(metadata, CP, "schema", "ADL SCORM");
		add(metadata, CP, "schemaversion", "2004 4th Edition");
		Element organizations = add(manifest, CP, "organizations", null);
		organizations.setAttribute("default", "ORG-1");
		Element organization = add(organizations, CP, "organization", null);
		organization.setAttribute("identifier", "ORG-1");
		add(organization, CP, "title", slom.getTitle());
		for (SLOM.Item item : slom.getItems()) {
			Element element = add(organization, CP, "item", null);
			element.setAttribute("identifier", item.getIdentifier());
			add(element, CP, "title", item.getTitle());
		}
		add(manifest, CP, "resources", null);
		writeZip(doc, "imsmanifest.xml", out);
	}
}
