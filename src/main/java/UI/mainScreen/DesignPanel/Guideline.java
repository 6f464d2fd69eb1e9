package UI.mainScreen.DesignPanel;

import UI.Savable;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.vecmath.Point2d;

import plantModel.plant.Field;
import plantModel.plant.HeliostatData;
import plantModel.plant.heliostat.Heliostat;

import Utilities.ForEach;

/**
 * The list holds heliostat IDs, not heliostats; any change to its contents calls resample.
 */
public abstract class Guideline extends ArrayList<Long> implements DisplayableData, Savable {

	private static final long serialVersionUID = -8498175177986854981L;
	
	private Field field;
	private long uniqueID;
	private static long lastID;
	
	public Guideline(Field field){
		this.field = field;
		// The creation time in milliseconds is the ID, moved past the last one given, so two
		// guidelines made in the same millisecond do not share one.
		this.uniqueID = lastID = Math.max(System.currentTimeMillis(), lastID + 1);
	}
	
	public Guideline(Map<String, String> data, Field field){
		this.field = field;
		populateFrom(data);
	}
	
	public abstract GuidelineType getType();
	
	public Field getField(){
		return field;
	}
	
	protected void resample(){
		//no-op
		
		//used when a major change that could invalidate internal caches happens.
	}
	
	/**
	 * Puts the heliostat at index i of this guideline on p, at its own elevation.
	 */
	protected void placeHeliostat(int i, Point2d p){
		Heliostat h = field.lookup(get(i));
		if(h != null)
			h.moveAbsolute(p.x, p.y, h.getElevation());
	}
	
	public void onDelete() {
		//called before deletion, so we can remove heliostats.
		
		for(Long l : toArray(new Long[0]))
			remove(l);
	}
	
	@Override
	public boolean add(Long object) {
		boolean ret = super.add(object);
			
		if(ret)
			resample();
		
		return ret;
	}
	
	@Override
	public boolean addAll(Collection<? extends Long> collection) {
		boolean ret = super.addAll(collection);
		
		if(ret)
			resample();
		
		return ret;
	}
	
	@Override
	public Long remove(int index) {
		// Unlike the other removers, this always resamples, since a successful index removal
		// always changes the list.
		Long ret = super.remove(index);
		
		resample();
		
		return ret;
	}
	
	@Override
	public boolean remove(Object object) {
		boolean ret = super.remove(object);
		
		if(ret)
			resample();
		
		return ret;
	}
	
	@Override
	public boolean removeAll(Collection<?> collection) {
		boolean ret = super.removeAll(collection);
		
		if(ret)
			resample();
		
		return ret;
	}
	
	public void setNumberOfHeliostats(int count, HeliostatData data){
		// Heliostats taken off the guideline leave the field too.
		while(size() > count) getField().removeHeliostat(getField().lookup(remove(size() - 1)));
		
		while(size() < count){
			Heliostat newItem = new Heliostat(data, getField());
			newItem.setParentGuidelineID(getUniqueID());
			getField().putHeliostat(newItem);
			add(newItem.getHelioID());
		}
	}
	
	public void forEachHeliostat(ForEach<Heliostat> action){
		for(Long l : this){
			Heliostat h = field.lookup(l);
			if(h != null)
				action.pleaseDo(h);
		}
	}
	
	public void setNumberOfHeliostats(int count){
		// Copies this list before removing, since removeAll cannot safely take the list it is
		// removing from.
		removeAll(new ArrayList<Long>(this));
		
		List<Long> newIDs = new ArrayList<Long>();
		
		for(int i = 0; i < count; i++){
			Heliostat baseHeliostat = new Heliostat(NewHeliostatDetails.getHeliostatData(), field);
			newIDs.add(baseHeliostat.getHelioID());
			field.putHeliostat(baseHeliostat);
		}
		
		// One addAll means only a single resample for the whole batch.
		addAll(newIDs);
	}
	
