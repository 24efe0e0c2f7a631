// Stand-in for the GMF runtime's IMapMode: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.draw2d.ui.mapmode;

public interface IMapMode {

	/** Diagrams here are in pixels: device and logical units agree. */
	IMapMode IDENTITY = new IMapMode() {

		public int DPtoLP(int deviceUnit) {
			return deviceUnit;
		}
	};

	int DPtoLP(int deviceUnit);
}
