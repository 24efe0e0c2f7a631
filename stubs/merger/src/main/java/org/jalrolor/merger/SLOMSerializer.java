/*
 * Stand-in for the format converter library's SLOM serializer: written from this project's callers
 * (JDMerger), only the members they use. A SLOM file is a zip of two OWL files in RDF/XML: the CM
 * holds the course (an individual labelled with its title), the CCM one individual per item, in order.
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

class SLOMSerializer extends ZipXmlSerializer {

	static final String RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";

	static final String RDFS = "http://www.w3.org/2000/01/rdf-schema#";

	static final String OWL = "http://www.w3.org/2002/07/owl#";

	public SLOM unmarshall(Set<File> files) throws BadFileException {
		Element cm = read(files, "SLOM", "jalrolor/intui_CM.owl"::equals, "RDF");
		Element ccm = read(files, "SLOM", "jalrolor/intui_CCM.owl"::equals, "RDF");
		List<Element> course = descendants(cm, "NamedIndividual");
		SLOM slom = new SLOM(course.isEmpty() ? "" : childText(course.get(0), "label"));
		for (Element individual : descendants(ccm, "NamedIndividual"))
			slom.getItems().add(new SLOM.Item(individual.getAttributeNS(RDF, "about"), childText(individual, "label")));
		return slom;
	}

	public void marshall(SLOM slom, Iterator<OutputStream> outputs) throws InvalidParameterException, IOException {
		OutputStream cmOut = next(outputs);
		OutputStream ccmOut = next(outputs);
		Document cm = ontology("CM");
		individual(cm, "course", slom.getTitle());
		write(cm, cmOut);
		Document ccm = ontology("CCM");
		for (SLOM.Item item : slom.getItems())
			individual(ccm, item.getIdentifier(), item.getTitle());
		write(ccm, ccmOut);
	}

	private static Document ontology(String name) throws IOException {
		Document doc = newDocument();
		Element rdf = add(doc, RDF, "rdf:RDF", null);
		rdf.setAttribute("xmlns:rdf", RDF);
		rdf.setAttribute("xmlns:rdfs", RDFS);
		rdf.setAttribute("xmlns:owl", OWL);
		add(rdf, OWL, "owl:Ontology", null).setAttributeNS(RDF, "rdf:about", "urn:jalrolor:" + name);
		return doc;
	}

	private static void individual(Document doc, String about, String label) {
		Element individual = add(doc.getDocumentElement(), OWL, "owl:NamedIndividual", null);
		individual.setAttributeNS(RDF, "rdf:about", about);
		add(individual, RDFS, "rdfs:label", label);
	}
}
