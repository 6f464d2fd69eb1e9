package UI.everything3d.FieldMeshes;

import java.util.Collection;

import com.jme3.scene.Geometry;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Mesh;

public class BackAndBaseGeometryFactory {
    
    /**
     * @param manager cannot be <code>null</code>.
     * @param field   cannot be <code>null</code>.
     */
    public static Collection<Geometry> buildGeometries(AssetManager manager, Field field) {
        return null;
    }
    
    /**
     * @param manager    cannot be <code>null</code>
     * @param heliostats cannot be <code>null</code> or empty.
     */
    static Geometry buildGeometry(AssetManager manager, Collection<Heliostat> heliostats) {
        return null;
    }
    
    /**
     * Index triples refer to vertex positions, three floats each.
     */
    private static Mesh buildMesh(float[] vertexFloats, int[] vertexIndeces, float[] colors) {
        return null;
    }
}
