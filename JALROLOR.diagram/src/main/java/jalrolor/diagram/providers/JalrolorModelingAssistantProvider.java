package jalrolor.diagram.providers;

import org.eclipse.gmf.runtime.emf.ui.services.modelingassistant.ModelingAssistantProvider;

/**
 * @generated
 */
public class JalrolorModelingAssistantProvider extends ModelingAssistantProvider {
}
