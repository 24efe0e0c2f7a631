// Stand-in for the GMF tooling runtime's DiagramElementTypes: a diagram's element types as an object.
package org.eclipse.gmf.tooling.runtime.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.swt.graphics.Image;

/**
 * Of GMF's image lookups, only getImage(IAdaptable) is offered here.
 */
public abstract class DiagramElementTypes {

	private final DiagramElementTypeImages images;

	public DiagramElementTypes(DiagramElementTypeImages images) {
		this.images = images;
	}

	public abstract IElementType getElementTypeForVisualId(int visualID);

	public abstract boolean isKnownElementType(IElementType elementType);

	public abstract ENamedElement getDefiningNamedElement(IAdaptable elementTypeAdapter);

	public Image getImage(IAdaptable hint) {
		ENamedElement element = getDefiningNamedElement(hint);
		return element == null ? null : images.getImage(element);
	}
}
