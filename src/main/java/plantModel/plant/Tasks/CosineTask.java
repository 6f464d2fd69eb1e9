/*
 * Computes each heliostat's solar cosine for one Sun position, reporting progress per heliostat
 * and returning false as soon as cancellation is seen between heliostats.
 */
package plantModel.plant.Tasks;

import plantModel.plant.Field;
import plantModel.plant.Sun;
import plantModel.plant.heliostat.Heliostat;

public class CosineTask extends Task {

	Sun s;
	Field f;

	public CosineTask(Field field, Sun s) {
		this.s = s;
		this.f = field;
	}

	@Override
	public boolean doTask() {
		int size = f.numberOfHeliostats();
		int i = 0;
		for (Heliostat h : f) {
			if (isCancelled())
				return false;
			h.calcSolarCosine(s);
			newProgress(i++, 0.0, size - 1);
		}
		newProgress(1.0, 0.0, 1.0);
		return !isCancelled();

	}

}
