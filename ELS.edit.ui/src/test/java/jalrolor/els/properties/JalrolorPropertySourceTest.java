/*
 * Checks the property descriptor that JalrolorPropertySource gives each KnowledgeObject attribute.
 * Descriptors are matched to the EMF feature they edit, so the checks do not depend on descriptor
 * order. For each feature the test asserts the exact descriptor class and the kind of cell editor
 * it creates. For the language and learning-time descriptors it also checks how stored values are
 * shown.
 */
package jalrolor.els.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrolor.JalrolorFactory;
import jalrolor.JalrolorPackage;
import jalrolor.KnowledgeObject;
import jalrolor.els.properties.types.JalrolorKnowledgeType;
import jalrolor.els.properties.types.JalrolorLanguageType;
import jalrolor.els.properties.types.JalrolorMediaType;
import jalrolor.els.properties.types.JalrolorStringReadOnlyType;
import jalrolor.els.properties.types.JalrolorTimeTypePropertyDescriptor;
import jalrolor.provider.JalrolorItemProviderAdapterFactory;
import jalrolor.provider.KnowledgeObjectItemProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.junit.jupiter.api.Test;

public class JalrolorPropertySourceTest {

	@Test
	public void givesEachKnowledgeObjectAttributeItsDescriptor() throws Exception {
		KnowledgeObject ko = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		IItemPropertySource source = new KnowledgeObjectItemProvider(new JalrolorItemProviderAdapterFactory());
		Map<Object, IPropertyDescriptor> byFeature = new HashMap<Object, IPropertyDescriptor>();
		// Each descriptor's id is looked up in the item provider to find the feature it edits. If
		// two descriptors shared a feature, the later one would replace the earlier one in the
		// map.
		for (IPropertyDescriptor d : new JalrolorPropertySource(ko, source).getPropertyDescriptors())
			byFeature.put(source.getPropertyDescriptor(ko, d.getId()).getFeature(ko), d);

		// Cell editors need a parent Shell. The finally block disposes it even when an assertion
		// fails.
		Shell shell = new Shell();
		try {
			for (Object f : Arrays.asList(JalrolorPackage.Literals.KNOWLEDGE_OBJECT__ID, JalrolorPackage.Literals.KNOWLEDGE_OBJECT__TITLE)) {
				assertEquals(JalrolorStringReadOnlyType.class, byFeature.get(f).getClass());
				// A null editor means the property sheet shows id and title but cannot edit them.
				assertNull(byFeature.get(f).createPropertyEditor(shell));
			}
			IPropertyDescriptor knowledge = byFeature.get(JalrolorPackage.Literals.KNOWLEDGE_OBJECT__KNOWLEDGE_TYPE);
			assertEquals(JalrolorKnowledgeType.class, knowledge.getClass());
			assertTrue(knowledge.createPropertyEditor(shell) instanceof ExtendedDialogCellEditor);
			IPropertyDescriptor media = byFeature.get(JalrolorPackage.Literals.KNOWLEDGE_OBJECT__MEDIA_TYPE);
			assertEquals(JalrolorMediaType.class, media.getClass());
			assertTrue(media.createPropertyEditor(shell) instanceof ExtendedDialogCellEditor);

			IPropertyDescriptor language = byFeature.get(JalrolorPackage.Literals.KNOWLEDGE_OBJECT__LANGUAGE);
			assertEquals(JalrolorLanguageType.class, language.getClass());
			// The cast fails with ClassCastException if the language descriptor ever returns
			// another editor type.
			ComboBoxViewerCellEditor combo = (ComboBoxViewerCellEditor) language.createPropertyEditor(shell);
			assertTrue(Arrays.asList(combo.getViewer().getCCombo().getItems()).contains("German"));
			// The label provider shows the stored code "en" as its display name.
			assertEquals("English", language.getLabelProvider().getText("en"));

			IPropertyDescriptor time = byFeature.get(JalrolorPackage.Literals.KNOWLEDGE_OBJECT__LEARNING_TIME);
			assertEquals(JalrolorTimeTypePropertyDescriptor.class, time.getClass());
			// Learning time is stored as "h:m:s". Each part is padded to two digits and given its
			// unit, so "1:5:7" becomes "01 hour, 05 minutes, 07 seconds".
			assertEquals("01 hour, 05 minutes, 07 seconds", time.getLabelProvider().getText("1:5:7"));

			// The classes are compared exactly, so a subclass of PropertyDescriptor would fail
			// this check.
			assertEquals(PropertyDescriptor.class, byFeature.get(JalrolorPackage.Literals.KNOWLEDGE_OBJECT__DESCRIPTION).getClass());
		} finally {
			shell.dispose();
		}
	}
}
