/*
 * Models a rectangular collector surface that sits on the vertical axis at some elevation and
 * faces a chosen direction. Changes to size or centre are passed on to the owning Field once
 * setField has been called. The same state is written to and read back from a string map, in
 * getSavableData and populateFrom. getDataModel exposes it as three editable tables; its DataModel
 * parses each edit, applies it through the overridden setters and then tells the DisplayUpdater
 * the collector changed.
 */
package plantModel.plant;

import UI.Savable;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;

import Utilities.Hash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3d;

import plantModel.plant.heliostat.Rectangle;

public class Collector extends Rectangle implements Savable, DisplayableData {

	/**
	 * Set only through setField; while it is null, size and position changes notify no one, which
	 * covers everything done during construction.
	 */
	private Field parent;
	/**
	 * Overwritten by every getDataModel call, so all DataModels built from this collector report
	 * to the most recent updater.
	 */
	private DisplayUpdater updater;

	/**
	 * Puts the centre on the vertical axis at the given elevation before orienting the surface.
	 */
	public Collector(double width, double height, double elevation, Vector3d direction) {
		super(width, height);
		this.setCentrePoint(new Vector3d(0.0, 0.0, elevation));
		this.lookInDirection(direction);
	}
	
	/**
	 * A malformed number in the map makes populateFrom throw NumberFormatException, which escapes
	 * this constructor.
	 */
	public Collector(Map<String, String> data) {
		super(0.0, 0.0);
		this.populateFrom(data);
	}
	
	
	public void setField(Field field) {
		this.parent = field;
	}
	
	@Override
	public void setCentrePoint(Vector3d v) {
		super.setCentrePoint(v);
		if(parent != null) {
			parent.notifyFieldChanged();
		}
	}
	
	@Override
	public void setDimensions(double width, double height) {
		super.setDimensions(width, height);
		if(this.parent != null) {
			parent.notifyFieldChanged();
		}
	}
	
	public double getElevation() {
		return this.getCentrePoint().z;
	}
	
	/**
	 * Multiplies per-value hashes of width, height, centre x/y/z and direction x/y/z, each first
	 * passed through Hash.deZero. Because int multiplication commutes, the same eight values in
	 * any order give the same result, and overflow simply wraps.
	 */
	public int getHash() {
		int hash = 1;
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(this.getWidth()));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(this.getHeight()));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(this.getCentrePoint().x));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(this.getCentrePoint().y));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(this.getCentrePoint().z));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(this.getDirection().x));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(this.getDirection().y));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(this.getDirection().z));
		return hash;
	}

	@Override
	public Map<String, String> getSavableData() {
		// Position is saved only as elevation, so a reloaded collector has centre x and y of 0
		// even if they were set to something else.
		Map<String, String> data = new HashMap<String, String>();
		data.put("width", Double.toString(this.getWidth()));
		data.put("height", Double.toString(this.getHeight()));
		data.put("elevation", Double.toString(this.getElevation()));
		data.put("dirX", Double.toString(this.getDirection().x));
		data.put("dirY", Double.toString(this.getDirection().y));
		data.put("dirZ", Double.toString(this.getDirection().z));
		return data;
	}

	@Override
	public void populateFrom(Map<String, String> data) {
		// Resets to zero size and a default direction first, so keys missing from the map do not
		// leave earlier values behind. Elevation has no reset, so without an "elevation" key the
		// current centre is kept.
		this.setDimensions(0.0, 0.0);
		this.setDirection(new Vector3d(0.0,-1.0,0.0));
		// Width and height are applied only as a pair, and direction only when all three
		// components are present; a malformed number throws NumberFormatException out of this
		// method.
		if(data.containsKey("width") && data.containsKey("height")) {
			this.setDimensions(Double.parseDouble(data.get("width")), Double.parseDouble(data.get("height")));
		}
		if(data.containsKey("elevation")) {
			this.setCentrePoint(new Vector3d(0.0,0.0, Double.parseDouble(data.get("elevation"))));
		}
		if(data.containsKey("dirX") && data.containsKey("dirY") && data.containsKey("dirZ")) {
			this.lookInDirection(new Vector3d(
					Double.parseDouble(data.get("dirX")),
					Double.parseDouble(data.get("dirY")),
					Double.parseDouble(data.get("dirZ"))));
		}
	}

	@Override
	public DataModel getDataModel(DisplayUpdater du) {
		this.updater = du;
		// The titles and field names tested in onChange must match the table keys and row names
		// added below, or edits are silently ignored.
		DataModel dm = new DataModel() {

			@Override
			public void onChange(String title, String field, String newValue) {
				// Any parse failure is swallowed and leaves the value unchanged, and the updater
				// is called either way.
				try {
					if(title.equals("Collector")) {
						double newD = Double.parseDouble(newValue);
						// Width and height edits of zero or less are ignored. Elevation accepts
						// any value and always resets centre x and y to 0.
						if(newD > 0.0 && field.equals("Width")) {
							setDimensions(Double.parseDouble(newValue), getHeight());
						}
						if(newD > 0.0 && field.equals("Height")) {
							setDimensions(getWidth(), Double.parseDouble(newValue));
						}
					} else if(title.equals("Position")) {
						if(field.equals("Elevation")) {
							setCentrePoint(new Vector3d(0.0,0.0,Double.parseDouble(newValue)));
						}
					} else if(title.equals("Direction")) {
						if(field.equals("Normal")) {
							// e.g. "(3, 0, 4)" parses to (3, 0, 4), which normalizes to (0.6, 0,
							// 0.8).
							Vector3d dir = parseVector3d(newValue);
							dir.normalize();
							setDirection(dir);
						}
					}
				} catch(Exception e){
				}
				updater.dataUpdated(Collector.this);
			}
			
			private Vector3d parseVector3d(String string) throws NumberFormatException {
				// Strips brackets and every space before splitting, so "(1,2,3)", "1, 2, 3" and "(
				// 1 ,2,3 )" all give three parts; any other count throws NumberFormatException.
				String[] strings = string.replace("(", "").replace(")", "").replace(" ", "").split(",");
				if(strings.length != 3) {
					throw new NumberFormatException();
				}
				List<Double> doubles = new ArrayList<Double>();
				for(String each : strings) {
					doubles.add(Double.parseDouble(each));
				}
				return new Vector3d(doubles.get(0),doubles.get(1),doubles.get(2));
			}

			private static final long serialVersionUID = 7853856623297485348L;};
		Table t1 = new Table();
		t1.add(new Row("Width",Double.toString(getWidth())));
		t1.add(new Row("Height",Double.toString(getHeight())));
		dm.put("Collector", t1);
		Table t2 = new Table();
		t2.add(new Row("Elevation",Double.toString(getElevation())));
		dm.put("Position", t2);
		Table t3 = new Table();
		// Shown rounded to four decimal places, so the text in the table can differ slightly from
		// the stored vector.
		t3.add(new Row("Normal",Vec3dToString(getDirection())));
		dm.put("Direction", t3);
		return dm;
	}
	
	private static final String Vec3dToString(Vector3d v){
		return new StringBuilder("(").append(round(v.x)).append(", ")
									 .append(round(v.y)).append(", ")
									 .append(round(v.z)).append(")").toString();
	}
	
	/**
	 * e.g. 0.123456 → 1234.56 → rounds to 1235 → 0.1235.
	 */
	private static final double round(double d) {
		double factor = Math.pow(10, 4);
		return Math.round(d*factor)/factor;
	}

}
