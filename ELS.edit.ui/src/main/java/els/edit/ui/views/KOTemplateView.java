package els.edit.ui.views;

import jalrolor.els.templates.KODragSourceListener;
import jalrolor.els.templates.KOTemplatesHelper;
import jalrolor.els.templates.PropertyTemplateTransfer;

import java.io.IOException;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * Lists the KO templates of the workspace's ko-templates folder by title; a template dragged onto a
 * KO of a micro-LP diagram gives that KO the template's properties.
 */
public class KOTemplateView extends ViewPart {

	private TableViewer viewer;

	public void createPartControl(Composite parent) {
		viewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		// TemplateItem.toString gives the title
		viewer.setLabelProvider(new LabelProvider());
		try {
			viewer.setInput(KOTemplatesHelper.getTemplates());
		} catch (IOException e) {
			e.printStackTrace();
		}
		viewer.addDragSupport(DND.DROP_COPY, new Transfer[] { new PropertyTemplateTransfer() },
				new KODragSourceListener(viewer));
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}
}
