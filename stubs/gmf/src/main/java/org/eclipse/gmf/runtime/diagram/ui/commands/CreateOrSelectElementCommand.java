// Stand-in for the GMF runtime's CreateOrSelectElementCommand: only its nested LabelProvider, which this
// project's list views extend.
package org.eclipse.gmf.runtime.diagram.ui.commands;

public class CreateOrSelectElementCommand {

	public static class LabelProvider extends org.eclipse.jface.viewers.LabelProvider {
	}
}
