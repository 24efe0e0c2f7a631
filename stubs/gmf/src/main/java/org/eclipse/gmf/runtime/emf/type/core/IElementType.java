// Stand-in for the GMF runtime's IElementType: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.emf.type.core;

public interface IElementType {

	String getId();

	String getDisplayName();
}
