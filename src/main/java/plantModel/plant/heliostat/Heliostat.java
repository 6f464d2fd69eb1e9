/*
 * Models one mirror in the field: a Rectangle with position, size, thickness, user number, ID and
 * parent guideline ID, plus dead grids for blocking, shading and their merge. Geometry setters
 * remove the heliostat from its Field before a change, add it back afterwards, and notify the
 * display updater that getDataModel registers. Shading and blocking neighbours come from the
 * HeliostatBucketList given through setBucketList. Efficiencies read the dead grids and solar
 * cosine, and cumulative values come from the field's MetricsAggregator. getSavableData and
 * populateFrom use the same string keys.
 */
package plantModel.plant.heliostat;

import UI.Savable;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;
import UI.mainScreen.DesignPanel.Guideline;
import UI.mainScreen.DesignPanel.HeliostatDrawable;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import Utilities.ForEach;
import Utilities.Hash;

import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Vector3d;

import plantModel.deadGrids.DeadGrid;
import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.GuidelineIDCounter;
import plantModel.plant.HelioIDCounter;
import plantModel.plant.HeliostatData;
import plantModel.plant.MetricsAggregator;
import plantModel.plant.Sun;
import plantModel.plant.bucketting.Bucket;
import plantModel.plant.bucketting.HeliostatBucketList;

public class Heliostat extends Rectangle implements Savable, DisplayableData {
	/**
	 * While false, setCentrePoint, setDimensions and setThickness leave the field alone, and
	 * setDimensions does not replace the grids. It becomes true only at the end of construction.
	 */
	private boolean built = false;
	private int userNumber;
	private long uniqueID;
	/**
	 * Stays 1 until calcSolarCosine runs, so the overall efficiency is then just the
	 * blocking-shading value.
	 */
	private double solarCosine = 1;
	private DeadGrid blockingGrid, shadingGrid, combinedGrid;
	private static final double tolerance = 0.003;
	private double thickness;
	
	private HeliostatBucketList bucketList;
	private Field field;
	
	private DisplayUpdater updater;
	private Long guidelineID = GuidelineIDCounter.getUnused();
	
	private HeliostatDrawable drawable = null;
	
	/**
	 * populateFrom runs while built is false and field is still null, so its many setCentrePoint
	 * calls never reach a field.
	 */
	public Heliostat(Map<String, String> data, Field f) {
		super(0,0);
		populateFrom(data);
		field = f;
		
		built = true;
	}
	/**
	 * Takes a new ID from the counter. build sets the position before built is true, so the field
	 * is not called here.
	 */
	public Heliostat(HeliostatData data, Field f) {
		super(data.getWidth(), data.getHeight());
		uniqueID = HelioIDCounter.getAndIncrement();
		build(data, f);
	}
	
	public Heliostat(HeliostatData data, long ID, Field f) {
		super(data.getWidth(), data.getHeight());
		uniqueID = ID;
		build(data, f);
	}
	
	private void build(HeliostatData data, Field f) {
		field = f;
		thickness = data.getThickness();
		setCentrePoint(new Vector3d(data.getEast(), data.getNorth(), data.getElevation()));
		userNumber = data.getUserNumber();
		blockingGrid = new DeadGrid(getWidth(), getHeight());
		shadingGrid = new DeadGrid(getWidth(), getHeight());
		combinedGrid = new DeadGrid(getWidth(), getHeight());
		built  = true;		
	}
	
	public Long getParentGuidelineID() {
		return guidelineID;
	}
	
	public DeadGrid getBlockingGrid() {
		return blockingGrid;
	}

	public DeadGrid getShadingGrid() {
		return shadingGrid;
	}
	
	public DeadGrid getCombinedGrid() {
		return combinedGrid;
	}

	public double getNorth() {
		return getCentrePoint().y;
	}
	
	public double getEast() {
		return getCentrePoint().x;
	}
	
	public double getElevation() {
		return getCentrePoint().z;
	}
	
	public int getUserNumber() {
		return userNumber;
	}
	
