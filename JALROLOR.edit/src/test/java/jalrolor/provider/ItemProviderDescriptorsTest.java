/*
 * Checks that the MacroLP, MicroLP and ConceptContainer item providers each give their property
 * descriptors in one fixed order, each bound to an attribute of that provider's own class and
 * shown under the display name the dialog matches on. Each provider gets its own adapter factory,
 * and any renamed, reordered, added or dropped descriptor fails the test.
 */
package jalrolor.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import jalrolor.ConceptContainer;
import jalrolor.JalrolorPackage.Literals;
import jalrolor.MacroLP;
import jalrolor.MicroLP;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EAttributeImpl;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.junit.jupiter.api.Test;

/**
 * LPDialogView builds its form from these descriptors: it matches the lower-cased display names
 * ("id" and "path to diagram file" hidden, "macro lps" skipped, "description" optional) and casts
 * every other feature to an attribute whose value SlomProvider then sets.
 */
class ItemProviderDescriptorsTest {

	@Test
	void lpDialogFindsTheAttributesOfEachType() {
		assertDescriptors(new MacroLPItemProvider(new JalrolorItemProviderAdapterFactory()), MacroLP.class, Literals.MACRO_LP,
			"id=id", "name=name", "description=description", "path to diagram file=pathToDiagramFile");
		assertDescriptors(new MicroLPItemProvider(new JalrolorItemProviderAdapterFactory()), MicroLP.class, Literals.MICRO_LP,
			"id=id", "name=name", "description=description", "path to diagram file=pathToDiagramFile");
		assertDescriptors(new ConceptContainerItemProvider(new JalrolorItemProviderAdapterFactory()), ConceptContainer.class,
			Literals.CONCEPT_CONTAINER, "id=id", "title=title", "description=description", "macro lps=macroLPs");
	}

	/**
	 * The Java class is passed rather than a model object; in MicroLPItemProvider no add method
	 * reads its argument.
	 */
	private static void assertDescriptors(ItemProviderAdapter provider, Class<?> type, EClass eClass, String... expected) {
		List<String> found = new ArrayList<String>();
		for (IItemPropertyDescriptor descriptor : provider.getPropertyDescriptors(type)) {
			// Lower-cased because LPDialogView matches names this way, so "Path To Diagram File"
			// becomes "path to diagram file".
			String name = descriptor.getDisplayName(null).toLowerCase();
			// The cast throws ClassCastException for a reference, which is the same failure
			// LPDialogView's cast would meet.
			EAttributeImpl feature = (EAttributeImpl) descriptor.getFeature(null);
			assertSame(eClass, feature.getEContainingClass());
			found.add(name + "=" + feature.getName());
		}
		// The comparison depends on order, because List.of keeps the expected order.
		assertEquals(List.of(expected), found);
	}
}
