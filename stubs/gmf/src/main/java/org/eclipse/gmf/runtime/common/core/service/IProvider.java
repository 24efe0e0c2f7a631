// Stand-in for the GMF runtime's IProvider: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.common.core.service;

public interface IProvider {

	boolean provides(IOperation operation);
}