	/**
	 * Half the diagonal of the width × height × thickness box: a 3 × 4 × 0 mirror gives sqrt(9 +
	 * 16) / 2 = 2.5.
	 */
	public double getRadius() {
		return Math.sqrt(Math.pow(getWidth(), 2) + Math.pow(getHeight(), 2)
				+ Math.pow(getThickness(), 2)) / 2.0;
	}
	
	public long getHelioID() {
		return uniqueID;
	}
	
	/**
	 * Compares squared distance with the squared sum of bounding radii, so no square root is
	 * needed. The check is strict: two 2.5-radius heliostats exactly 5 apart do not clash.
	 */
	public boolean clashesWith(Heliostat h) {
		Vector3d pCent = getCentrePoint();
		Vector3d hCent = h.getCentrePoint();
		double xDist = pCent.x - hCent.x;
		double yDist = pCent.y - hCent.y;
		double zDist = pCent.z - hCent.z;
		double minDist = getRadius() + h.getRadius();
		if((xDist*xDist) + (yDist*yDist) + (zDist*zDist) < minDist*minDist) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * The unshaded fraction of the combined grid times the solar cosine, for example 0.9 × 0.8 =
	 * 0.72.
	 */
	public double getOverallEfficiency() {
		double efficiency = getBSEfficiency();
		efficiency *= getSolarCosine();
		return efficiency;
	}
	
	//Get the fraction that is not shaded 
	public double getShadingEfficiency() {
		return 1 - shadingGrid.getFractionShaded();
	}
	
	public double getBlockingEfficiency() {
		return 1 - blockingGrid.getFractionShaded();
	}
	
	/**
	 * This reflects both losses only after combineDeadGrids has run for the current grids.
	 */
	public double getBSEfficiency() {
		return 1 - combinedGrid.getFractionShaded();
	}
	
	/**
	 * These five getters need a non-null field, and the Map constructor sets field only after
	 * populateFrom.
	 */
	public double getCumulativeShadingEfficiency() {
		return field.getMetricsAggregator().getCumulativeHeliostatEfficiency(this, MetricsAggregator.SHADING);
	}
	
	public double getCumulativeBlockingEfficiency() {
		return field.getMetricsAggregator().getCumulativeHeliostatEfficiency(this, MetricsAggregator.BLOCKING);
	}
	
	public double getCumulativeBSEfficiency() {
		return field.getMetricsAggregator().getCumulativeHeliostatEfficiency(this, MetricsAggregator.BLOCKING_SHADING);
	}
	
	public double getCumulativeCosEfficiency() {
		return field.getMetricsAggregator().getCumulativeHeliostatEfficiency(this, MetricsAggregator.COS);
	}
	
	public double getCumulativeOverallEfficiency() {
		return field.getMetricsAggregator().getCumulativeHeliostatEfficiency(this, MetricsAggregator.OVERALL);
	}
	
	public double getSolarCosine() {
		return solarCosine;
	}
	
	/**
	 * Elevation plus half the face diagonal, the highest a corner can reach at any tilt: a 3 × 4
	 * mirror at elevation 10 gives 12.5.
	 */
	public double getMaximumHeight() {
		double halfWidth = getWidth()/2.0;
		double halfHeight = getHeight()/2.0;
		return getElevation() + Math.sqrt(halfWidth*halfWidth + halfHeight*halfHeight);
	}
	
	/**
	 * Iterates over all the heliostats that are blocking the collector.
	 * @param maxRadius the maximum radius that is required. This method will select the cells in which every
	 * heliostat could be in terms of the furthest out from the cells that the 4 corners are in. This will select a
	 * number of heliostats which is no less than the number of heliostats that could block, therefore this method
	 * might be less efficient than using the version which doesn't take a maximum radius.
	 */
	public void getBlockedHeliostats(double maxRadius, Collector c, ForEach<Heliostat> forEach) {
		// Requires setBucketList to have been called first; the same holds for getShadedHeliostats
		// and getShadowBuckets.
		bucketList.getBlockedHeliostats(maxRadius, this, c, forEach);
	}
	
	public void getBlockedHeliostats(Collector c, ForEach<Heliostat> forEach) {
		getBlockedHeliostats(Double.POSITIVE_INFINITY, c, forEach);
	}
	
	public void getShadedHeliostats(Vector3d shadowDirection, ForEach<Heliostat> forEach) {
		bucketList.getShadedHeliostats(this, shadowDirection, forEach);
	}
	
	/*
	 * This is called after calculating the dead grids for both shading and blocking and merges
	 * them together into a separate combined dead grid, so the shading and blocking grids
	 * themselves are left unchanged.
	 */
	public void combineDeadGrids() {
		// Resetting first keeps results from an earlier merge out of the new combination.
		combinedGrid.reset();
		combinedGrid.mergeWith(shadingGrid);
		combinedGrid.mergeWith(blockingGrid);		
	}
	
	public void setParentGuidelineID(Long guidelineID) {
		this.guidelineID = guidelineID;
	}

	/**
	 * The field is given the heliostat back only after Rectangle has moved the centre and rebuilt
	 * the corners, so it sees the new position.
	 */
	@Override
	public void setCentrePoint(Vector3d centre) {
		if(built && field != null) {
			field.removeHeliostat(this);
		}
		super.setCentrePoint(centre);
		if(built && field != null) {
			field.putHeliostat(this);
		}
		if (updater != null)
			updater.dataUpdated(this);
	}
	
	@Override
	public void setDimensions(double width, double height) {
		if(built && field != null) {
			field.removeHeliostat(this);
		}
		super.setDimensions(width, height);
		if(built) {
			// The dead grids cover the mirror, so they take its new size.
			blockingGrid = new DeadGrid(getWidth(), getHeight());
			shadingGrid = new DeadGrid(getWidth(), getHeight());
			combinedGrid = new DeadGrid(getWidth(), getHeight());
		}
		if(built && field != null) {
			field.putHeliostat(this);
		}
		if (updater != null)
			updater.dataUpdated(this);
	}
	
	/**
	 * Thickness feeds getRadius, so the field is updated around this change just as for a move.
	 */
	public void setThickness(double thickness) {
		if(built && field != null) {
			field.removeHeliostat(this);
		}
		this.thickness = thickness;
		if(built && field != null) {
			field.putHeliostat(this);
		}
		if (updater != null)
			updater.dataUpdated(this);
	}
	
	public double getFocalWidth() {
		return getWidth();
	}
	
	public double getTolerance() {
		return tolerance;
	}

	public void setBucketList(HeliostatBucketList bucketList) {
		this.bucketList = bucketList;
	}

	public double getThickness() {
		return thickness;
	}

	public void getShadowBuckets(Vector3d shadowDir, ForEach<Bucket> feb) {
		bucketList.getShadowBuckets(this, shadowDir, feb);
	}

	public void setUserNumber(int num) {
		userNumber = num;
	}

	/**
	 * @return a HeliostatData object containing all the information for this heliostat
	 * for copying heliostats.
	 */
	public HeliostatData getData() {
		// HeliostatData takes north before east, the same order copy and copyRelative use.
		return new HeliostatData(getNorth(), getEast(), getElevation(), getUserNumber(),
				getWidth(), getHeight(), getThickness());
	}

	public void moveRelative(double deltaEasting, double deltaNorthing, double deltaElevation) {
		this.setCentrePoint(new Vector3d(getEast() + deltaEasting, getNorth() + deltaNorthing,
				getElevation() + deltaElevation));
	}
	
	public void moveAbsolute(double newEasting, double newNorthing, double newElevation) {
		this.setCentrePoint(new Vector3d(newEasting, newNorthing, newElevation));
	}

	public Guideline getParentGuideline() {
		return field.getGuidelineByID(getParentGuidelineID());
	}

	/**
	 * Creates a copy of this heliostat as a new heliostat added to the field it is currently in.
	 * 
	 * @return the new heliostat in the field
	 */
	public Heliostat copy() {
		// The copy keeps the user number and size. Its guideline ID and heliostat ID are not
		// passed on.
		HeliostatData hd = new HeliostatData(getCentrePoint().y, getCentrePoint().x, getElevation(),
				getUserNumber(), getWidth(), getHeight(), getThickness());
		return field.addHeliostat(hd);
	}

	public Heliostat copyRelative(double deltaEasting, double deltaNorthing, int deltaElevation) {
		HeliostatData hd = new HeliostatData(getCentrePoint().y + deltaNorthing,
				getCentrePoint().x + deltaEasting, getElevation() + deltaElevation,
				getUserNumber(), getWidth(), getHeight(), getThickness());
		return field.addHeliostat(hd);
	}

	public Heliostat copyAbsolute(double newEasting, double newNorthing, double newElevation) {
		HeliostatData hd = new HeliostatData(newNorthing, newEasting, newElevation,
				getUserNumber(), getWidth(), getHeight(), getThickness());
		return field.addHeliostat(hd);
	}
	
	/**
	 * getCosineFraction clamps negative results to 0, so a mirror facing away from the sun gets a
	 * cosine of 0.
	 */
	public void calcSolarCosine(Sun s) {
		solarCosine = getCosineFraction(s.getDirectionTo());
	}

	//Combines the dimensions, position, numbers and ids of this heliostat into a single hash value.
	public int getHash() {
		int hash = 1;
		// Each step multiplies the running value by one field's hash, and int overflow wraps. The
		// user number enters without Hash.hash, and guidelineID must be non-null here.
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(getWidth()));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(getHeight()));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(getCentrePoint().x));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(getCentrePoint().y));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(getCentrePoint().z));
		hash = Hash.deZero(hash) * Hash.deZero(userNumber);
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(thickness));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(uniqueID));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(guidelineID.longValue() ));
		return hash;
	}
	/*SAVABLE IMPLEMENTATION*/

	@Override
	public Map<String, String> getSavableData() {
		// These keys must match the ones populateFrom reads, or saved values are lost on load.
		Map<String, String> data = new HashMap<>();
		data.put("east", Double.toString(getEast()));
		data.put("north", Double.toString(getNorth()));
		data.put("elevation", Double.toString(getElevation()));
		data.put("width", Double.toString(getWidth()));
		data.put("height", Double.toString(getHeight()));
		data.put("thickness", Double.toString(getThickness()));
		data.put("user-number", Integer.toString(getUserNumber()));
		data.put("id", Long.toString(getHelioID()));
		data.put("guideline-id", Long.toString(getParentGuidelineID().longValue()));
		return data;
	}

	@Override
	public void populateFrom(Map<String, String> data) {
		// Resets every value first, so a key missing from the map leaves a default rather than an
		// earlier value. For example, a map holding only "east" = "5" gives centre (5, 0, 0), size
		// 0 × 0 and a new ID.
		setCentrePoint(new Vector3d());
		setDimensions(0, 0);
		thickness = 0;
		userNumber = 0;
		uniqueID = HelioIDCounter.getUnused();
		guidelineID = GuidelineIDCounter.getUnused();
		// These 1 × 1 grids are placeholders. They are replaced only when both width and height
		// are present.
		blockingGrid = new DeadGrid(1, 1);
		shadingGrid = new DeadGrid(1, 1);
		combinedGrid = new DeadGrid(1, 1);
		// A malformed number throws NumberFormatException out of this method, leaving the values
		// set before it in place.
		if(data.containsKey("east")) {
			setCentrePoint(new Vector3d(Double.parseDouble(data.get("east")), getCentrePoint().y, getCentrePoint().z));
		}
		if(data.containsKey("north")) {
			setCentrePoint(new Vector3d(getCentrePoint().x, Double.parseDouble(data.get("north")), getCentrePoint().z));
		}
		if(data.containsKey("elevation")) {
			setCentrePoint(new Vector3d(getCentrePoint().x, getCentrePoint().y, Double.parseDouble(data.get("elevation"))));
		}
		if(data.containsKey("width") && data.containsKey("height")) {
			setDimensions(Double.parseDouble(data.get("width")), Double.parseDouble(data.get("height")));
			blockingGrid = new DeadGrid(getWidth(), getHeight());
			shadingGrid = new DeadGrid(getWidth(), getHeight());
			combinedGrid = new DeadGrid(getWidth(), getHeight());
		}
		if(data.containsKey("thickness")) {
			thickness = Double.parseDouble(data.get("thickness"));
		}
		if(data.containsKey("user-number")) {
			userNumber = Integer.parseInt(data.get("user-number"));
		}
		if(data.containsKey("id")) {
			uniqueID = Long.parseLong(data.get("id"));
		} else {
			// A missing id takes a new one from the counter. The getUnused value set above is only
			// a temporary one.
			uniqueID = HelioIDCounter.getAndIncrement();
		}
		if(data.containsKey("guideline-id")) {
			guidelineID = Long.parseLong(data.get("guideline-id"));
		}
	}

	/*DISPLAYABLE DATA IMPLEMENTATION*/

	@Override
	public DataModel getDataModel(DisplayUpdater du) {
		// Registers the updater that every later setter notifies, so the table tracks later edits.
		this.updater = du;
		
		DataModel dm = new DataModel() {
			private static final long serialVersionUID = 3077991602795564611L;

			@Override
			public void onChange(String title, String field, String newValue) {
				try {
					if(title.equals("Heliostat")) {
						if(field.equals("Number")) {
							Heliostat.this.userNumber = Integer.parseInt(newValue);
						}
					} else if(title.equals("Location")) {
						if(field.equals("x")) {
							Heliostat.this.setCentrePoint(new Vector3d(Double.parseDouble(newValue),
									Heliostat.this.getCentrePoint().y, Heliostat.this.getCentrePoint().z));
						} else if(field.equals("y")) {
							Heliostat.this.setCentrePoint(new Vector3d(Heliostat.this.getCentrePoint().x,
									Double.parseDouble(newValue), Heliostat.this.getCentrePoint().z));
						} else if(field.equals("Elevation")) {
							Heliostat.this.setCentrePoint(new Vector3d(Heliostat.this.getCentrePoint().x,
									Heliostat.this.getCentrePoint().y, Double.parseDouble(newValue)));
						}
					} else if(title.equals("Dimensions")) {
						// Values of zero or less are ignored, and unparsable text is dropped by
						// the catch below.
						double newD = Double.parseDouble(newValue);
						if(newD > 0) {
							if(field.equals("Height")) {
								Heliostat.this.setDimensions(Heliostat.this.getWidth(), newD);
							} else if(field.equals("Width")) {
								Heliostat.this.setDimensions(newD, Heliostat.this.getHeight());
							} else if(field.equals("Thickness")) {
								Heliostat.this.setThickness(newD);
							}
						}
					}
				} catch(NumberFormatException e) {}
				// This runs even after a rejected edit, so the display shows the current values
				// again.
				Heliostat.this.updater.dataUpdated(Heliostat.this);
			}
			
		};
		Table t1 = new Table();
		t1.add(new Row("Number", Integer.toString(userNumber)));
		dm.put("Heliostat", t1);
		Table t2 = new Table();
		t2.add(new Row("x", Double.toString(round(getCentrePoint().x))));
		t2.add(new Row("y", Double.toString(round(getCentrePoint().y))));
		t2.add(new Row("Elevation", Double.toString(round(getElevation()))));
		dm.put("Location", t2);
		Table t3 = new Table();
		t3.add(new Row("Width", Double.toString(round(getWidth()))));
		t3.add(new Row("Height", Double.toString(round(getHeight()))));
		t3.add(new Row("Thickness", Double.toString(round(thickness))));
		dm.put("Dimensions", t3);
		return dm;
	}
	
	/**
	 * Rounds to four decimal places: 1.234567 × 10000 = 12345.67, which rounds to 12346 and then
	 * 1.2346.
	 */
	private static final double round(double d) {
		double factor = Math.pow(10, 4);
		return Math.round(d*factor) / factor;
	}

	public HeliostatDrawable getDrawable(SunapseDesignPanel panel) {
		// Built on the first call only, so later calls return the same drawable even when given
		// another panel.
		if( drawable == null )
			drawable = new HeliostatDrawable(panel, this);
		
		return drawable;
	}

}