	public int getNumberOfHeliostats(){
		return size();
	}
	
	public Guideline copy(double dx, double dy){
		Guideline ret = getEmptyCopy();
		ret.move(dx, dy);
		
		for(Long l : this){
			Heliostat h = field.lookup(l);
			// Throws if an ID has no heliostat in the field, unlike forEachHeliostat which skips
			// it.
			ret.add(h.copyRelative(dx, dy, 0).getHelioID());
		}
		
		return ret;
	}
	
	public abstract Guideline getEmptyCopy();
	
	public abstract void move(double dx, double dy);
	
	/**
	 * Samples the guideline at a position from 0 (start) to 1 (end).
	 */
	public abstract Point2d sampleAt(double linear);
	
	public abstract List<Point2d> arcIntersections(double x, double y, double r, double t1, double t2);
	public abstract List<Point2d> lineIntersections(double x, double y);
	
	public abstract Drawable getDrawable(SunapseDesignPanel panel);
	
	@Override
	public abstract DataModel getDataModel(DisplayUpdater updater);
	
	/**
	 * The data model every guideline starts with: its type and its number of heliostats. A new
	 * number places new heliostats with the New Heliostat details; other edits go to onChange.
	 */
	protected DataModel buildDataModel(final DisplayUpdater updater){
		DataModel dm = new DataModel(){
			private static final long serialVersionUID = 3077991602795564611L;

			@Override
			public void onChange(String title, String field, String newValue){
				try{
					if(field.equals("Heliostats"))
						setNumberOfHeliostats(Math.max(0, Integer.parseInt(newValue)), NewHeliostatDetails.getHeliostatData());
					else
						Guideline.this.onChange(title, field, Double.parseDouble(newValue));
				} catch(NumberFormatException e){}
				updater.dataUpdated(Guideline.this);
			}
		};
		Table t = new Table();
		t.add(new Row("Type", getType().name()));
		t.add(new Row("Heliostats", Integer.toString(size())));
		dm.put("Guideline", t);
		return dm;
	}
	
	protected void onChange(String title, String field, double value){}
	
	/**
	 * A table of a point's x and y, to three decimal places.
	 */
	protected static Table pointTable(Point2d p){
		Table t = new Table();
		t.add(new Row("x", Math.round(p.x * 1000) / 1000.0 + ""));
		t.add(new Row("y", Math.round(p.y * 1000) / 1000.0 + ""));
		return t;
	}
	
	public abstract int getHash();
	
	public long getUniqueID(){return uniqueID;}
	
	@Override
	public Map<String, String> getSavableData(){
		Map<String, String> ret = getSavableGuidelineData();
		
		//common data
		ret.put("id", uniqueID + "");
		ret.put("type", getType().name());
		
		StringBuilder heliostats = new StringBuilder();
		for(Long l : this){
			if(heliostats.length() > 0)
				heliostats.append(',');
			heliostats.append(l);
		}
		ret.put("heliostats", heliostats.toString());
		
		return ret;
	}
	
	public abstract Map<String, String> getSavableGuidelineData();
	
	public abstract void populateGuidelineFrom(Map<String, String> data);
	
	@Override
	public void populateFrom(Map<String, String> data){
		// The ID is read first; subclass data is then loaded, and only after that are heliostats
		// reloaded, replacing any present.
		Long id = Long.parseLong(data.get("id"));
		
		uniqueID = id;
		
		//guideline specific data
		populateGuidelineFrom(data);
		
		clear();
		
		List<Long> heliostats = parseHeliostats(data.get("heliostats"));
		addAll(heliostats);
	}
	
	private List<Long> parseHeliostats(String string){
		List<Long> ret = new ArrayList<Long>();		
		
		// An empty string splits to one empty part, which is skipped, giving an empty list.
		String[] parts = string.split(",");
		for(String part : parts){
			if(!part.isEmpty())
				ret.add(Long.parseLong(part));
		}
				
		return ret;
	}
}
