// Stand-in for the GMF runtime's UnspecifiedTypeCreationTool: a GEF creation tool for the (first) given element
// type.
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;

import org.eclipse.gef.Request;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateUnspecifiedTypeRequest;

public class UnspecifiedTypeCreationTool extends CreationTool {

	public UnspecifiedTypeCreationTool(final List elementTypes) {
		setFactory(new CreationFactory() {

			public Object getNewObject() {
				return elementTypes.get(0);
			}

			public Object getObjectType() {
				return elementTypes.get(0);
			}
		});
	}

	@Override
	protected Request createTargetRequest() {
		return new CreateUnspecifiedTypeRequest(getFactory());
	}
}
