package jalrolor.diagram.providers.assistants;

import jalrolor.diagram.providers.JalrolorModelingAssistantProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

/**
 * @generated
 */
public class JalrolorModelingAssistantProviderOfMacroLPEditPart extends
        JalrolorModelingAssistantProvider {

    /**
     * The popup bar offers no element types for the Macro LP.
     * 
     * @generated NOT
     */
    @Override
    public List<IElementType> getTypesForPopupBar(IAdaptable host) {
        List<IElementType> types = new ArrayList<IElementType>(1);
        return types;
    }
}
