/*
 * Accumulates efficiency results from successive ModelResult time slices. Each add first folds
 * every heliostat's area-weighted efficiencies into running per-heliostat sums, counting one layer
 * per modelled slice. It then records the field-wide efficiencies for that slice, keyed by its
 * DateTime. The cumulative getters divide the summed weighted values by area times layer count to
 * give mean efficiencies, and clear resets all of this state.
 */
package plantModel.plant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import plantModel.plant.Tasks.ModelResult;
import plantModel.plant.heliostat.Heliostat;

public class MetricsAggregator {
	
	/**
	 * Indices 0 to 4 below select a slot in every efficiency array kept here; the type argument of
	 * each getter must be one of them.
	 */
	private static final int NUM_EFFICIENCIES = 5;
	public static final int COS = 0;
	public static final int BLOCKING = 1;
	public static final int SHADING = 2;
	public static final int BLOCKING_SHADING = 3;
	public static final int OVERALL = 4;
	
	/**
	 * The Efficiencies of the heliostat across the entire date range, in order COS, BLOCKING, SHADING, BLOCKING_SHADING, OVERALL
	 */
	private Map<Heliostat, double[]> helioEfficiencies = new HashMap<Heliostat, double[]>();
	
	/**
	 * Counts only modelled slices, so the cumulative means cover only times when the field was
	 * actually modelled.
	 */
	private int cumulatedLayers = 0;
	
	/**
	 * Sorted by DateTime. A repeated DateTime overwrites its map entry, while timeSlices gains a
	 * second copy.
	 */
	private Map<DateTime, double[]> timeSliceEfficiencies = new TreeMap<DateTime, double[]>();
	private List<DateTime> timeSlices = new ArrayList<DateTime>();
	
	public MetricsAggregator() {
	}
	
	public Collection<DateTime> getTimeSlices() {
		return timeSlices;
	}
	
	/**
	 * Throws NullPointerException if dt was never added.
	 */
	public double getEfficiencyAtTimeSlice(DateTime dt, int type) {
		return timeSliceEfficiencies.get(dt)[type];
	}
	
	/**
	 * Gives an area-weighted mean over the heliostats in the map. Example: heliostats of 10 and 30
	 * m² with overall 0.5 and 0.9 over two layers sum to 10 + 54 = 64, and dividing by 40 × 2 = 80
	 * gives 0.8. With no modelled layer both totals are 0, so the result is NaN.
	 */
	public double getCumulativeFieldEfficiency(int type) {
		double effectiveArea = 0, cumulativeArea = 0;
		for (Map.Entry<Heliostat, double[]> each : helioEfficiencies.entrySet()) {
			effectiveArea += each.getValue()[type];
			cumulativeArea += each.getKey().getArea();
		}
		cumulativeArea *= cumulatedLayers;
		return effectiveArea / cumulativeArea;
	}
	
	/**
	 * A heliostat never added returns 0 rather than dividing.
	 */
	public double getCumulativeHeliostatEfficiency(Heliostat h, int type) {
		if (!helioEfficiencies.containsKey(h)) {
			return 0;
		}
		return helioEfficiencies.get(h)[type] / (cumulatedLayers * h.getArea());
	}

	public void add(ModelResult mr) {
		
		updateAllCumulativeMaps(mr);
		updateTimeSliceEfficiences(mr);
		
	}

	private void updateTimeSliceEfficiences(ModelResult mr) {
		// Store and overwrite each time slices efficiency values.
		DateTime dt = mr.getDateTime();
		Field f = mr.getField();
		// An unmodelled slice still gets an entry with all five efficiencies zero, so every added
		// DateTime can be queried.
		if (!mr.isModelled()) {
			double[] efficiencies = new double[NUM_EFFICIENCIES];
			for (int i = 0; i < NUM_EFFICIENCIES; i++) {
				efficiencies[i] = 0;
			}
			timeSliceEfficiencies.put(dt, efficiencies);
		} else {
			double[] efficiencies = new double[NUM_EFFICIENCIES];
			efficiencies[COS] = f.getCosEfficiency();
			efficiencies[BLOCKING] = f.getBlockingEfficiency();
			efficiencies[SHADING] = f.getShadingEfficiency();
			efficiencies[BLOCKING_SHADING] = f.getBSEfficiency();
			efficiencies[OVERALL] = f.getOverallEfficiency();
			timeSliceEfficiencies.put(dt, efficiencies);
		}
		timeSlices.add(dt);
	}

	private void updateAllCumulativeMaps(ModelResult mr) {
		// Cumulatively update all efficiency heliostat maps
		if (!mr.isModelled())
			return;
		Field f = mr.getField();
		// Each stored value is efficiency times area, so dividing later by total area gives an
		// area-weighted mean. The first sight of a heliostat creates its array, and later slices
		// add to it in place.
		for (Heliostat each : f) {
			double area = each.getArea();
			double[] d = helioEfficiencies.get(each);
			if (d != null) {
				d[COS] += each.getSolarCosine() * area;
				d[BLOCKING] += each.getBlockingEfficiency() * area;
				d[SHADING] += each.getShadingEfficiency() * area;
				d[BLOCKING_SHADING] += each.getBSEfficiency() * area;
				d[OVERALL] += each.getOverallEfficiency() * area;
			} else {
				double[] efficiencies = new double[NUM_EFFICIENCIES];
				efficiencies[COS] = each.getSolarCosine() * area;
				efficiencies[BLOCKING] = each.getBlockingEfficiency() * area;
				efficiencies[SHADING] = each.getShadingEfficiency() * area;
				efficiencies[BLOCKING_SHADING] = each.getBSEfficiency() * area;
				efficiencies[OVERALL] = each.getOverallEfficiency() * area;
				helioEfficiencies.put(each, efficiencies);
			}
		}
		// Incremented once per modelled slice, however many heliostats it held.
		cumulatedLayers++;
	}

	/**
	 * Returns to the empty state so the next run's means start from zero layers.
	 */
	public void clear() {
		helioEfficiencies.clear();
		timeSliceEfficiencies.clear();
		timeSlices.clear();
		cumulatedLayers = 0;
	}

}
