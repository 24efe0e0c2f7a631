// Stand-in for the GMF runtime's CreateUnspecifiedTypeRequest: the create request of the creation tool, whose
// factory gives the element type to create (a plain CreateRequest, such as a drop's, has none).
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;

public class CreateUnspecifiedTypeRequest extends CreateRequest {

	public CreateUnspecifiedTypeRequest(CreationFactory factory) {
		setFactory(factory);
	}
}
