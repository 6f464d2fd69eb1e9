/*
 * Builds one vertex-coloured geometry holding, for every heliostat, a back face set behind the
 * mirror and a pedestal under it. buildGeometries skips the build for an empty field.
 * buildGeometry collects the back rectangles as RectangleMeshDefinitions and turns them into one
 * mesh through BaseLayerGeometryFactory.buildMesh. It also places one HeliostatBaseMesh per
 * heliostat, then merges everything into a single mesh with GeometryBatchFactory.
 */
package UI.everything3d.FieldMeshes;

import UI.everything3d.MaterialManager;
import UI.everything3d.SolarRender;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.vecmath.Vector3d;

import com.jme3.scene.Geometry;

import jme3tools.optimize.GeometryBatchFactory;
import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.asset.AssetManager;
import com.jme3.material.RenderState.FaceCullMode;
import com.jme3.scene.Mesh;

public class BackAndBaseGeometryFactory {

    /**
     * Once buildMesh scales it, each channel is about 0.35, the same grey as HeliostatBaseMesh, so
     * backs and pedestals match.
     */
    private static final Color BACK_COLOUR = new Color(90, 90, 90);

    /**
     * @param manager cannot be <code>null</code>.
     * @param field   cannot be <code>null</code>.
     */
    public static Collection<Geometry> buildGeometries(AssetManager manager, Field field) {
        List<Geometry> geos = new ArrayList<Geometry>();
        // The guard is needed because buildGeometry expects a non-empty collection; an empty field
        // yields an empty list.
        if (field.numberOfHeliostats() > 0)
            geos.add(buildGeometry(manager, field.getHeliostats()));
        return geos;
    }

    /**
     * @param manager    cannot be <code>null</code>
     * @param heliostats cannot be <code>null</code> or empty.
     */
    static Geometry buildGeometry(AssetManager manager, Collection<Heliostat> heliostats) {
        // The backs: each face moved back by the heliostat's thickness, wound the other way.
        List<RectangleMeshDefinition> rects = new ArrayList<RectangleMeshDefinition>();
        List<Geometry> parts = new ArrayList<Geometry>();
        for (Heliostat h : heliostats) {
            Vector3d back = new Vector3d(h.getDirection());
            // The offset is the direction times minus the thickness. The thickness is floored at
            // 0.01 so that a zero thickness still keeps the back off the front face's plane.
            back.scale(-Math.max(h.getThickness(), 0.01));
            rects.add(new RectangleMeshDefinition(moved(h.getTopE(), back), moved(h.getBottomE(), back),
                    moved(h.getBottomW(), back), moved(h.getTopW(), back), BACK_COLOUR, rects.size()));
            // A pedestal from the ground up to the mirror's centre.
            Geometry base = new Geometry("Base", new HeliostatBaseMesh((float) h.getWidth() / 10, (float) h.getElevation()));
            base.setLocalTranslation(SolarRender.lukeToJME(new Vector3d(h.getEast(), h.getNorth(), 0)));
            // Updates the world transform so that the merge sees the translation.
            base.updateGeometricState();
            parts.add(base);
        }
        parts.add(new Geometry("Back", BaseLayerGeometryFactory.buildMesh(rects)));
        Mesh m = new Mesh();
        GeometryBatchFactory.mergeGeometries(parts, m);
        Geometry geo = new Geometry("BackAndBase", m);
        geo.setMaterial(MaterialManager.getVertexColoured());
        // Culling is off so that both sides of the pedestal quads and the backs are drawn.
        geo.getMaterial().getAdditionalRenderState().setFaceCullMode(FaceCullMode.Off);
        return geo;
    }

    private static com.jme3.math.Vector3f moved(Vector3d corner, Vector3d by) {
        Vector3d v = new Vector3d(corner);
        v.add(by);
        return SolarRender.lukeToJME(v);
    }
}
