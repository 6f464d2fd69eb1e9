/*
 * Draws a collector as a closed black outline of four lines. Its four corner points, in the order
 * top-west, bottom-west, bottom-east, top-east, go into a position buffer. Four index pairs then
 * join neighbouring corners, and HeliostatOutlineGeometry.outline builds the line mesh and sets
 * the material.
 */
package UI.everything3d.FieldMeshes.OutlineGeometries;

import com.jme3.scene.Geometry;

import plantModel.plant.Collector;

public class CollectorOutlineGeometry extends Geometry {

	private static final int VERT_LENGTH = 3, IND_LENGTH = 2;
	/**
	 * Each line takes IND_LENGTH indices, so the index buffer holds 4 * 2 = 8 ints.
	 */
	private static final int VERT_ON_COLLECTOR = 4, IND_ON_COLLECTOR = 4;

	public CollectorOutlineGeometry(Collector c) {
		super();
		float[] vBuffer = new float[VERT_ON_COLLECTOR * VERT_LENGTH];
		int[] iBuffer = new int[IND_ON_COLLECTOR * IND_LENGTH];
		buildCollectorVertices(c, vBuffer);
		buildCollectorIndices(iBuffer);
		HeliostatOutlineGeometry.outline(this, vBuffer, iBuffer);
	}
	
	private void buildCollectorVertices(Collector c, float[] buffer) {
		int i = HeliostatOutlineGeometry.put(buffer, 0, c.getTopW());
		i = HeliostatOutlineGeometry.put(buffer, i, c.getBottomW());
		i = HeliostatOutlineGeometry.put(buffer, i, c.getBottomE());
		// The returned slot is not needed, since these 12 floats fill the buffer.
		HeliostatOutlineGeometry.put(buffer, i, c.getTopE());
	}
	
	/**
	 * Adds the lines that will make the collector outline.
	 * 
	 * @param buffer - The buffer to store the index values in.
	 */
	private void buildCollectorIndices(int[] buffer) {		
		int i = 0;
		buffer[i++] = 0;
		buffer[i++] = 1;
		
		buffer[i++] = 1;
		buffer[i++] = 2;
		
		buffer[i++] = 2;
		buffer[i++] = 3;
		
		// The last pair, from top-east back to top-west, closes the loop.
		buffer[i++] = 3;
		buffer[i++] = 0;
	}
}
