/*
 * Stand-in for the format converter library: written from this project's callers (JDMerger). Helpers
 * of the stand-in serializers, which all read zips of XML files and write XML (zipped or not).
 */
package org.jalrolor.merger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

abstract class ZipXmlSerializer implements Serializer {

	/**
	 * Parses, in zip order, the entries whose names the filter accepts and returns the root of the
	 * first one whose root element has the given local name.
	 */
	static Element read(Set<File> files, String format, Predicate<String> entryNames, String root) throws BadFileException {
		File file = files.iterator().next();
		try (ZipFile zip = new ZipFile(file)) {
			for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
				ZipEntry entry = entries.nextElement();
				if (entryNames.test(entry.getName())) {
					Element element;
					try (InputStream in = zip.getInputStream(entry)) {
						DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
						factory.setNamespaceAware(true);
						element = factory.newDocumentBuilder().parse(in).getDocumentElement();
					}
					if (root.equals(element.getLocalName()))
						return element;
				}
			}
		} catch (IOException | SAXException | ParserConfigurationException e) {
			throw new BadFileException(file.getName() + " is not in " + format + " format: " + e.getMessage());
		}
		throw bad(files, format);
	}

	static BadFileException bad(Set<File> files, String format) {
		return new BadFileException(files.iterator().next().getName() + " is not in " + format + " format");
	}

	/** The descendants with the given local name, in document order. */
	static List<Element> descendants(Element parent, String localName) {
		NodeList nodes = parent.getElementsByTagNameNS("*", localName);
		List<Element> elements = new ArrayList<Element>();
		for (int i = 0; i < nodes.getLength(); i++)
			elements.add((Element) nodes.item(i));
		return elements;
	}

	/** The trimmed text of the first child element with the given local name; "" if there is none. */
	static String childText(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && localName.equals(n.getLocalName()))
				return n.getTextContent().trim();
		return "";
	}

	static Document newDocument() throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		}
	}

	/** Appends a new element, holding the text unless it is null. */
	static Element add(Node parent, String namespace, String qualifiedName, String text) {
		Document doc = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
		Element element = doc.createElementNS(namespace, qualifiedName);
		if (text != null)
			element.setTextContent(text);
		parent.appendChild(element);
		return element;
	}

	static OutputStream next(Iterator<OutputStream> outputs) throws InvalidParameterException {
		if (!outputs.hasNext())
			throw new InvalidParameterException("An output stream is missing");
		return outputs.next();
	}

	static void write(Document doc, OutputStream out) throws IOException {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.transform(new DOMSource(doc), new StreamResult(out));
		} catch (TransformerException e) {
			throw new IOException(e);
		}
	}

	/** Writes a zip holding the document as its only entry; the stream is left open. */
	static void writeZip(Document doc, String entryName, OutputStream out) throws IOException {
		ZipOutputStream zip = new ZipOutputStream(out);
		zip.putNextEntry(new ZipEntry(entryName));
		write(doc, zip);
		zip.finish();
	}
}
