package UI.everything3d.FieldMeshes.OutlineGeometries;

import com.jme3.scene.Geometry;
import com.jme3.scene.Mesh;
import com.jme3.scene.Spatial.CullHint;
import com.jme3.scene.VertexBuffer.Type;

import UI.everything3d.MaterialManager;
import UI.everything3d.SolarRender;

import java.awt.Color;

import javax.vecmath.Tuple3d;

import plantModel.plant.heliostat.Heliostat;

import plantModel.plant.Field;

public class HeliostatOutlineGeometry extends Geometry {

	private static final int VERT_LENGTH = 3, IND_LENGTH = 2;
	/**
	 * Four corners and four lines per heliostat: 12 floats and 8 index entries each.
	 */
	private static final int VERT_PER_HELIOSTAT = 4, IND_PER_HELIOSTAT = 4;

	public HeliostatOutlineGeometry(Field f) {
		super();
		float[] vBuffer = new float[f.numberOfHeliostats() * VERT_PER_HELIOSTAT * VERT_LENGTH];
		int[] iBuffer = new int[f.numberOfHeliostats() * IND_PER_HELIOSTAT * IND_LENGTH];
		buildHeliostatVertices(f, vBuffer, 0);
		buildHeliostatIndices(f, iBuffer, 0, 0);
		outline(this, vBuffer, iBuffer);
	}

	private int buildHeliostatVertices(Field field, float[] buffer, int i) {
		// NW, SW, SE, NE, as the indices join them.
		for (Heliostat h : field) {
			i = put(buffer, i, h.getTopW());
			i = put(buffer, i, h.getBottomW());
			i = put(buffer, i, h.getBottomE());
			i = put(buffer, i, h.getTopE());
		}
		return i;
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
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_HELIOSTAT+0; //NW to SW.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_HELIOSTAT+1; 
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_HELIOSTAT+1; //SW to SE.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_HELIOSTAT+2;
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_HELIOSTAT+2; //SE to NE.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_HELIOSTAT+3;
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_HELIOSTAT+3; //NE to NW.
			iBuffer[iIdx++] = vIdx + iCount*VERT_PER_HELIOSTAT+0;
			
			iCount++;
		}
		
		// Returns the next free slot so later outlines can be appended. The buffer needs iIdx + 8
		// * numberOfHeliostats() entries.
		return iIdx;
	}

	/**
	 * Gives an outline geometry its line mesh and its black unshaded material.
	 */
	static void outline(Geometry g, float[] vBuffer, int[] iBuffer) {
		Mesh mesh = new Mesh();
		mesh.setMode(Mesh.Mode.Lines);
		mesh.setBuffer(Type.Position, VERT_LENGTH, vBuffer);
		mesh.setBuffer(Type.Index, IND_LENGTH, iBuffer);
		mesh.updateBound();
		g.setMesh(mesh);
		g.setMaterial(MaterialManager.getUnshaded(Color.black));
		g.setCullHint(CullHint.Dynamic);
	}

	/**
	 * Writes a model point as a jME vertex at i; returns the next free slot.
	 */
	static int put(float[] buffer, int i, Tuple3d p) {
		float[] v = SolarRender.lukeToJME(p).toArray(null);
		System.arraycopy(v, 0, buffer, i, VERT_LENGTH);
		return i + VERT_LENGTH;
	}
}
