package jalrolor.diagram.providers;

import jalrolor.diagram.edit.parts.CCConnectorEditPart;
import jalrolor.diagram.edit.parts.ConceptContainerEditPart;
import jalrolor.diagram.edit.parts.ConceptContainerTitleEditPart;
import jalrolor.diagram.edit.parts.MacroLPEditPart;
import jalrolor.diagram.part.JalrolorVisualIDRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateEdgeViewOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateNodeViewOperation;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateViewOperation;
import org.eclipse.gmf.runtime.notation.Bounds;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.MeasurementUnit;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.RelativeBendpoints;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.runtime.notation.datatype.RelativeBendpoint;

/**
 * @generated
 */
public class JalrolorViewProvider implements IViewProvider {

	/**
	 * @generated
	 */
	public final boolean provides(IOperation operation) {
		if (operation instanceof CreateDiagramViewOperation) {
			CreateViewOperation op = (CreateViewOperation) operation;
			return MacroLPEditPart.MODEL_ID.equals(op.getSemanticHint()) && JalrolorVisualIDRegistry.getDiagramVisualID(getSemanticElement(op.getSemanticAdapter())) != -1;
		}
		if (operation instanceof CreateNodeViewOperation || operation instanceof CreateEdgeViewOperation) {
			CreateViewOperation op = (CreateViewOperation) operation;
			if (!MacroLPEditPart.MODEL_ID.equals(JalrolorVisualIDRegistry.getModelID(op.getContainerView()))) {
				return false;
			}
			int visualID = JalrolorVisualIDRegistry.getVisualID(op.getSemanticHint());
			return operation instanceof CreateNodeViewOperation ? visualID == ConceptContainerEditPart.VISUAL_ID : visualID == CCConnectorEditPart.VISUAL_ID;
		}
		return false;
	}

	/**
	 * @generated
	 */
	public Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind, PreferencesHint preferencesHint) {
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.getStyles().add(NotationFactory.eINSTANCE.createDiagramStyle());
		diagram.setType(MacroLPEditPart.MODEL_ID);
		diagram.setElement(getSemanticElement(semanticAdapter));
		diagram.setMeasurementUnit(MeasurementUnit.PIXEL_LITERAL);
		return diagram;
	}

	/**
	 * @generated
	 */
	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted, PreferencesHint preferencesHint) {
		return createConceptContainer_2001(getSemanticElement(semanticAdapter), containerView, index, persisted, preferencesHint);
	}

	/**
	 * @generated
	 */
	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted, PreferencesHint preferencesHint) {
		return createCCConnector_4001(getSemanticElement(semanticAdapter), containerView, index, persisted, preferencesHint);
	}

	/**
	 * @generated
	 */
	public Node createConceptContainer_2001(EObject domainElement, View containerView, int index, boolean persisted, PreferencesHint prefHint) {
		Node node = NotationFactory.eINSTANCE.createNode();
		node.getStyles().add(NotationFactory.eINSTANCE.createShapeStyle());
		Bounds bounds = NotationFactory.eINSTANCE.createBounds();
		bounds.setWidth(-1);
		bounds.setHeight(-1);
		node.setLayoutConstraint(bounds);
		node.setType(JalrolorVisualIDRegistry.getType(ConceptContainerEditPart.VISUAL_ID));
		node.setElement(domainElement);
		Node label5001 = NotationFactory.eINSTANCE.createNode();
		label5001.setType(JalrolorVisualIDRegistry.getType(ConceptContainerTitleEditPart.VISUAL_ID));
		node.insertChild(label5001);
		containerView.insertChild(node);
		return node;
	}

	/**
	 * @generated
	 */
	public Edge createCCConnector_4001(EObject domainElement, View containerView, int index, boolean persisted, PreferencesHint prefHint) {
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		edge.getStyles().add(NotationFactory.eINSTANCE.createRoutingStyle());
		RelativeBendpoints bendpoints = NotationFactory.eINSTANCE.createRelativeBendpoints();
		List<RelativeBendpoint> points = new ArrayList<RelativeBendpoint>(2);
		points.add(new RelativeBendpoint());
		points.add(new RelativeBendpoint());
		bendpoints.setPoints(points);
		edge.setBendpoints(bendpoints);
		edge.setType(JalrolorVisualIDRegistry.getType(CCConnectorEditPart.VISUAL_ID));
		edge.setElement(domainElement);
		((Diagram) containerView).insertEdge(edge);
		return edge;
	}

	/**
	 * @generated
	 */
	private EObject getSemanticElement(IAdaptable semanticAdapter) {
		return semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class);
	}
}
