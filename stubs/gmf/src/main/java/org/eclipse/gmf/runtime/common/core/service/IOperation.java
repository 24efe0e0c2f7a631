// Stand-in for the GMF runtime's service IOperation: an operation a provider is asked to provide.
package org.eclipse.gmf.runtime.common.core.service;

public interface IOperation {
}
