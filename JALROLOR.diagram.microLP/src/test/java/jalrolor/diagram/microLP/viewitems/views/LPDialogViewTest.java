/*
 * Opens the macro-LP form of LPDialogView, fills its empty editable text fields, presses OK and
 * checks that the current SLOM gains one macro-LP with the typed name. It is skipped when no
 * display is set, and the after-each hook clears the SLOM from SlomProvider.
 */
package jalrolor.diagram.microLP.viewitems.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import jalrolor.JalrolorFactory;
import jalrolor.SLOM;
import jalrolor.SlomProvider;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LPDialogViewTest {

	@AfterEach
	void closeCourse() {
		SlomProvider.setSLOM(null);
	}

	@Test
	void okOnTheMacroLpFormAddsTheMacroLpToTheCourse() {
		assumeTrue(System.getenv("DISPLAY") != null, "needs a display (xvfb-run)");
		SLOM slom = JalrolorFactory.eINSTANCE.createSLOM();
		SlomProvider.setSLOM(slom);
		LPDialogView dialog = new LPDialogView(null, LPDialogView.TYPES.MacroLP);
		// create builds the shell and controls without a blocking open, so the test can fill them
		// and press OK itself; close in finally disposes the dialog.
		dialog.create();
		try {
			fill(dialog.getShell(), "Main path");
			dialog.buttonPressed(IDialogConstants.OK_ID);
			assertEquals(1, slom.getMacroLP().size());
			assertEquals("Main path", slom.getMacroLP().get(0).getName());
		} finally {
			dialog.close();
		}
	}

	/** Types the value into every empty field the user can edit. */
	private static void fill(Composite composite, String value) {
		for (Control control : composite.getChildren()) {
			// Recurses into nested composites; a Text is filled only when enabled and empty, so
			// prefilled fields keep their values.
			if (control instanceof Text && control.isEnabled() && ((Text) control).getText().isEmpty()) {
				((Text) control).setText(value);
			} else if (control instanceof Composite) {
				fill((Composite) control, value);
			}
		}
	}
}
