// Stand-in for the GMF runtime's UnspecifiedTypeConnectionTool: a GEF connection tool for the (first) given
// element type.
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;

import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewAndElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class UnspecifiedTypeConnectionTool extends ConnectionCreationTool {

	private final IElementType elementType;

	public UnspecifiedTypeConnectionTool(List elementTypes) {
		this.elementType = (IElementType) elementTypes.get(0);
	}

	@Override
	protected org.eclipse.gef.Request createTargetRequest() {
		return new CreateConnectionViewAndElementRequest(elementType, null);
	}
}
