package jalrolor.diagram.microLP.providers.assistants;

import jalrolor.diagram.microLP.providers.JalrolorModelingAssistantProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * @generated
 */
public class JalrolorModelingAssistantProviderOfMicroLPEditPart extends JalrolorModelingAssistantProvider {

	/**
	 * @generated
	 */
	public List<IElementType> getTypesForPopupBar(IAdaptable host) {
		List<IElementType> types = new ArrayList<IElementType>();
		return types;
	}

}
