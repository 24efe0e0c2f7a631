// Stand-in for the GMF runtime's EditPolicyRoles: written from this project's callers, only the roles they use.
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

public interface EditPolicyRoles {

	String SEMANTIC_ROLE = "SemanticPolicy"; //$NON-NLS-1$

	String CANONICAL_ROLE = "Canonical"; //$NON-NLS-1$

	String CONTAINER_ROLE = "ContainerEditPolicy"; //$NON-NLS-1$
}
