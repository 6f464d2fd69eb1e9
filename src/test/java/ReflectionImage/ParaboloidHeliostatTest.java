package ReflectionImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.vecmath.Vector3d;

import org.junit.Test;

public class ParaboloidHeliostatTest {

	/**
	 * A new mirror faces straight up. Sunlight falling straight down onto its centre meets the
	 * vertex, depth 0.5 below the centre, and goes straight back up; the same ray 3 m east misses
	 * the 4 m wide mirror.
	 */
	@Test
	public void verticalRayReflectsOnlyInsideTheMirror() {
		// The vertex depth of 0.5 below the centre at height 10 gives the reflection point z 9.5.
		ParaboloidHeliostat mirror = new ParaboloidHeliostat(0, 0, 10, 4, 2, 0.5);
		Ray reflection = new Ray();

		assertTrue(mirror.getReflection(reflection, new Ray(new Vector3d(0, 0, 20), new Vector3d(0, 0, -1))));
		assertEquals(new Vector3d(0, 0, 9.5), reflection.getPos());
		assertEquals(new Vector3d(0, 0, 1), reflection.getDir());

		// A ray at x 3 lies beyond the half-width of 2.
		assertFalse(mirror.getReflection(new Ray(), new Ray(new Vector3d(3, 0, 20), new Vector3d(0, 0, -1))));
	}
}
