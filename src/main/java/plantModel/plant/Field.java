package plantModel.plant;

import UI.Savable;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;
import UI.mainScreen.DesignPanel.Guideline;

import Utilities.Hash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.vecmath.Vector3d;

import plantModel.plant.Tasks.BlockingMap;
import plantModel.plant.Tasks.BlockingTask;
import plantModel.plant.Tasks.CombineGridsTask;
import plantModel.plant.Tasks.CosineTask;
import plantModel.plant.Tasks.ShadingTask;
import plantModel.plant.Tasks.Task;
import plantModel.plant.bucketting.HeliostatBucketList;
import plantModel.plant.heliostat.Heliostat;

/**
 * A heliostat field: the project's name and location, its collector, its heliostats keyed by ID
 * and its guidelines. Heliostats iterate in ascending ID order over an immutable snapshot, so a
 * calculation thread and the painting thread can iterate while heliostats are moved.
 */
public class Field implements Iterable<Heliostat>, Location, Savable, DisplayableData {

	private static final String DEFAULT_NAME = "Untitled Project";

	private String name = DEFAULT_NAME;
	private double latitude, longitude;
	private int utcOffset;
	private String filePath;

	private final Collector collector;
	private final TreeMap<Long, Heliostat> heliostats = new TreeMap<Long, Heliostat>();
	private List<Heliostat> snapshot = Collections.emptyList();
	private final Map<Long, Guideline> guidelines = new LinkedHashMap<Long, Guideline>();
	private final List<ChangeListener> listeners = new CopyOnWriteArrayList<ChangeListener>();
	private final MetricsAggregator metricsAggregator;
	private HeliostatBucketList bucketList;

	public Field(FieldData data, Collector collector) {
		setProperties(data.getName(), data.getLatitude(), data.getLongitude(), data.getUTCOffset());
		this.collector = collector;
		collector.setField(this);
		metricsAggregator = new MetricsAggregator();
		bucketList = new HeliostatBucketList(this);
	}

	public static Field buildField(FieldData data, Collection<HeliostatData> helios, Collector collector) {
		Field f = new Field(data, collector);
		List<Heliostat> built = new ArrayList<Heliostat>();
		for (HeliostatData each : helios) {
			built.add(new Heliostat(each, f));
		}
		f.putAll(built);
		return f;
	}

	private void setProperties(String name, double latitude, double longitude, int utcOffset) {
		this.name = name == null ? DEFAULT_NAME : name;
		this.latitude = latitude;
		this.longitude = longitude;
		this.utcOffset = utcOffset;
	}

	/**
	 * Stores a bulk load of heliostats. The bucket list fixes its grid from the heliostats it is
	 * built with, so it is built once over them all and handed to every heliostat.
	 */
	void putAll(Collection<Heliostat> helios) {
		synchronized (this) {
			for (Heliostat each : helios) {
				heliostats.put(each.getHelioID(), each);
			}
			snapshot = null;
		}
		HeliostatBucketList list = new HeliostatBucketList(this);
		for (Heliostat each : this) {
			each.setBucketList(list);
		}
		synchronized (this) {
			bucketList = list;
		}
	}

