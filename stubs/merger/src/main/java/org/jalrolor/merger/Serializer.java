/*
 * Stand-in for the format converter library's Serializer: written from this project's callers
 * (JDMerger), only the members they use.
 */
package org.jalrolor.merger;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

import org.jalrolor.slom.SLOM;

public interface Serializer {

	/** Reads the course from the file of the set. */
	SLOM unmarshall(Set<File> files) throws BadFileException;

	/** Writes the course to the streams, taken in order: one for SCORM and IMSLD, CM then CCM for SLOM. */
	void marshall(SLOM slom, Iterator<OutputStream> outputs) throws InvalidParameterException, IOException;
}
