// Stand-in for the GMF tooling runtime's GeneratedEditHelperBase: the base of the generated edit helpers (this
// stand-in's semantic edit policies do not consult edit helpers).
package org.eclipse.gmf.tooling.runtime.edit.helpers;

public class GeneratedEditHelperBase {
}
