package jalrolor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A link of a MacroLP from its predecessor concept containers to its successors.
 */
public interface CCConnector extends EObject {

	EList<ConceptContainer> getPredecessor();

	EList<ConceptContainer> getSuccessor();

}
