package UI.everything3d.FieldMeshes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import plantModel.deadGrids.HeatMapBuilder;
import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Spatial;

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
        // All heliostats of the field go through one call, sharing the builders map.
        return buildGeometry(manager, field.getHeliostats(), builders);
    }
    
    /**
     * Wraps one heliostat in a list and delegates, so a single heliostat is built the same way as
     * a whole field.
     */
    public static final Collection<Spatial> buildGeometries(AssetManager assetManager, Heliostat heliostat, Map<Long, HeatMapBuilder> builders) {
        Collection<Heliostat> helios = new ArrayList<>();
        helios.add(heliostat);
        return buildGeometry(assetManager, helios, builders);
    }
    
    
    /**
     * The builders map is keyed by Long.
     */
    static Collection<Spatial> buildGeometry(AssetManager assetManager, Collection<Heliostat> heliostat, Map<Long, HeatMapBuilder> builders) {
        return null;
    }
}
