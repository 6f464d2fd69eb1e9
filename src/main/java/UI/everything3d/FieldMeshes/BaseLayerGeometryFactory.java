/*
 * Builds the front faces of all heliostats as a single vertex-coloured mesh, one rectangle each,
 * wrapped in a FrontGeometry. For each heliostat, buildGeometry picks a colour with getColor and
 * makes a RectangleMeshDefinition numbered by its place in the list. It records each rectangle's
 * six indices and colour per heliostat, so that FrontGeometry can later hide or restore one face.
 * buildMesh flattens the rectangles into position, index and colour buffers;
 * BackAndBaseGeometryFactory uses it too.
 */
package UI.everything3d.FieldMeshes;

import UI.everything3d.MaterialManager;
import UI.everything3d.SolarRender;
import UI.everything3d.TextureMode;
import UI.mainScreen.ViewMode;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer.Type;

public class BaseLayerGeometryFactory {

    /**
     * Always returns a one-element list; an empty field gives a mesh with empty buffers.
     */
    public static Collection<FrontGeometry> buildGeometries(AssetManager assetManager,
            Field field, ViewMode viewMode, TextureMode textureMode, boolean showTurnedOff) {

        FrontGeometry geo = buildGeometry(assetManager, field.getHeliostats(), viewMode, textureMode, showTurnedOff);

        List<FrontGeometry> geos = new ArrayList<FrontGeometry>();
        geos.add(geo);
        return geos;
    }

    // Keep up to date with the changes made to getColor
    static FrontGeometry buildGeometry(AssetManager assetManager, Collection<Heliostat> heliostats,
            ViewMode viewMode, TextureMode textureMode, boolean showTurnedOff) {
        List<RectangleMeshDefinition> rects = new ArrayList<RectangleMeshDefinition>();
        Map<Heliostat, int[]> indexMap = new HashMap<Heliostat, int[]>();
        Map<Heliostat, Color> colorMap = new HashMap<Heliostat, Color>();
        for (Heliostat h : heliostats) {
            Color c = getColor(h, viewMode, textureMode, showTurnedOff);
            // Anticlockwise seen from the front, since the model's frame (across, up, normal) is
            // left-handed.
            RectangleMeshDefinition rect = new RectangleMeshDefinition(SolarRender.lukeToJME(h.getTopW()),
                    SolarRender.lukeToJME(h.getTopE()), SolarRender.lukeToJME(h.getBottomE()),
                    SolarRender.lukeToJME(h.getBottomW()), c, rects.size());
            // Numbering by rects.size() before the add keeps each rectangle's indices pointing at
            // its own corners. For example, the third heliostat gets rectNum 2, corners 8 to 11
            // and indices 8,9,10,10,11,8.
            rects.add(rect);
            // A copy of the six indices; FrontGeometry.setFace recovers the rectangle number by
            // dividing the first entry by 4.
            int[] indeces = new int[RectangleMeshDefinition.indexIntsPerRectangle];
            for (int i = 0; i < indeces.length; i++)
                indeces[i] = rect.getIndeces().get(i);
            indexMap.put(h, indeces);
            colorMap.put(h, c);
        }
        FrontGeometry geo = new FrontGeometry(buildMesh(rects), indexMap, colorMap);
        geo.setMaterial(MaterialManager.getVertexColoured());
        return geo;
   }

    /**
     * A null mode counts as BLANK, and any mode not matched below gives white. Each efficiency
     * mode reads the instantaneous value when the view mode says so, and otherwise the cumulative
     * one.
     */
    private static Color getColor(Heliostat h, ViewMode viewMode, TextureMode textureMode, boolean showTurnedOff) {
        // The same rules as the design panel's HeliostatDrawable.getEfficiencyColor.
        switch (textureMode == null ? TextureMode.BLANK : textureMode) {
        case BLOCKING:
            return heatColor(viewMode.isInstantaneous() ? h.getBlockingEfficiency() : h.getCumulativeBlockingEfficiency());
        case SHADING:
            return heatColor(viewMode.isInstantaneous() ? h.getShadingEfficiency() : h.getCumulativeShadingEfficiency());
        case BLOCKING_SHADING:
            return heatColor(viewMode.isInstantaneous() ? h.getBSEfficiency() : h.getCumulativeBSEfficiency());
        case COSINE_LOSS:
            return heatColor(viewMode.isInstantaneous() ? h.getSolarCosine() : h.getCumulativeCosEfficiency());
        case OVERALL:
            return heatColor(viewMode.isInstantaneous() ? h.getOverallEfficiency() : h.getCumulativeOverallEfficiency());
        default:
            return Color.white;
        }
    }

    private static Color heatColor(double heat){
        return MaterialManager.getHeatmapColour(heat);
    }

    /**
     * One mesh of all the rectangles; their colours go from 0 to 255 into jME's 0 to 1.
     */
    static Mesh buildMesh(List<RectangleMeshDefinition> rects) {
        // Sizes scale with the rectangle count: two rectangles need 24 position floats, 12 indices
        // and 32 colour floats.
        float[] vertexFloats = new float[rects.size() * RectangleMeshDefinition.vertexFloatsPerRectangle];
        int[] vertexIndeces = new int[rects.size() * RectangleMeshDefinition.indexIntsPerRectangle];
        float[] colors = new float[rects.size() * RectangleMeshDefinition.colorFloatsPerRectangle];
        int v = 0, i = 0, c = 0;
        for (RectangleMeshDefinition rect : rects) {
            for (float f : rect.getVertices())
                vertexFloats[v++] = f;
            for (int index : rect.getIndeces())
                vertexIndeces[i++] = index;
            for (float f : rect.getColours())
                colors[c++] = f / 255f;
        }
        return buildMesh(vertexFloats, vertexIndeces, colors);
    }

    private static Mesh buildMesh(float[] vertexFloats, int[] vertexIndeces, float[] colors) {
        Mesh m = new Mesh();
        // Components per element: 3 floats for a position, 3 indices for a triangle, 4 floats for
        // an RGBA colour.
        m.setBuffer(Type.Position, 3, vertexFloats);
        m.setBuffer(Type.Index, 3, vertexIndeces);
        m.setBuffer(Type.Color, 4, colors);
        // Recomputes the bounding volume from the new positions, which jME uses for culling and
        // picking.
        m.updateBound();
        return m;
    }

}
