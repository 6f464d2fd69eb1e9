package plantModel.plant.Tasks;

import java.util.Collection;

import javax.vecmath.Vector3d;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

/**
 * Projects blocker corners onto each primary heliostat and shades its blocking grid.
 */
public class BlockingTask extends Task {

	private Field f;
	private BlockingMap blockMap;

	public BlockingTask(Field f, BlockingMap blockMap) {
		this.f = f;
		// This requires that a new block map is built anytime the heliostats
		// get dynamic rebuilding / moved
		if (blockMap == null) {
			this.blockMap = new BlockingMap();
			this.blockMap.build(f);
		} else {
			this.blockMap = blockMap;
		}
	}

	@Override
	public boolean doTask() {

		// reset all of the grids before they're reused.
		for (Heliostat each : f) {
			// Grids are reset first so results from a previous time slice do not accumulate.
			each.getBlockingGrid().reset();
		}

		Vector3d collectorToHelio = new Vector3d();
		// Quad of the blocking heliostat corners in the plane P
		Vector3d IntTopE = new Vector3d();
		Vector3d IntTopW = new Vector3d();
		Vector3d IntBotW = new Vector3d();
		Vector3d IntBotE = new Vector3d();

		int size = f.numberOfHeliostats();
		int i = 0;
		// Each heliostat in f is treated as the primary heliostat
		for (Heliostat primary : f) {
			newProgress(i++, 0.0, size - 1);

			// Calculate the vector s, from the collector centre to the
			// heliostat P
			collectorToHelio.sub(primary.getCentrePoint(), f.getCollector().getCentrePoint());
			collectorToHelio.normalize();

			Collection<Heliostat> children = blockMap.get(primary);

			// Each heliostat has other heliostats blocking it.
			for (Heliostat h : children) {
				// If the blocking heilostat is not the primary heliostat
				// (comparison using pointer is okay here)
				if (h != primary) {

					// ...Plane p is defined by the normal collector to P, and the centre of P.
					// get the four intersections between corners of H in the plane p
					// where the collector vector s, is from the centre of the collector to the plane.

					boolean topEHit = primary.planeIntersection(IntTopE, h.getTopE(), collectorToHelio);
					boolean topWHit = primary.planeIntersection(IntTopW, h.getTopW(), collectorToHelio);
					boolean botEHit = primary.planeIntersection(IntBotE, h.getBottomE(), collectorToHelio);
					boolean botWHit = primary.planeIntersection(IntBotW, h.getBottomW(), collectorToHelio);

					// Only a quad whose four corners all hit the plane is shaded; partial hits are
					// skipped.
					if (topEHit && topWHit && botEHit && botWHit) {
						primary.getBlockingGrid().shadeQuad(IntTopW, IntTopE, IntBotE, IntBotW);
					}
				}
			}
		}
		return !isCancelled();
    }
	
}
