/*
 * Builds a pedestal mesh of two crossing upright quads, from height 0 to baseHeight, in flat grey
 * vertex colours.
 */
package UI.everything3d.FieldMeshes;

import com.jme3.scene.Mesh;
import com.jme3.scene.VertexBuffer.Type;

public class HeliostatBaseMesh extends Mesh {

    public HeliostatBaseMesh(float baseWidth, float baseHeight) {
        // Two upright quads crossing at the centre line, standing on the ground.
        float w = baseWidth / 2;
        setBuffer(Type.Position, 3, new float[] { -w, 0, 0, w, 0, 0, w, baseHeight, 0, -w, baseHeight, 0,
                0, 0, -w, 0, 0, w, 0, baseHeight, w, 0, baseHeight, -w });
        setBuffer(Type.Index, 3, new int[] { 0, 1, 2, 2, 3, 0, 4, 5, 6, 6, 7, 4 });
        // Eight corners times RGBA is 32 floats; every fourth float (alpha) is 1, and the rest are
        // 0.35.
        float[] grey = new float[32];
        for (int i = 0; i < grey.length; i++)
            grey[i] = i % 4 == 3 ? 1f : 0.35f;
        setBuffer(Type.Color, 4, grey);
        updateBound();
    }

}
