package plantModel.plant.Tasks;

import Utilities.ForEach;

import java.util.HashMap;
import java.util.HashSet;

import javax.vecmath.Vector3d;

import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

/**
 * For each heliostat, the set of heliostats that may block its reflected path to the collector.
 */
public class BlockingMap extends HashMap<Heliostat, HashSet<Heliostat>> {

	private static final long serialVersionUID = 3829016374886342262L;

	public void build(final Field f) {
		double maxHeight = getMaxHeight(f);

		for (final Heliostat parent : f) {
			Vector3d origDirection = new Vector3d(parent.getDirection());

			Vector3d dir = new Vector3d();
			dir.sub(f.getCollector().getCentrePoint(), parent.getCentrePoint());
			dir.normalize();

			// Each heliostat is temporarily aimed at the collector to find candidates, then
			// restored to its original direction.
			parent.lookInDirection(dir);

			HashSet<Heliostat> childList = getChildList(f, parent, maxHeight);
			put(parent, childList);
			parent.lookInDirection(origDirection);
		}
	}

	private HashSet<Heliostat> getChildList(final Field f, final Heliostat h, double maxHeight) {
		// Squared half-diagonal, since lengthSquared returns squared lengths: (w² + h²) / 2.
		final double sightRadius = lengthSquared(h.getWidth(), h.getHeight()) / 2;

		final double maxRadius = getMaxRadius(h, f, maxHeight);

		final HashSet<Heliostat> blockSet = new HashSet<Heliostat>();

		h.getBlockedHeliostats(maxRadius, f.getCollector(),
				new ForEach<Heliostat>() {

					@Override
					public void pleaseDo(Heliostat val) {
						if (isBlocking(sightRadius, h, val, f.getCollector())) {
							blockSet.add(val);
						}
					}
				});

		return blockSet;
	}

	private boolean isBlocking(double sightRadius, Heliostat parent, Heliostat each, Collector c) {
		// A heliostat never blocks itself.
		if (each.equals(parent))
			return false;

		// a = parent helio centre point
		Vector3d a = parent.getCentrePoint();

		// p = each helio centre point
		Vector3d p = each.getCentrePoint();

		// n = unit vector in collector direction
		Vector3d n = new Vector3d();
		n.sub(c.getCentrePoint(), parent.getCentrePoint());
		n.normalize();

		// b =a-p in unit vector direction of collector
		// ie, a-p is projected onto the unit vector.
		// However, this value projected is precisely the parallel distance from
		// p to a... Needs to be checked and then scaled to correspond to the
		// closest point to a on the projection of vector p
		Vector3d aminusp = new Vector3d();
		aminusp.sub(a, p);
		// number is negative as unit vector is in the other direction than p to
		// a.
		double aminuspdotn = aminusp.dot(n);
		// A positive projection means the candidate lies behind the parent relative to the
		// collector, so it cannot block.
		if (aminuspdotn > 0) {
			return false;
			// Correction for cases where element is further away than parent?
			
		}

		n.scale(aminuspdotn);

		// Is a problem in determining sight radius as the centre may not be
		// the closest point... but may work both ways... if the centre of the
		// parent were blocked from the corner of another... would need to do
		// the
		// parent to element check too.
		Vector3d perp = new Vector3d();
		perp.sub(aminusp, n);
		// Squared perpendicular distance from the candidate centre to the parent-to-collector
		// line.
		double perpDist = lengthSquared(perp);

		// accounts for the width of the mirror that is protruding past the
		// centre.
		perpDist -= lengthSquared(each.getWidth(), each.getHeight()) / 2;

		if (perpDist <= sightRadius)
		{
			return true;
		}
		return false;
	}

	/**
	 * Find the squared length of the hypotenuse given the two sides.
	 * 
	 * @return The length squared of the hypotenuse.
	 */
	private static double lengthSquared(double x, double y) {
		return (x * x) + (y * y);
	}

	/**
	 * Find the squared length of the hypotenuse given the vector
	 * 
	 * @return The length squared of the hypotenuse.
	 */
	private static double lengthSquared(Vector3d v1) {
		double x = v1.x;
		double y = v1.y;
		double z = v1.z;
		return (x * x) + (y * y) + (z * z);
	}

	/**
	 * Horizontal distance along the collector line beyond which the line is above the tallest
	 * heliostat, so nothing further can block.
	 */
	private double getMaxRadius(Heliostat h, Field f, double maxHeight) {
		Vector3d collectorToHelio = new Vector3d();
		collectorToHelio.sub(h.getCentrePoint(), f.getCollector().getCentrePoint());
		collectorToHelio.normalize();

		Vector3d helioToCollector = new Vector3d();
		helioToCollector.scale(-1, collectorToHelio);

		double x = helioToCollector.x;
		double y = helioToCollector.y;
		double z = helioToCollector.z;

		// Collector not above the heliostat: no radius limit.
		if (z <= 0) {
			return Double.POSITIVE_INFINITY;
		}

		// Vertical rise per horizontal metre; zero horizontal distance makes this infinite and the
		// radius 0.
		double zPerMeter = z / Math.sqrt((x * x) + (y * y));

		return maxHeight / zPerMeter;
	}

	private double getMaxHeight(Field f) {
		double maxHeight = Double.NEGATIVE_INFINITY;
		for (Heliostat h : f) {
			maxHeight = Math.max(h.getMaximumHeight(), maxHeight);
		}
		return maxHeight;
	}

}
