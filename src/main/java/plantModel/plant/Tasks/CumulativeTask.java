/*
 * Runs the model across a span of dates and hours. doTask builds the DateTimes, either twelve
 * fixed days or every dayInterval-th day from the start day to the end day, each sampled every
 * hourInterval hours from midnight. runCalculations builds one BlockingMap shared by all slices.
 * For each time it aims the field and runs the efficiency tasks when the sun passes the angle
 * limits, then wraps the outcome in a ModelResult. That result goes to the optional callback and
 * to the field's MetricsAggregator, followed by a progress update.
 */
package plantModel.plant.Tasks;

import UI.mainScreen.ViewMode;

import Utilities.ForEach;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.Sun;

public class CumulativeTask extends Task {

	private Field f;
	private ForEach<ModelResult> femr;
	private int totalCalcs;
	private int completed = 0;
	private double previous = Double.NEGATIVE_INFINITY;
	private ViewMode viewMode;

	public CumulativeTask(Field f, ViewMode viewMode) {
		this(f, viewMode, null);
	}

	public CumulativeTask(Field f, ViewMode viewMode, ForEach<ModelResult> femr) {
		this.f = f;
		this.femr = femr;
		this.viewMode = viewMode;
	}

	/**
	 * Turns completed slices into a day count for the progress message, truncated to one decimal.
	 * Example: 10 days and 48 of 96 slices done gives 10 × 0.5 = 5.0, shown as "Day 5.0/10". The
	 * message only changes when the truncated value grows.
	 */
	public void registerTimeDone() {
		completed++;
		double fraction =  (double)completed / totalCalcs;
		int daysInCalc;
		if (viewMode.useMonthMeanDays()) {
			daysInCalc = 12;
		} else {
			// Sampled days, rounded up since the first day of the span is always one; an interval of
			// 0 would throw, though doTask skips that case.
			daysInCalc = (viewMode.getEndDateTime().getDayNumber() - viewMode.getStartDateTime().getDayNumber() + viewMode.getDayInterval()) / viewMode.getDayInterval();
		}
		double scaled = daysInCalc * fraction;
		scaled = (int) (scaled * 10) / 10d;
		if (scaled > previous) {
			previous = scaled;
			newProgress(completed, 0.0, totalCalcs, "Day " + scaled + "/" + daysInCalc);
		}
	}

	@Override
	public boolean doTask() {
		Collection<DateTime> models = new ArrayList<DateTime>();
		if (viewMode.useMonthMeanDays()) {
			if (viewMode.getHourInterval() > 0)
				models.addAll(buildMonthMeanDays());
		} else {
			if (viewMode.getDayInterval() > 0 && viewMode.getHourInterval() > 0) {
				// The end day is inclusive, and every date uses the start date's year. A zero
				// interval on either axis leaves the list empty.
				for (int date = viewMode.getStartDateTime().getDayNumber(); date <= viewMode.getEndDateTime().getDayNumber() && !isCancelled(); date+= viewMode.getDayInterval()) {
					for (double time = 0; time < 24; time += viewMode.getHourInterval()) {
						DateTime dt = new DateTime(time, date, viewMode.getStartDateTime().getYear());
						models.add(dt);
					}
				}
			}
		}
		totalCalcs = models.size();

		runCalculations(models);

		newProgress(1.0, 0.0, 1.0);

		return !isCancelled();
	}

	private Collection<DateTime> buildMonthMeanDays() {
		Collection<DateTime> meanDays = new ArrayList<DateTime>();
		// Twelve fixed day numbers, stamped with the current calendar year rather than the view's
		// start year.
		int dates[] = { 17, 47, 75, 105, 135, 162, 198, 228, 258, 288, 318, 344 };
		for (int date : dates) {
			for (double time = 0; time < 24 && !isCancelled(); time += viewMode.getHourInterval()) {
				DateTime dt = new DateTime(time, date, Calendar.getInstance().get(Calendar.YEAR));
				meanDays.add(dt);
			}
		}
		return meanDays;
	}

	private void runCalculations(Collection<DateTime> models) {
		// Built once from the heliostats' current positions and reused for every slice.
		BlockingMap bm = new BlockingMap();
		bm.build(f);
		List<Task> tasks;
		for (DateTime dt : models) {
			// The slice's own tasks are not registered with the manager, so a cancel is seen here.
			if (isCancelled())
				return;
			Sun s = new Sun(dt, f);
			if (validDateTime(dt, s)) {
				f.aimHeliostats(s);
				tasks = f.getEfficiencyCalculations(dt, s, bm);
				for (Task each : tasks) {
					each.run();
				}
			}
			// When the time is invalid, no efficiencies are recomputed and the result is marked
			// unmodelled, so the aggregator stores zeros for it.
			ModelResult mr = new ModelResult(dt, f, validDateTime(dt, s));
			if (femr != null) {
				femr.pleaseDo(mr);
			}
			f.getMetricsAggregator().add(mr);
			registerTimeDone();
		}
	}

	/**
	 * A slice is valid only when the sun is above the horizon and, before solar noon, above the
	 * minimum angle or, after noon, above the maximum angle. A solar hour of exactly 12 is never
	 * valid.
	 */
	private boolean validDateTime(DateTime dt, Sun s) {
		if (s.isInSky()) {
			if (s.getSolarHour() < 12 && s.getElevation() > viewMode.getMinSunAngle()) { // if in the morning
				return true;
			} else if (s.getSolarHour() > 12 && s.getElevation() > viewMode.getMaxSunAngle()) { // if in the afternoon
				return true;
			}
		}
		return false;
	}

}
