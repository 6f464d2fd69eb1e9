package UI.everything3d.FieldMeshes;

public class HeliostatBaseMesh {
    
    /**
     * Base width and height are given in the same units as the heliostat geometry.
     */
    public HeliostatBaseMesh(float baseWidth, float baseHeight) {

    }

}
