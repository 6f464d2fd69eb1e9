package UI.everything3d.FieldMeshes;

import UI.everything3d.HeliostatNode;
import UI.everything3d.MaterialManager;
import UI.everything3d.PaintableTexture;
import UI.everything3d.TextureMode;

import java.awt.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import plantModel.deadGrids.DeadGrid;
import plantModel.deadGrids.Rectangle;
import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Geometry;
import com.jme3.material.Material;
import com.jme3.scene.shape.Quad;
import com.jme3.scene.Spatial;
import com.jme3.texture.Texture;

/**
 * Take in collections of heliostats and dead grids, and spit out geometries.
 */
public class DeadGridGeometryBuilder {
    /**
     * Fifty texture pixels per local unit, so a 2 x 1 grid gets a 100 x 50 texture.
     */
    private static final double PAINTABLE_SCALE = 50;    // Texture pixels per local unit.
    
    /**
     * Delegates to {@link #buildGeometry(AssetManager, Collection, TextureMode)} with all heliostats of the field.
     */
    public static final Collection<Spatial> buildGeometries(AssetManager manager, Field field, TextureMode mode) {
        return buildGeometry(manager, field.getHeliostats(), mode);
    }
    
    /**
     * Creates the geometries for a heliostat, based upon {@link #buildGeometry(AssetManager, Collection, TextureMode)}.
     */
    public static final Collection<Spatial> buildGeometries(AssetManager manager, Heliostat heliostat, TextureMode mode) {
        // Wraps the single heliostat in a list so the shared per-collection path builds its
        // geometries.
        Collection<Heliostat> helios = new ArrayList<>();
        helios.add(heliostat);
        return buildGeometry(manager, helios, mode);
    }
    
    /**
     * Creates one geometry per dead grid of the given heliostats.
     */
    static final Collection<Spatial> buildGeometry(AssetManager assetManager, Collection<Heliostat> heliostats,
            TextureMode mode) {
        List<Spatial> result = new ArrayList<>();
        
        // Grids are emitted heliostat by heliostat in iteration order; a heliostat with no dead
        // grids adds nothing, and an empty input yields an empty list.
        for (Heliostat heliostat : heliostats) {
            // One material per heliostat, fetched before the inner loop, so all of its dead grids
            // share it.
            Material mat = getMaterial(heliostat, mode);
            for (DeadGrid deadGrid : getDeadGrids(heliostat, mode)) {
                // The quad takes the grid's width and height narrowed to float, laid on the
                // mirror.
                Geometry geometry = new Geometry("DeadGrid",
                        new Quad((float) deadGrid.getWidth(), (float) deadGrid.getHeight()));
                geometry.setMaterial(mat);
                HeliostatNode.placeOnMirror(geometry, heliostat);
                result.add(geometry);
            }
        }
        
        return result;
    }
    

    
    /**
     * Returns the material shared by all dead grid geometries on the given heliostat.
     */
    private static final Material getMaterial(Heliostat h, TextureMode mode) {
        // The mirror in its efficiency colour, its lost areas in black.
        Material mat = MaterialManager.getUnshaded(Color.white);
        for (DeadGrid grid : getDeadGrids(h, mode)) {
            int w = (int) (grid.getWidth() * PAINTABLE_SCALE), ht = (int) (grid.getHeight() * PAINTABLE_SCALE);
            PaintableTexture pt = new PaintableTexture(w, ht);
            pt.setBackground(MaterialManager.getHeatmapColour(1 - grid.getFractionShaded()));
            for (Rectangle r : grid.getShadedAreas()) {
                for (int x = Math.max(0, (int) (r.getStartX() * PAINTABLE_SCALE)); x < Math.min(r.getEndX() * PAINTABLE_SCALE, w); x++)
                    for (int y = Math.max(0, (int) (r.getStartY() * PAINTABLE_SCALE)); y < Math.min(r.getEndY() * PAINTABLE_SCALE, ht); y++)
                        pt.setPixel(x, y, Color.black);
            }
            mat.setTexture("ColorMap", pt.getTexture());
        }
        return mat;
    }

    /**
     * The heliostat's grid that the texture mode shows: blocking, shading or both.
     */
    private static List<DeadGrid> getDeadGrids(Heliostat h, TextureMode mode) {
        List<DeadGrid> grids = new ArrayList<>();
        if (mode == TextureMode.BLOCKING)
            grids.add(h.getBlockingGrid());
        else if (mode == TextureMode.SHADING)
            grids.add(h.getShadingGrid());
        else if (mode == TextureMode.BLOCKING_SHADING)
            grids.add(h.getCombinedGrid());
        return grids;
    }
    
    /**
     * Returns a new texture that is drawn on when painting deadgrids.
     */
    public static Texture paintableTexture(DeadGrid grid, double scale) {
        assert grid.getWidth() * scale <= Integer.MAX_VALUE;
        assert grid.getHeight() * scale <= Integer.MAX_VALUE;

        // Each side is truncated toward zero, so a grid 1.27 wide at scale 50 gets 63 pixels, not
        // 63.5; the asserts above guard only the int range.
        return new PaintableTexture((int) (grid.getWidth() * scale), (int) (grid.getHeight() * scale)).getTexture();
    }
    
    /** Scale is {@link #PAINTABLE_SCALE}, as it is uniform now. */
    public static Texture paintableTexture(DeadGrid grid) { return paintableTexture(grid, PAINTABLE_SCALE); }
}
