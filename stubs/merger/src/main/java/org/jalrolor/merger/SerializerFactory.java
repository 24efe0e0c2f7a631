/*
 * Stand-in for the format converter library's SerializerFactory: written from this project's callers
 * (JDMerger), only the members they use.
 */
package org.jalrolor.merger;

public class SerializerFactory {

	public static Serializer getSerializer(String format) throws InvalidParameterException {
		switch (format) {
		case "slom":
			return new SLOMSerializer();
		case "scorm":
			return new SCORMSerializer();
		case "imsld":
			return new IMSLDSerializer();
		case "smw":
			return new SMWSerializer();
		default:
			throw new InvalidParameterException("Unknown format: " + format);
		}
	}
}
