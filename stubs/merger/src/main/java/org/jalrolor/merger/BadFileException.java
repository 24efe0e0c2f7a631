/*
 * Stand-in for the format converter library's BadFileException: written from this project's callers
 * (JDMerger), only the members they use. Thrown when a source file is not of the chosen format.
 */
package org.jalrolor.merger;

public class BadFileException extends Exception {

	private static final long serialVersionUID = 1L;

	public BadFileException(String message) {
		super(message);
	}
}
