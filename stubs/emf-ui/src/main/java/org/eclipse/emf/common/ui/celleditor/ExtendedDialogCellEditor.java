// Stand-in for EMF common.ui's ExtendedDialogCellEditor: written from this project's callers, only the members they use.
package org.eclipse.emf.common.ui.celleditor;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * A dialog cell editor that shows its value through a label provider; subclasses open the dialog in
 * openDialogBox and return the new value.
 */
public abstract class ExtendedDialogCellEditor extends DialogCellEditor
{
	protected ILabelProvider labelProvider;

	public ExtendedDialogCellEditor(Composite composite, ILabelProvider labelProvider)
	{
		super(composite);
		this.labelProvider = labelProvider;
	}

	@Override
	protected void updateContents(Object value)
	{
		// The super constructor shows the first value before the label provider is set.
		if (labelProvider == null || getDefaultLabel() == null)
			super.updateContents(value);
		else
			getDefaultLabel().setText(labelProvider.getText(value));
	}
}
