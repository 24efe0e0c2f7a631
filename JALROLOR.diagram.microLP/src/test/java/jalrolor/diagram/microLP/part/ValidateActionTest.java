/*
 * Checks that ValidateAction.validate first clears the diagram file's markers and then adds an
 * error and a warning marker for each knowledge object that is not reached. The file is a dynamic
 * proxy that records calls instead of touching the workspace: deleteMarkers is logged as a string,
 * and every other call is logged as a map that the returned marker proxy fills with the attributes
 * set on it.
 */
package jalrolor.diagram.microLP.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import jalrolor.JalrolorFactory;
import jalrolor.KOConnector;
import jalrolor.KnowledgeObject;
import jalrolor.MicroLP;
import jalrolor.diagram.microLP.providers.JalrolorMarkerNavigationProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.junit.jupiter.api.Test;

class ValidateActionTest {

	/** The markers ValidateAction makes on the diagram file, as attribute maps; "delete" first. */
	private final List<Object> calls = new ArrayList<Object>();

	private IFile recordingFile() {
		// Any method other than deleteMarkers is taken to be marker creation, with the marker type
		// as first argument.
		return (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class }, (proxy, method, args) -> {
			if (method.getName().equals("deleteMarkers")) {
				calls.add("delete " + args[0]);
				return null;
			}
			Map<String, Object> attributes = new HashMap<String, Object>();
			attributes.put("type", args[0]);
			calls.add(attributes);
			// Each call on the marker proxy stores its first two arguments as key and value, so
			// every setAttribute(key, value) lands in the logged map.
			return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IMarker.class }, (m, mm, a) -> attributes.put((String) a[0], a[1]));
		});
	}

	private KnowledgeObject ko(MicroLP lp, String title) {
		KnowledgeObject ko = JalrolorFactory.eINSTANCE.createKnowledgeObject();
		ko.setTitle(title);
		lp.getKnowledgeObjects().add(ko);
		return ko;
	}

	private void link(MicroLP lp, KnowledgeObject from, KnowledgeObject to) {
		KOConnector c = JalrolorFactory.eINSTANCE.createKOConnector();
		c.getPredecessor().add(from);
		c.getSuccessor().add(to);
		lp.getKoConnectors().add(c);
	}

	@Test
	void unreachedKnowledgeObjectsBecomeMarkersOnTheirNodes() {
		MicroLP lp = JalrolorFactory.eINSTANCE.createMicroLP();
		KnowledgeObject start = ko(lp, "start"), end = ko(lp, "end"), x = ko(lp, "x"), y = ko(lp, "y");
		// start leads to end, while x and y only point at each other, so x and y are the two the
		// validation is expected to flag.
		link(lp, start, end);
		link(lp, x, y);
		link(lp, y, x);
		Resource resource = new XMIResourceImpl(URI.createURI("memory:/test.jalrolor_diagram_microLP"));
		resource.getContents().add(lp);
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.setElement(lp);
		// Only y gets a node view, so y's markers must name that node while x's name the model
		// object itself.
		Node yNode = NotationFactory.eINSTANCE.createNode();
		yNode.setElement(y);
		diagram.insertChild(yNode);
		resource.getContents().add(diagram);

		ValidateAction.validate(recordingFile(), diagram);

		assertEquals("delete " + JalrolorMarkerNavigationProvider.MARKER_TYPE, calls.get(0));
		Map<String, String> severities = new HashMap<String, String>();
		// Severities for one location are concatenated in call order, so the expected
		// error-then-warning string also checks the order of the two markers.
		for (Object call : calls.subList(1, calls.size())) {
			Map<?, ?> marker = (Map<?, ?>) call;
			assertEquals(JalrolorMarkerNavigationProvider.MARKER_TYPE, marker.get("type"));
			severities.merge((String) marker.get(IMarker.LOCATION), String.valueOf(marker.get(IMarker.SEVERITY)), String::concat);
			if ("y".equals(marker.get(IMarker.LOCATION))) {
				// elementId is resolved through the resource, which holds both lp and the diagram,
				// so it can point at either.
				assertSame(yNode, resource.getEObject((String) marker.get("elementId")));
			} else {
				assertSame(x, resource.getEObject((String) marker.get("elementId")));
			}
		}
		String error = String.valueOf(IMarker.SEVERITY_ERROR), warning = String.valueOf(IMarker.SEVERITY_WARNING);
		assertEquals(Map.of("x", error + warning, "y", error + warning), severities);
	}
}
