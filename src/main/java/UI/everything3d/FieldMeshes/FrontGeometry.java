package UI.everything3d.FieldMeshes;

import java.awt.Color;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Map;

import plantModel.plant.heliostat.Heliostat;

import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer;
import com.jme3.scene.VertexBuffer.Type;

public class FrontGeometry extends Geometry {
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
        super("Front", m);
        this.indexMap = indexMap;
        this.colorMap = colorMap;
    }

    // Hides the given heliostat front face
    public void turnOffHeliostat(Heliostat h) {
        int[] indeces = indexMap.get(h);
        if (indeces != null)
            setFace(indeces, new int[indeces.length], colorMap.get(h));
    }

    // Sets the given heliostat's front face to its standard color
    public void turnOnHeliostat(Heliostat h) {
        int[] indeces = indexMap.get(h);
        if (indeces != null)
            setFace(indeces, indeces, colorMap.get(h));
    }

    /**
     * The heliostat whose face holds the given triangle of the mesh (two triangles a face), or
     * null.
     */
    public Heliostat getHeliostat(int triangle) {
        for (Map.Entry<Heliostat, int[]> each : indexMap.entrySet()) {
            if (each.getValue()[0] == triangle / 2 * 4)
                return each.getKey();
        }
        return null;
    }

    /**
     * Writes a face's indices (all zero folds it away) and the colour of its four corners.
     */
    private void setFace(int[] face, int[] indeces, Color c) {
        int rect = face[0] / 4;
        VertexBuffer ib = getMesh().getBuffer(Type.Index);
        IntBuffer ints = (IntBuffer) ib.getData();
        for (int i = 0; i < indeces.length; i++)
            ints.put(rect * indeces.length + i, indeces[i]);
        ib.setUpdateNeeded();
        VertexBuffer cb = getMesh().getBuffer(Type.Color);
        FloatBuffer floats = (FloatBuffer) cb.getData();
        for (int i = rect * RectangleMeshDefinition.colorFloatsPerRectangle;
                i < (rect + 1) * RectangleMeshDefinition.colorFloatsPerRectangle; i += 4)
            floats.put(i, c.getRed() / 255f).put(i + 1, c.getGreen() / 255f).put(i + 2, c.getBlue() / 255f).put(i + 3, c.getAlpha() / 255f);
        cb.setUpdateNeeded();
    }

}
