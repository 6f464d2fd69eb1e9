package UI.everything3d.FieldMeshes.OutlineGeometries;

import com.jme3.scene.Geometry;

import plantModel.plant.Collector;

public class CollectorOutlineGeometry extends Geometry {

	private static final int VERT_LENGTH = 3, IND_LENGTH = 2;
	/**
	 * Four corners joined by four lines form one closed rectangle: 12 floats and 8 index entries.
	 */
	private static final int VERT_ON_COLLECTOR = 4, IND_ON_COLLECTOR = 4;

	public CollectorOutlineGeometry(Collector c) {
		super();
		throw new Error("Unresolved compilation problems: \n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tType cannot be resolved or is not a field\n\tType cannot be resolved or is not a field\n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n\tCullHint cannot be resolved to a variable\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n");
	}
	
	private void buildCollectorVertices(Collector c, float[] buffer) {
		throw new Error("Unresolved compilation problems: \n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n");
	}
	
	/**
	 * Adds the lines that will make the collector outline.
	 * 
	 * @param buffer - The buffer to store the index values in.
	 */
	private void buildCollectorIndices(int[] buffer) {		
		// These indices are absolute from 0, so the collector's four vertices must occupy the
		// first four vertex slots.
		int i = 0;
		buffer[i++] = 0;
		buffer[i++] = 1;
		
		buffer[i++] = 1;
		buffer[i++] = 2;
		
		buffer[i++] = 2;
		buffer[i++] = 3;
		
		// The last line returns to vertex 0 to close the outline; the corners must be stored in
		// order around the edge.
		buffer[i++] = 3;
		buffer[i++] = 0;
	}
}
