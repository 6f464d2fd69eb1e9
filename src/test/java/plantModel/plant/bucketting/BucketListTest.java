/*
 * Checks that the bucket index, asked for the heliostats under a shadow quadrilateral, reports
 * every heliostat inside it when the quadrilateral's long sides run due north. Matches come back
 * through a ForEach callback and are gathered into a set.
 */
package plantModel.plant.bucketting;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Vector3d;

import org.junit.Test;

import Utilities.ForEach;
import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.heliostat.Heliostat;

public class BucketListTest {

	/** A shadow running north over a column of five heliostats 10 m east, its long sides due north. */
	@Test
	public void aShadowWithNorthSouthSidesFindsEveryHeliostatUnderIt() {
		List<HeliostatData> helios = new ArrayList<HeliostatData>();
		for (int i = 0; i < 5; i++)
			helios.add(new HeliostatData(10 * i, 10, 2, i + 1, 4, 4, 0.1));
		Field f = Field.buildField(new FieldData("Column", 33.9, -118.2, -8), helios,
				new Collector(4, 3, 40, new Vector3d(0, -1, 0)));
		// The corners (-1,-1), (12,-1), (12,41) and (-1,41) enclose east 10 and north 0 to 40 with
		// a margin on every side; the shadow direction points north.
		Shadow s = new Shadow() {
			public Vector3d getShadowDirection() { return new Vector3d(0, 1, 0); }
			public Vector3d getP1() { return new Vector3d(-1, -1, 0); }
			public Vector3d getP2() { return new Vector3d(12, -1, 0); }
			public Vector3d getP3() { return new Vector3d(12, 41, 0); }
			public Vector3d getP4() { return new Vector3d(-1, 41, 0); }
		};
		// A set, so a heliostat reported from more than one bucket counts once; exactly five
		// distinct heliostats must be found.
		final Set<Heliostat> found = new HashSet<Heliostat>();
		new BucketList(f).getShadeSet(s, new ForEach<Heliostat>() {
			@Override
			public void pleaseDo(Heliostat each) {
				found.add(each);
			}
		});
		assertEquals(5, found.size());
	}
}
