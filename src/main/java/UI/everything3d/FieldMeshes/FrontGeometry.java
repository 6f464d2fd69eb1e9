package UI.everything3d.FieldMeshes;

import java.awt.Color;
import java.util.Map;

import plantModel.plant.heliostat.Heliostat;

import com.jme3.scene.Mesh;

public class FrontGeometry {
    /**
     * Per heliostat, the index array of its front face in the shared mesh, used to find it when
     * turning it off or on.
     */
    private Map<Heliostat, int[]> indexMap;
    /**
     * Per heliostat, the standard colour restored by turnOnHeliostat.
     */
    private Map<Heliostat, Color> colorMap;

    // Creates a base layer geometry with the given mesh, index map, and color map
    public FrontGeometry(Mesh m, Map<Heliostat, int[]> indexMap, Map<Heliostat, Color> colorMap) {
        this.indexMap = indexMap;
        this.colorMap = colorMap;
    }

    // Hides the given heliostat front face
    public void turnOffHeliostat(Heliostat h) {
    }

    // Sets the given heliostat's front face to its standard color
    public void turnOnHeliostat(Heliostat h) {
    }


}
