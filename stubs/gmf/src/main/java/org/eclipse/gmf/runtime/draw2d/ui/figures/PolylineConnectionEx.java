// Stand-in for the GMF runtime's PolylineConnectionEx: the connection figure the generated links extend.
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.PolylineConnection;

public class PolylineConnectionEx extends PolylineConnection {
}
