/*
 * Holds one rectangle's data, ready to copy into a jME mesh: four corners, two triangles and a
 * colour for each corner. The constructor fills all three lists, and
 * BaseLayerGeometryFactory.buildMesh later copies them, in list order, into shared buffers.
 */
package UI.everything3d.FieldMeshes;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import com.jme3.math.Vector3f;

/*
 * vertices: List of points. 3 floats per vertex
 * indeces: List that defines the faces by referring to an index in vertices (every 3 ints are the vertex indices of one triangle).
 */

public class RectangleMeshDefinition {
    /**
     * Four corners times three coordinates, two triangles times three indices, and four corners
     * times RGBA.
     */
    public static final int vertexFloatsPerRectangle = 12;
    public static final int indexIntsPerRectangle = 6;
    public static final int colorFloatsPerRectangle = 16;

    List<Float> verts;
    List<Integer> indeces;
    List<Float> colors;

    /**
     * rectNum must be the rectangle's position among those merged into the same mesh; otherwise
     * its indices point at another rectangle's corners.
     */
    public RectangleMeshDefinition(Vector3f corner1, Vector3f corner2, Vector3f corner3, Vector3f corner4, Color c, int rectNum) {
        verts = new ArrayList<Float>();
        indeces = new ArrayList<Integer>();
        colors = new ArrayList<Float>();

        buildVerts(corner1, corner2, corner3, corner4);
        buildIndeces(rectNum);
        buildColor(c);
    }

    /**
     * Channels stay in the range 0 to 255; buildMesh divides them by 255.
     */
    private void buildColor(Color c) {
        colors.add((float)c.getRed());
        colors.add((float)c.getGreen());
        colors.add((float)c.getBlue());
        colors.add((float)c.getAlpha());
        colors.add((float)c.getRed());
        colors.add((float)c.getGreen());
        colors.add((float)c.getBlue());
        colors.add((float)c.getAlpha());
        colors.add((float)c.getRed());
        colors.add((float)c.getGreen());
        colors.add((float)c.getBlue());
        colors.add((float)c.getAlpha());
        colors.add((float)c.getRed());
        colors.add((float)c.getGreen());
        colors.add((float)c.getBlue());
        colors.add((float)c.getAlpha());
    }

    /**
     * Splits the rectangle along the corner1 to corner3 diagonal into triangles (1,2,3) and
     * (3,4,1). For example, rectNum 3 gives 12,13,14,14,15,12.
     */
    private void buildIndeces(int rectNum) {
        int interval = rectNum * 4;
        indeces.add(interval);
        indeces.add(interval + 1);
        indeces.add(interval + 2);
        indeces.add(interval + 2);
        indeces.add(interval + 3);
        indeces.add(interval);
    }

    // Dumbly add all the points in order
    void buildVerts(Vector3f corner1, Vector3f corner2, Vector3f corner3, Vector3f corner4) {
        verts.add(corner1.x);
        verts.add(corner1.y);
        verts.add(corner1.z);
        verts.add(corner2.x);
        verts.add(corner2.y);
        verts.add(corner2.z);
        verts.add(corner3.x);
        verts.add(corner3.y);
        verts.add(corner3.z);
        verts.add(corner4.x);
        verts.add(corner4.y);
        verts.add(corner4.z);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Float> getVertices() {
        return verts;
    }

    public List<Integer> getIndeces() {
        return indeces;
    }

    public List<Float> getColours() {
        return colors;
    }
}
