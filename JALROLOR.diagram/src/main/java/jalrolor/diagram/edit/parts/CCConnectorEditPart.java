package jalrolor.diagram.edit.parts;

import jalrolor.diagram.edit.policies.CCConnectorItemSemanticEditPolicy;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.PolylineDecoration;
import org.eclipse.draw2d.RotatableDecoration;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ITreeBranchEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.draw2d.ui.figures.PolylineConnectionEx;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.graphics.Color;

/**
 * @generated
 */
public class CCConnectorEditPart extends ConnectionNodeEditPart implements
        ITreeBranchEditPart {

    /**
     * @generated
     */
    public final static int VISUAL_ID = 4001;

    /**
     * @generated
     */
    public CCConnectorEditPart(View view) {
        super(view);
    }

    /**
     * @generated
     */
    @Override
    protected void createDefaultEditPolicies() {
        super.createDefaultEditPolicies();
        installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE,
                new CCConnectorItemSemanticEditPolicy());
    }

    /**
     * @generated
     */
    @Override
    protected Connection createConnectionFigure() {
        return new CCConnectorFigure();
    }

    /**
     * @generated
     */
    public CCConnectorFigure getPrimaryShape() {
        return (CCConnectorFigure) getFigure();
    }

    /**
     * @generated
     */
    public class CCConnectorFigure extends PolylineConnectionEx {

        /**
         * @generated
         */
        public CCConnectorFigure() {
            this.setLineWidth(2);
            this.setForegroundColor(THIS_FORE);
            this.setSourceDecoration(this.createSourceDecoration());
            this.setTargetDecoration(this.createTargetDecoration());
        }

        /**
         * @generated
         */
        private RotatableDecoration createSourceDecoration() {
            PolygonDecoration df = new PolygonDecoration();
            df.setFill(true);
            df.setBackgroundColor(ColorConstants.white);
            PointList pl = new PointList();
            pl.addPoint(getMapMode().DPtoLP(0), getMapMode().DPtoLP(1));
            pl.addPoint(getMapMode().DPtoLP(-1), getMapMode().DPtoLP(1));
            pl.addPoint(getMapMode().DPtoLP(-1), getMapMode().DPtoLP(-1));
            pl.addPoint(getMapMode().DPtoLP(0), getMapMode().DPtoLP(-1));
            pl.addPoint(getMapMode().DPtoLP(0), getMapMode().DPtoLP(1));
            df.setTemplate(pl);
            df.setScale(getMapMode().DPtoLP(7), getMapMode().DPtoLP(3));
            return df;
        }

        /**
         * @generated
         */
        private RotatableDecoration createTargetDecoration() {
            PolylineDecoration df = new PolylineDecoration();
            return df;
        }

    }

    /**
     * @generated
     */
    static final Color THIS_FORE = new Color(null, 0x49, 0xd2, 0xfc);
}
