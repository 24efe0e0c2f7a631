package jalrolor.diagram.providers;

import jalrolor.diagram.edit.parts.JalrolorEditPartFactory;
import jalrolor.diagram.edit.parts.MacroLPEditPart;
import jalrolor.diagram.part.JalrolorVisualIDRegistry;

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
				JalrolorVisualIDRegistry.TYPED_INSTANCE, MacroLPEditPart.MODEL_ID);
	}
}
