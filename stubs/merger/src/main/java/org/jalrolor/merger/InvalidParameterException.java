/*
 * Stand-in for the format converter library's InvalidParameterException: written from this project's
 * callers (JDMerger), only the members they use. Thrown for an unknown format, a missing output
 * stream or a format that can only be read.
 */
package org.jalrolor.merger;

public class InvalidParameterException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidParameterException(String message) {
		super(message);
	}
}
