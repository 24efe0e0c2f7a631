package jalrolor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A link of a MicroLP from its predecessor knowledge objects to its successors.
 */
public interface KOConnector extends EObject {

	EList<KnowledgeObject> getPredecessor();

	EList<KnowledgeObject> getSuccessor();

}
