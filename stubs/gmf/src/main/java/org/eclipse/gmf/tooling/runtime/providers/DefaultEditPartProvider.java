// Stand-in for the GMF tooling runtime's DefaultEditPartProvider: the generated edit part factory answers the
// views of its own diagram kind (model id) that have a visual id.
package org.eclipse.gmf.tooling.runtime.providers;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.IEditPartProvider;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.structure.DiagramStructure;

public class DefaultEditPartProvider implements IEditPartProvider {

	private final EditPartFactory factory;

	private final DiagramStructure structure;

	private final String modelId;

	public DefaultEditPartProvider(EditPartFactory factory, DiagramStructure structure, String modelId) {
		this.factory = factory;
		this.structure = structure;
		this.modelId = modelId;
	}

	public EditPart createGraphicEditPart(View view) {
		if (modelId.equals(structure.getModelID(view)) && structure.getVisualID(view) != -1) {
			return factory.createEditPart(null, view);
		}
		return null;
	}
}