	/* PROJECT DATA */

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? DEFAULT_NAME : name;
		notifyFieldChanged();
	}

	@Override
	public double getLatitude() {
		return latitude;
	}

	@Override
	public void setLatitude(double newLatitude) {
		latitude = newLatitude;
		notifyFieldChanged();
	}

	@Override
	public double getLongitude() {
		return longitude;
	}

	@Override
	public void setLongitude(double newLongitude) {
		longitude = newLongitude;
		notifyFieldChanged();
	}

	@Override
	public int getUTCOffset() {
		return utcOffset;
	}

	@Override
	public void setUTCOffset(int newUTCOffset) {
		utcOffset = newUTCOffset;
		notifyFieldChanged();
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public Collector getCollector() {
		return collector;
	}

	/* HELIOSTATS */

	private synchronized List<Heliostat> heliostatList() {
		if (snapshot == null) {
			snapshot = Collections.unmodifiableList(new ArrayList<Heliostat>(heliostats.values()));
		}
		return snapshot;
	}

	@Override
	public Iterator<Heliostat> iterator() {
		return heliostatList().iterator();
	}

	public int numberOfHeliostats() {
		return heliostatList().size();
	}

	public Collection<Heliostat> getHeliostats() {
		return heliostatList();
	}

	/**
	 * Files the heliostat under its ID and in the bucket list. Putting a heliostat that is already
	 * filed replaces its bucket entries rather than doubling them.
	 */
	public void putHeliostat(Heliostat h) {
		synchronized (this) {
			if (heliostats.put(h.getHelioID(), h) == h) {
				bucketList.remove(h);
			}
			bucketList.add(h);
			snapshot = null;
		}
		h.setBucketList(bucketList);
		notifyFieldChanged();
	}

	/**
	 * Takes the heliostat out of the store and the bucket list, at its current position and size.
	 * Guideline membership is left alone, since this is also half of every move.
	 */
	public void removeHeliostat(Heliostat h) {
		synchronized (this) {
			if (!heliostats.remove(h.getHelioID(), h)) {
				return;
			}
			bucketList.remove(h);
			snapshot = null;
		}
		notifyFieldChanged();
	}

	public Heliostat addHeliostat(HeliostatData hd) {
		Heliostat h = new Heliostat(hd, this);
		putHeliostat(h);
		return h;
	}

	public void addHeliostats(Collection<HeliostatData> data) {
		synchronized (this) {
			for (HeliostatData each : data) {
				Heliostat h = new Heliostat(each, this);
				heliostats.put(h.getHelioID(), h);
				bucketList.add(h);
				h.setBucketList(bucketList);
			}
			snapshot = null;
		}
		notifyFieldChanged();
	}

	public synchronized Heliostat lookup(Long id) {
		return id == null ? null : heliostats.get(id);
	}

	/* GUIDELINES */

	public synchronized Collection<Guideline> getGuidelines() {
		return Collections.unmodifiableList(new ArrayList<Guideline>(guidelines.values()));
	}

	public void addGuideline(Guideline g) {
		synchronized (this) {
			guidelines.put(g.getUniqueID(), g);
		}
		for (Long id : g) {
			Heliostat h = lookup(id);
			if (h != null) {
				h.setParentGuidelineID(g.getUniqueID());
			}
		}
		notifyFieldChanged();
	}

	public void removeGuideline(Guideline g) {
		synchronized (this) {
			guidelines.remove(g.getUniqueID());
		}
		notifyFieldChanged();
	}

	public synchronized Guideline getGuidelineByID(Long id) {
		return id == null ? null : guidelines.get(id);
	}

	/* CALCULATION */

	/**
	 * Turns every heliostat so that its normal halves the angle between the sun and the
	 * collector's centre, reflecting the sun onto the collector.
	 */
	public void aimHeliostats(Sun s) {
		Vector3d toSun = new Vector3d(s.getDirectionTo());
		toSun.normalize();
		Vector3d collectorCentre = collector.getCentrePoint();
		for (Heliostat each : this) {
			Vector3d normal = new Vector3d(collectorCentre);
			normal.sub(each.getCentrePoint());
			if (normal.lengthSquared() > 0) {
				normal.normalize();
			}
			normal.add(toSun);
			if (normal.lengthSquared() > 0) {
				each.lookInDirection(normal);
			}
		}
	}

	/**
	 * The tasks of one loss calculation, in the order they must run: the grids are combined last.
	 * A null blocking map makes the blocking task build its own.
	 */
	public List<Task> getEfficiencyCalculations(DateTime dt, Sun s, BlockingMap bm) {
		List<Task> tasks = new ArrayList<Task>();
		tasks.add(new CosineTask(this, s));
		tasks.add(new BlockingTask(this, bm));
		tasks.add(new ShadingTask(this, s));
		tasks.add(new CombineGridsTask(this));
		return tasks;
	}

	public double getCosEfficiency() {
		return areaWeightedMean(MetricsAggregator.COS);
	}

	public double getBlockingEfficiency() {
		return areaWeightedMean(MetricsAggregator.BLOCKING);
	}

	public double getShadingEfficiency() {
		return areaWeightedMean(MetricsAggregator.SHADING);
	}

	public double getBSEfficiency() {
		return areaWeightedMean(MetricsAggregator.BLOCKING_SHADING);
	}

	public double getOverallEfficiency() {
		return areaWeightedMean(MetricsAggregator.OVERALL);
	}

	/**
	 * Mean of the heliostats' efficiencies of one kind, weighted by mirror area; 0 for an empty
	 * field.
	 */
	private double areaWeightedMean(int type) {
		double weighted = 0, area = 0;
		for (Heliostat each : this) {
			double e;
			switch (type) {
			case MetricsAggregator.COS:
				e = each.getSolarCosine();
				break;
			case MetricsAggregator.BLOCKING:
				e = each.getBlockingEfficiency();
				break;
			case MetricsAggregator.SHADING:
				e = each.getShadingEfficiency();
				break;
			case MetricsAggregator.BLOCKING_SHADING:
				e = each.getBSEfficiency();
				break;
			default:
				e = each.getOverallEfficiency();
			}
			weighted += e * each.getArea();
			area += each.getArea();
		}
		return area == 0 ? 0 : weighted / area;
	}

	public MetricsAggregator getMetricsAggregator() {
		return metricsAggregator;
	}

	public Collection<Heliostat> getCumulativeModelledHeliostats() {
		return getHeliostats();
	}

	/* CHANGE TRACKING */

	public void notifyFieldChanged() {
		for (ChangeListener each : listeners) {
			each.onChange();
		}
	}

	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * A hash of everything that is saved, to tell whether the field has changed since it was
	 * last saved. Results, aim and file path are left out.
	 */
	public int getHash() {
		int hash = 1;
		hash = Hash.deZero(hash) * Hash.hash(name);
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(latitude));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(longitude));
		hash = Hash.deZero(hash) * Hash.deZero(utcOffset);
		hash = Hash.deZero(hash) * Hash.deZero(collector.getHash());
		for (Heliostat each : this) {
			hash = 31 * Hash.deZero(hash) + each.getHash();
		}
		for (Guideline each : getGuidelines()) {
			hash = 31 * Hash.deZero(hash) + each.getHash();
		}
		return hash;
	}

	/* SAVABLE IMPLEMENTATION */

	@Override
	public Map<String, String> getSavableData() {
		Map<String, String> data = new HashMap<String, String>();
		// Characters that XML 1.0 cannot hold are left out of the saved name.
		data.put("name", name.replaceAll("[^\\u0009\\u000A\\u000D\\u0020-\\uD7FF\\uE000-\\uFFFD]", ""));
		data.put("latitude", Double.toString(latitude));
		data.put("longitude", Double.toString(longitude));
		data.put("utc-offset", Integer.toString(utcOffset));
		return data;
	}

	@Override
	public void populateFrom(Map<String, String> data) {
		setProperties(DEFAULT_NAME, 0, 0, 0);
		if (data.containsKey("name")) {
			name = data.get("name");
		}
		if (data.containsKey("latitude")) {
			latitude = Double.parseDouble(data.get("latitude").trim());
		}
		if (data.containsKey("longitude")) {
			longitude = Double.parseDouble(data.get("longitude").trim());
		}
		if (data.containsKey("utc-offset")) {
			utcOffset = Integer.parseInt(data.get("utc-offset").trim());
		}
		notifyFieldChanged();
	}

	/* DISPLAYABLE DATA IMPLEMENTATION */

	@Override
	public DataModel getDataModel(final DisplayUpdater du) {
		DataModel dm = new DataModel() {
			private static final long serialVersionUID = -1825030216093498391L;

			@Override
			public void onChange(String title, String field, String newValue) {
				try {
					if (field.equals("Name")) {
						setName(newValue);
					} else if (field.equals("Latitude")) {
						setLatitude(Double.parseDouble(newValue));
					} else if (field.equals("Longitude")) {
						setLongitude(Double.parseDouble(newValue));
					} else if (field.equals("UTC Offset")) {
						setUTCOffset(Integer.parseInt(newValue));
					}
				} catch (NumberFormatException e) {
				}
				du.dataUpdated(Field.this);
			}
		};
		Table t1 = new Table();
		t1.add(new Row("Name", name));
		dm.put("Project", t1);
		Table t2 = new Table();
		t2.add(new Row("Latitude", Double.toString(latitude)));
		t2.add(new Row("Longitude", Double.toString(longitude)));
		t2.add(new Row("UTC Offset", Integer.toString(utcOffset)));
		dm.put("Location", t2);
		Table t3 = new Table();
		t3.add(new Row("Heliostats", Integer.toString(numberOfHeliostats())));
		dm.put("Field", t3);
		return dm;
	}
}
