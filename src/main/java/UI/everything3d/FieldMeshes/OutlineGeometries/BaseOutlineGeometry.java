package UI.everything3d.FieldMeshes.OutlineGeometries;

import com.jme3.scene.Geometry;

import javax.vecmath.Vector3d;

import plantModel.plant.heliostat.Heliostat;

import plantModel.plant.Field;

public class BaseOutlineGeometry extends Geometry {

	/**
	 * Each vertex takes three floats and each line two indices, so buffers are sized by
	 * multiplying the per-base counts below by these.
	 */
	private static final int VERT_LENGTH = 3, IND_LENGTH = 2;
	/**
	 * Five vertices per base: a center at offset 0 and four legs at offsets 1 to 4. Eight lines
	 * means 16 index entries per heliostat.
	 */
	private static final int VERT_PER_BASE = 5, IND_PER_BASE = 8;

	public BaseOutlineGeometry(Field f) {
		super();
		float[] vBuffer = new float[f.numberOfHeliostats() * VERT_PER_BASE * VERT_LENGTH];
		int[] iBuffer = new int[f.numberOfHeliostats() * IND_PER_BASE * IND_LENGTH];
		buildBaseVertices(f, vBuffer, 0);
		buildBaseIndices(f, iBuffer, 0, 0);
		HeliostatOutlineGeometry.outline(this, vBuffer, iBuffer);
	}

	private int buildBaseVertices(Field field, float[] buffer, int i) {
		// The centre under the mirror, then four legs on the ground, in order round it.
		for (Heliostat h : field) {
			double leg = h.getWidth() / 4;
			i = HeliostatOutlineGeometry.put(buffer, i, h.getCentrePoint());
			i = HeliostatOutlineGeometry.put(buffer, i, new Vector3d(h.getEast() - leg, h.getNorth() - leg, 0));
			i = HeliostatOutlineGeometry.put(buffer, i, new Vector3d(h.getEast() + leg, h.getNorth() - leg, 0));
			i = HeliostatOutlineGeometry.put(buffer, i, new Vector3d(h.getEast() + leg, h.getNorth() + leg, 0));
			i = HeliostatOutlineGeometry.put(buffer, i, new Vector3d(h.getEast() - leg, h.getNorth() + leg, 0));
		}
		return i;
	}
	
	/**
	 * Adds the lines that will make the base outlines.
	 * 
	 * @param f - The field to make the base outlines for.
	 * @param iBuffer - The buffer to store the index values in.
	 * @param iIdx - The current index in the iBuffer.
	 * @param vIdx - The current index for the vertices.
	 * 
	 * @return The index we reach at the end.
	 */
	private int buildBaseIndices(Field f, int[] iBuffer, int iIdx, int vIdx) {
		// iCount always equals helio, so heliostat n's vertices start at vIdx + 5n; with vIdx 0,
		// heliostat 2 uses vertices 10 to 14.
		int iCount = 0;
		for(int helio = 0;helio < f.numberOfHeliostats();helio++) {
			// The index buffer must hold at least iIdx + 16 * numberOfHeliostats() entries, or
			// this throws ArrayIndexOutOfBoundsException.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+1; //Center to leg1.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+0; 
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+2; //Center to leg2.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+0;
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+3; //Center to leg3.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+0;
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+4; //Center to leg4.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+0;
			
			// Joining the legs in order 1-2-3-4-1 closes the ring, so the vertex builder must
			// write the legs in that same order.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+1; //Leg1 to leg2.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+2;
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+2; //Leg2 to leg3.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+3;
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+3; //Leg3 to leg4.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+4;
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+4; //Leg4 to leg1.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_BASE+1;
			
			iCount++;
		}
		
		// Returns the next free slot, so a later builder can keep writing into the same buffer.
		// With no heliostats it returns iIdx unchanged.
		return iIdx;
	}
}
