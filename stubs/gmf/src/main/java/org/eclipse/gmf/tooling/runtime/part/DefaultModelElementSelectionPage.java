// Stand-in for the GMF tooling runtime's DefaultModelElementSelectionPage: a wizard page listing the model
// element and its contents (labelled by the item providers) to pick one of them.
package org.eclipse.gmf.tooling.runtime.part;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The choices are a flat list of the element's root followed by all of the root's contents, where
 * GMF's page shows the model as a tree.
 */
public class DefaultModelElementSelectionPage extends WizardPage {

	private final AdapterFactory adapterFactory;

	private EObject selectedModelElement;

	private ListViewer viewer;

	public DefaultModelElementSelectionPage(AdapterFactory adapterFactory, String pageName) {
		super(pageName);
		this.adapterFactory = adapterFactory;
	}

	public EObject getModelElement() {
		return selectedModelElement;
	}

	public void setModelElement(EObject modelElement) {
		selectedModelElement = modelElement;
		if (viewer != null) {
			viewer.setInput(elements());
			viewer.setSelection(modelElement == null ? StructuredSelection.EMPTY : new StructuredSelection(modelElement));
			setPageComplete(validatePage());
		}
	}

	private List<EObject> elements() {
		List<EObject> result = new ArrayList<EObject>();
		if (selectedModelElement != null) {
			EObject root = selectedModelElement;
			while (root.eContainer() != null) {
				root = root.eContainer();
			}
			result.add(root);
			for (Iterator<EObject> it = root.eAllContents(); it.hasNext();) {
				result.add(it.next());
			}
		}
		return result;
	}

	public void createControl(Composite parent) {
		Composite plate = new Composite(parent, SWT.NONE);
		plate.setLayout(new GridLayout());
		new Label(plate, SWT.NONE).setText(getSelectionTitle());
		viewer = new ListViewer(plate, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL);
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				IItemLabelProvider labels = (IItemLabelProvider) adapterFactory.adapt(element, IItemLabelProvider.class);
				return labels == null ? String.valueOf(element) : labels.getText(element);
			}
		});
		viewer.addSelectionChangedListener(event -> {
			selectedModelElement = (EObject) ((IStructuredSelection) event.getSelection()).getFirstElement();
			setPageComplete(validatePage());
		});
		setControl(plate);
		setModelElement(selectedModelElement);
	}

	protected String getSelectionTitle() {
		return "Select model element:"; //$NON-NLS-1$
	}

	protected boolean validatePage() {
		return true;
	}
}
