/*
 * Turns each heliostat's accumulated heat map into a textured quad laid on its mirror. Both
 * buildGeometries entry points lead into buildGeometry, which looks up a HeatMapBuilder by
 * heliostat ID. It paints one texture pixel per heat cell in the heat-map colour scale and places
 * a quad of the heliostat's width and height with HeliostatNode.placeOnMirror. Heliostats with no
 * builder or no layers get no geometry, so the result may be shorter than the input, or empty.
 */
package UI.everything3d.FieldMeshes;

import UI.everything3d.HeliostatNode;
import UI.everything3d.MaterialManager;
import UI.everything3d.PaintableTexture;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import plantModel.deadGrids.HeatMapBuilder;
import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Geometry;
import com.jme3.scene.Spatial;
import com.jme3.scene.shape.Quad;

/**
 * Builds heat map geometries for heliostats.
 */
public class HeatMapGeometryBuilder {
    
    /**
     * Creates HeatMap geometries for an entire field at once.
     * <p>
     * Delegates to {@link #buildGeometry(AssetManager, Collection, Map)}
     *
     * @param manager  cannot be <code>null</code>.
     * @param field    cannot be <code>null</code>.
     * @param builders cannot be <code>null</code>
     */
    public static final Collection<Spatial> buildGeometries(AssetManager manager, Field field, Map<Long, HeatMapBuilder> builders) {
        return buildGeometry(manager, field.getHeliostats(), builders);
    }
    
    /**
     * Wraps one heliostat in a list so that the same loop can be reused.
     */
    public static final Collection<Spatial> buildGeometries(AssetManager assetManager, Heliostat heliostat, Map<Long, HeatMapBuilder> builders) {
        Collection<Heliostat> helios = new ArrayList<>();
        helios.add(heliostat);
        return buildGeometry(assetManager, helios, builders);
    }
    
    
    static Collection<Spatial> buildGeometry(AssetManager assetManager, Collection<Heliostat> heliostats, Map<Long, HeatMapBuilder> builders) {
        Collection<Spatial> result = new ArrayList<>();
        for (Heliostat h : heliostats) {
            HeatMapBuilder builder = builders.get(h.getHelioID());
            // Only heliostats modelled in a cumulative run have a heat map.
            if (builder == null || builder.getNumberOfLayers() == 0)
                continue;
            // Indexed [x][y], with the builder's width as the first dimension.
            float[][] heat = builder.getHeatmap();
            // The texture size comes from the builder's grid, not the mirror size; the quad
            // stretches the texture over the mirror's width and height.
            PaintableTexture pt = new PaintableTexture(builder.getWidth(), builder.getHeight());
            for (int x = 0; x < builder.getWidth(); x++)
                for (int y = 0; y < builder.getHeight(); y++)
                    pt.setPixel(x, y, MaterialManager.getHeatmapColour(heat[x][y]));
            Geometry geometry = new Geometry("HeatMap", new Quad((float) h.getWidth(), (float) h.getHeight()));
            geometry.setMaterial(MaterialManager.getUnshaded(Color.white));
            geometry.getMaterial().setTexture("ColorMap", pt.getTexture());
            HeliostatNode.placeOnMirror(geometry, h);
            result.add(geometry);
        }
        return result;
    }
}
