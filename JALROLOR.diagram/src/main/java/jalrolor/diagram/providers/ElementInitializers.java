package jalrolor.diagram.providers;

import jalrolor.diagram.part.JalrolorDiagramEditorPlugin;

/**
 * To initialize model element types with default values.
 * 
 *
 * @generated
 */
public class ElementInitializers {

	/**
	 * @generated
	 */
	protected ElementInitializers() {
		// use #getInstance to access cached instance
	}

	/**
	 * @generated
	 */
	public static ElementInitializers getInstance() {
		ElementInitializers cached = JalrolorDiagramEditorPlugin.getInstance()
				.getElementInitializers();
		if (cached == null) {
			JalrolorDiagramEditorPlugin.getInstance()
					.setElementInitializers(
							cached = new ElementInitializers());
		}
		return cached;
	}
}
