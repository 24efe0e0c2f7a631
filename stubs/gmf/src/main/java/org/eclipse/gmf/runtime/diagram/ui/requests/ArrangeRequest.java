// Stand-in for the GMF runtime's ArrangeRequest: written from this project's callers, only the members they use.
package org.eclipse.gmf.runtime.diagram.ui.requests;

import java.util.List;

import org.eclipse.gef.Request;

public class ArrangeRequest extends Request {

	private final String layoutType;

	private List partsToArrange;

	public ArrangeRequest(String requestType, String layoutType) {
		super(requestType);
		this.layoutType = layoutType;
	}

	public String getLayoutType() {
		return layoutType;
	}

	public List getPartsToArrange() {
		return partsToArrange;
	}

	public void setPartsToArrange(List partsToArrange) {
		this.partsToArrange = partsToArrange;
	}
}
