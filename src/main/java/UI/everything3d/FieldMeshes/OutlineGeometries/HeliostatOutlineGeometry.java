package UI.everything3d.FieldMeshes.OutlineGeometries;

import com.jme3.scene.Geometry;

import plantModel.plant.Field;

public class HeliostatOutlineGeometry extends Geometry {

	private static final int VERT_LENGTH = 3, IND_LENGTH = 2;
	/**
	 * Four corners and four lines per heliostat: 12 floats and 8 index entries each.
	 */
	private static final int VERT_PER_HELIOSTAT = 4, IND_PER_HELIOSTAT = 4;

	public HeliostatOutlineGeometry(Field f) {
		super();
		throw new Error("Unresolved compilation problems: \n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a variable\n\tType cannot be resolved or is not a field\n\tType cannot be resolved or is not a field\n\tThe method getUnshaded(Color) from the type MaterialManager refers to the missing type Material\n\tCullHint cannot be resolved to a variable\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n");
	}

	private int buildHeliostatVertices(Field field, float[] buffer, int i) {
		throw new Error("Unresolved compilation problems: \n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n");
	}
	
	/**
	 * Adds the lines that will make the heliostat outlines.
	 * 
	 * @param f - The field to make the heliostat outlines for.
	 * @param iBuffer - The buffer to store the index values in.
	 * @param iIdx - The current index in the iBuffer.
	 * @param vIdx - The current index for the vertices.
	 * 
	 * @return The index we reach at the end.
	 */
	private int buildHeliostatIndices(Field f, int[] iBuffer, int iIdx, int vIdx) {
		// iCount always equals helio, so heliostat n's corners start at vIdx + 4n; with vIdx 8,
		// heliostat 1 uses vertices 12 to 15.
		int iCount = 0;
		for(int helio = 0;helio < f.numberOfHeliostats();helio++) {
			// Corners go in the order NW, SW, SE, NE, and the vertex builder must match it, or the
			// outline edges cross.
			iBuffer[iIdx++] = vIdx + iCount*4+0; //NW to SW.
			iBuffer[iIdx++] = vIdx + iCount*4+1; 
			iBuffer[iIdx++] = vIdx + iCount*4+1; //SW to SE.
			iBuffer[iIdx++] = vIdx + iCount*4+2;
			iBuffer[iIdx++] = vIdx + iCount*4+2; //SE to NE.
			iBuffer[iIdx++] = vIdx + iCount*4+3;
			iBuffer[iIdx++] = vIdx + iCount*4+3; //NE to NW.
			iBuffer[iIdx++] = vIdx + iCount*4+0;
			
			iCount++;
		}
		
		// Returns the next free slot so later outlines can be appended. The buffer needs iIdx + 8
		// * numberOfHeliostats() entries.
		return iIdx;
	}
}
