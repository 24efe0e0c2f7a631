package jalrolor.diagram.microLP.providers;

import jalrolor.diagram.microLP.edit.parts.JalrolorEditPartFactory;
import jalrolor.diagram.microLP.edit.parts.MicroLPEditPart;
import jalrolor.diagram.microLP.part.JalrolorVisualIDRegistry;

import org.eclipse.gmf.tooling.runtime.providers.DefaultEditPartProvider;

/**
 * @generated
 */
public class JalrolorEditPartProvider extends DefaultEditPartProvider {

	/**
	 * @generated
	 */
	public JalrolorEditPartProvider() {
		super(new JalrolorEditPartFactory(),
				JalrolorVisualIDRegistry.TYPED_INSTANCE, MicroLPEditPart.MODEL_ID);
	}
}
