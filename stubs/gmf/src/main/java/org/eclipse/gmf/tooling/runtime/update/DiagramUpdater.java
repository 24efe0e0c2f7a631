// Stand-in for the GMF tooling runtime's DiagramUpdater: written from this project's callers.
package org.eclipse.gmf.tooling.runtime.update;

import java.util.List;

import org.eclipse.gmf.runtime.notation.View;

public interface DiagramUpdater {

	List<? extends UpdaterNodeDescriptor> getSemanticChildren(View view);

	List<? extends UpdaterLinkDescriptor> getContainedLinks(View view);

	List<? extends UpdaterLinkDescriptor> getIncomingLinks(View view);

	List<? extends UpdaterLinkDescriptor> getOutgoingLinks(View view);
}
