package UI.everything3d.FieldMeshes.OutlineGeometries;

import com.jme3.scene.Geometry;

import plantModel.plant.Collector;

public class TowerOutlineGeometry extends Geometry {

	private static final int VERT_LENGTH = 3, IND_LENGTH = 2;
	/**
	 * Eight vertices form a box; its twelve lines need 24 index entries.
	 */
	private static final int VERT_ON_TOWER = 8, IND_ON_TOWER = 12;

	public TowerOutlineGeometry(Collector c) {
		super();
		float[] vBuffer = new float[VERT_ON_TOWER * VERT_LENGTH];
		int[] iBuffer = new int[IND_ON_TOWER * IND_LENGTH];
		buildTowerVertices(c, vBuffer);
		buildTowerIndices(iBuffer);
		HeliostatOutlineGeometry.outline(this, vBuffer, iBuffer);
	}
	
	/**
	 * Adds the vertices that will make the tower outline.
	 * 
	 * @param c - The collector to make the tower outline for.
	 * @param buffer - The buffer to store the vertex values in.
	 */
	private void buildTowerVertices(Collector c, float[] buffer) {
		float w = (float)c.getWidth();
		float h = (float)c.getHeight();
		// The top sits half the collector's height below its elevation; elevation 100 and height 4
		// give a top at 98.
		float e = (float)(c.getElevation() - c.getHeight()/2.0);
		// The footprint is a quarter of the collector's diagonal; width 3 and height 4 give a
		// radius of 5/4 = 1.25.
		float radius = (float) (Math.sqrt(w*w+h*h))/4;
		int i = 0;
		
		//Bottom part of the tower.
		buffer[i++]= -radius;
		// The bottom ring sits at y = 0.1 rather than 0.
		buffer[i++] = 0.1f;
		buffer[i++] = -radius;
		
		buffer[i++] = -radius;
		buffer[i++] = 0.1f;
		buffer[i++] = radius;
		
		buffer[i++]= radius;
		buffer[i++] = 0.1f;
		buffer[i++] = radius;
		
		buffer[i++]= radius;
		buffer[i++] = 0.1f;
		buffer[i++] = -radius;
		
		//Top part of the tower
		buffer[i++]= -radius;
		// Top corners repeat the bottom corners' order, so top vertex k + 4 lies above bottom
		// vertex k.
		buffer[i++] = e;
		buffer[i++] = -radius;
		
		buffer[i++] = -radius;
		buffer[i++] = e;
		buffer[i++] = radius;
		
		buffer[i++]= radius;
		buffer[i++] = e;
		buffer[i++] = radius;
		
		buffer[i++]= radius;
		buffer[i++] = e;
		buffer[i++] = -radius;
	}
	
	/**
	 * Adds the lines that will make the tower outline.
	 * 
	 * @param buffer - The buffer to store the index values in.
	 */
	private void buildTowerIndices(int[] buffer) {
		int i = 0;
		//Bottom of the tower
		buffer[i++] = 0;
		buffer[i++] = 1;
		
		buffer[i++] = 1;
		buffer[i++] = 2;
		
		buffer[i++] = 2;
		buffer[i++] = 3;
		
		buffer[i++] = 3;
		buffer[i++] = 0;
		
		//Top of the tower
		buffer[i++] = 4;
		buffer[i++] = 5;
		
		buffer[i++] = 5;
		buffer[i++] = 6;
		
		buffer[i++] = 6;
		buffer[i++] = 7;
		
		buffer[i++] = 7;
		buffer[i++] = 4;

		//Connection between the top and the bottom of the tower.
		buffer[i++] = 0;
		buffer[i++] = 4;
		
		buffer[i++] = 1;
		buffer[i++] = 5;
		
		buffer[i++] = 2;
		buffer[i++] = 6;
		
		buffer[i++] = 3;
		buffer[i++] = 7;
	}
}
