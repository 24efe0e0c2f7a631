/*
 * Runs ValidateAction.validate against an IFile built as a dynamic proxy that records marker
 * deletion and creation. The test then checks which containers received markers and at what
 * severities. Containers start, a and b form a path with a cycle between a and b, while x and y
 * form a separate cycle that no connector from start reaches.
 */
package jalrolor.diagram.part;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jalrolor.CCConnector;
import jalrolor.ConceptContainer;
import jalrolor.JalrolorFactory;
import jalrolor.MacroLP;
import jalrolor.diagram.providers.JalrolorMarkerNavigationProvider;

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
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.junit.jupiter.api.Test;

class ValidateActionTest {

	/** The calls ValidateAction makes on the diagram file, recorded: "delete <type>" and one map per marker. */
	private final List<Object> calls = new ArrayList<Object>();

	private IFile recordingFile() {
		// Only deleteMarkers and createMarker are answered. Any other IFile call throws, so
		// validate touching anything else fails the test.
		return (IFile) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFile.class }, (proxy, method, args) -> {
			if (method.getName().equals("deleteMarkers")) {
				calls.add("delete " + args[0]);
				return null;
			}
			if (method.getName().equals("createMarker")) {
				Map<String, Object> attributes = new HashMap<String, Object>();
				attributes.put("type", args[0]);
				calls.add(attributes);
				// The marker proxy writes each setAttribute into the map already in calls, so
				// attributes set after createMarker are still recorded.
				return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IMarker.class }, (m, mm, a) -> {
					if (mm.getName().equals("setAttribute")) {
						attributes.put((String) a[0], a[1]);
					}
					return null;
				});
			}
			throw new UnsupportedOperationException(method.getName());
		});
	}

	private ConceptContainer cc(MacroLP lp, String title) {
		ConceptContainer cc = JalrolorFactory.eINSTANCE.createConceptContainer();
		cc.setTitle(title);
		lp.getConceptContainers().add(cc);
		return cc;
	}

	private void link(MacroLP lp, ConceptContainer from, ConceptContainer to) {
		CCConnector c = JalrolorFactory.eINSTANCE.createCCConnector();
		c.getPredecessor().add(from);
		c.getSuccessor().add(to);
		lp.getCconnectors().add(c);
	}

	@Test
	void cycleAndUnreachedContainersBecomeMarkers() {
		MacroLP lp = JalrolorFactory.eINSTANCE.createMacroLP();
		ConceptContainer start = cc(lp, "start"), a = cc(lp, "a"), b = cc(lp, "b"), x = cc(lp, "x"), y = cc(lp, "y");
		link(lp, start, a);
		link(lp, a, b);
		link(lp, b, a);
		link(lp, x, y);
		link(lp, y, x);
		// A memory URI needs no file on disk. The resource lets elementId fragments resolve back
		// to objects.
		Resource resource = new XMIResourceImpl(URI.createURI("memory:/test.macrolp_diagram"));
		resource.getContents().add(lp);
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.setElement(lp);
		resource.getContents().add(diagram);

		ValidateAction.validate(recordingFile(), diagram);

		// The old markers have to be deleted before any new marker is created.
		assertEquals("delete " + JalrolorMarkerNavigationProvider.MARKER_TYPE, calls.get(0));
		Map<String, String> severities = new HashMap<String, String>();
		for (Object call : calls.subList(1, calls.size())) {
			Map<?, ?> marker = (Map<?, ?>) call;
			assertEquals(JalrolorMarkerNavigationProvider.MARKER_TYPE, marker.get("type"));
			// Severities for one location are concatenated in call order. For example, x getting
			// an error marker and then a warning marker maps to the error digit followed by the
			// warning digit.
			severities.merge((String) marker.get("location"), String.valueOf(marker.get(IMarker.SEVERITY)), String::concat);
			// Each marker's elementId must resolve to the very container whose title is its
			// location.
			assertEquals(resource.getEObject((String) marker.get("elementId")), find(lp, (String) marker.get("location")));
		}
		String error = String.valueOf(IMarker.SEVERITY_ERROR), warning = String.valueOf(IMarker.SEVERITY_WARNING);
		// Container start has no entry because no marker names it. Containers a and b get one
		// error each, and x and y each get an error followed by a warning.
		assertEquals(Map.of("a", error, "b", error, "x", error + warning, "y", error + warning), severities);
	}

	/**
	 * Returns the first container with that title, or null when none matches.
	 */
	private static ConceptContainer find(MacroLP lp, String title) {
		for (ConceptContainer cc : lp.getConceptContainers()) {
			if (cc.getTitle().equals(title)) {
				return cc;
			}
		}
		return null;
	}
}
