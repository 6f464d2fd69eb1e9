/*
 * Rebuilds each heliostat's combined grid. All combined grids are reset first, then each heliostat
 * merges its dead grids in turn, with progress per heliostat and a false return once cancellation
 * is seen.
 */
package plantModel.plant.Tasks;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

public class CombineGridsTask extends Task {

	Field f;

	public CombineGridsTask(Field field) {
		f = field;
	}

	@Override
	public boolean doTask() {
		int size = f.numberOfHeliostats();
		int i = 0;
		for (Heliostat each : f) {
			each.getCombinedGrid().reset();
		}

		for (Heliostat each : f) {
			if (isCancelled())
				return false;
			newProgress(i, 0.0, size - 1);
			each.combineDeadGrids();
			i++;
		}
		newProgress(1.0, 0.0, 1.0);
		return !isCancelled();
	}
}
