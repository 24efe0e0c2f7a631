/*
 * Exercises SlomProvider's static course state in one ordered run: install a course, build a
 * concept container, macro LP, micro LP and knowledge object from maps of feature to widget, look
 * each up by id, remove them, and then replace the course. A listener records the closed and
 * opened events, and which course is current when each close fires. Every step reads and changes
 * the same static provider state, so the steps must keep their order. The listener is unregistered
 * in the finally block so it never outlives the test.
 */
package jalrolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import jalrolor.JalrolorPackage.Literals;
import jalrolor.model.listeners.SlomModelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;

/**
 * The LP dialogs hand SlomProvider a map of feature to widget: a Text, or {Combo, EEnum}.
 */
class SlomProviderTest {

	@Test
	void dialogMapsCreateObjectsOfTheOpenCourse() {
		// SWT cannot create a Display without an X server, so the test is skipped, not failed,
		// when DISPLAY is unset.
		assumeTrue(System.getenv("DISPLAY") != null, "needs a display (xvfb-run)");
		Display display = new Display();
		Shell shell = new Shell(display);
		List<String> events = new ArrayList<String>();
		List<SLOM> closing = new ArrayList<SLOM>();
		SlomModelListener listener = new SlomModelListener() {
			public void slomModelOpened() {
				events.add("opened");
			}

			public void slomModelClosed() {
				events.add("closed");
				// This records which course is still current at close time, so the test can check
				// that the close event fires before the switch.
				closing.add(SlomProvider.getCurrentSlom());
			}
		};
		SlomProvider.addSlomModelListener(listener);
		try {
			SLOM slom = JalrolorFactory.eINSTANCE.createSLOM();
			SlomProvider.setSLOM(slom);
			// Even this first setSLOM in the test fires closed before opened.
			assertEquals(List.of("closed", "opened"), events);
			assertSame(slom, SlomProvider.getCurrentSlom());

			Map<EStructuralFeature, Object> map = new HashMap<EStructuralFeature, Object>();
			map.put(Literals.CONCEPT_CONTAINER__ID, text(shell, "cc-1"));
			map.put(Literals.CONCEPT_CONTAINER__TITLE, text(shell, "Algebra"));
			SlomProvider.createCC(map);
			// createCC empties the map it is given, so the same map can be reused for the next
			// object without stale keys from the container.
			assertTrue(map.isEmpty());
			ConceptContainer cc = SlomProvider.lookupCCs(Set.of("cc-1")).get(0);
			assertEquals("Algebra", cc.getTitle());

			map.put(Literals.MACRO_LP__ID, text(shell, "macro-1"));
			map.put(Literals.MACRO_LP__NAME, text(shell, "Path"));
			// Unlike createCC, createMacroLP returns the new object, and the lookup must yield
			// exactly that instance.
			MacroLP macro = SlomProvider.createMacroLP(map);
			assertEquals(List.of(macro), SlomProvider.lookupMacroLPs(Set.of("macro-1")));
			assertEquals("Path", macro.getName());

			map.put(Literals.MICRO_LP__ID, text(shell, "micro-1"));
			map.put(Literals.MICRO_LP__PATH_TO_DIAGRAM_FILE, text(shell, "diagrams/"));
			// The micro LP is created inside the given container, which is checked through its EMF
			// container.
			MicroLP micro = SlomProvider.createMicroLP(map, cc);
			assertSame(cc, micro.eContainer());
			assertEquals("diagrams/", micro.getPathToDiagramFile());

			Combo combo = new Combo(shell, SWT.READ_ONLY);
			for (EEnumLiteral literal : Literals.DIFFICULTY_LEVEL.getELiterals()) {
				combo.add(literal.getLiteral());
			}
			// Index 2 is the third literal of DifficultyLevel, so the expected ADVANCED depends on
			// the enum's literal order.
			combo.select(2);
			map.put(Literals.KNOWLEDGE_OBJECT__ID, text(shell, "ko-1"));
			// The enum feature is given as the Combo paired with its EEnum, and the combo's
			// selected text must come out as the stored literal.
			map.put(Literals.KNOWLEDGE_OBJECT__DIFFICULTY_LEVEL, new Object[] {combo, Literals.DIFFICULTY_LEVEL});
			SlomProvider.createKO(map);
			KnowledgeObject ko = SlomProvider.lookupKOs(Set.of("ko-1")).get(0);
			assertEquals(DifficultyLevel.ADVANCED, ko.getDifficultyLevel());
			assertEquals(combo.getItem(2), ko.getDifficultyLevel().getLiteral());

			// After removal, the lookups return empty lists rather than throwing.
			SlomProvider.removeCC(cc);
			SlomProvider.removeMacroLP(macro);
			SlomProvider.removeKO(ko);
			assertTrue(SlomProvider.lookupCCs(Set.of("cc-1")).isEmpty());
			assertTrue(SlomProvider.lookupMacroLPs(Set.of("macro-1")).isEmpty());
			assertTrue(SlomProvider.lookupKOs(Set.of("ko-1")).isEmpty());

			SLOM next = JalrolorFactory.eINSTANCE.createSLOM();
			SlomProvider.setSLOM(next);
			assertEquals(List.of("closed", "opened", "closed", "opened"), events);
			// Entry 0 of closing comes from the first setSLOM, so entry 1 is the close caused by
			// switching to next.
			assertSame(slom, closing.get(1), "the closed event still sees the course being closed");
			assertSame(next, SlomProvider.getCurrentSlom());
		} finally {
			// The listener was registered through a static method, so it would keep recording
			// events in later tests if it were left in place.
			SlomProvider.removeSlomModelListener(listener);
			display.dispose();
		}
	}

	/**
	 * Each Text belongs to the shell and is disposed together with the display.
	 */
	private static Text text(Shell shell, String value) {
		Text text = new Text(shell, SWT.NONE);
		text.setText(value);
		return text;
	}
}
