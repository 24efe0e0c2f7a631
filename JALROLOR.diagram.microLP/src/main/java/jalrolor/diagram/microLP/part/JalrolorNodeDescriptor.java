package jalrolor.diagram.microLP.part;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.tooling.runtime.update.UpdaterNodeDescriptor;

/**
 * @generated
 */
public class JalrolorNodeDescriptor extends UpdaterNodeDescriptor {

	/**
	 * @generated
	 */
	public JalrolorNodeDescriptor(EObject modelElement, int visualID) {
		super(modelElement, visualID);
	}

}
