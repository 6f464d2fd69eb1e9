/*
 * Adapts a field's heliostats to the generic table. Each row is one heliostat, in the field's
 * iteration order, and the seven columns are number, elevation, north, east, width, height and
 * thickness. Reads go through getCell. Edits go through valueChangedAt, which cancels the
 * controller's tasks before it writes the parsed value back to the heliostat. update swaps in a
 * field and redraws the table.
 */
package UI.mainScreen.Tables;

import UI.mainScreen.ControllerPanel;

import java.util.Iterator;

import javax.vecmath.Vector3d;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

public class HeliostatTable extends Table {

	
	private Field f;

	public HeliostatTable(Field f, ControllerPanel c) {
		super(c);
		this.f = f;
		
		initTable();
		
	}
	
	public void update(Field f){
		this.f = f;
		
		fireUpdated();
	}

	/**
	 * The column order here must match columnName and columnClass; any index outside 0 to 6 yields
	 * null.
	 */
	private final static Object getCell(int colNum, Heliostat h){
		
		switch(colNum){
		
		case 0:{
			return h.getUserNumber();
		}
		case 1:{
			return h.getElevation();
		}
		
		case 2:{
			return h.getNorth();
		}
		
		case 3:{
			return h.getEast();
		}
		
		case 4:{
			return h.getWidth();
		}
		
		case 5:{
			return h.getHeight();
		}
		
		case 6:{
			return h.getThickness();
		}
		
		}
		return null;
	}
	
	@Override
	public void valueChangedAt(Object o, int row, int col) throws Exception {
		Heliostat h = getHeliostatByRow(row);
		
		if (h != null && o != null){
			// A calculation running over the field stops before a heliostat changes.
			controller.cancelTasks();
			switch (col){
			case 0:{
				h.setUserNumber(parseInt(o));
				break;
			}
			case 1:{
				// Elevation is the centre point's z, north its y and east its x. Each edit builds
				// a new vector that keeps the other two coordinates.
				h.setCentrePoint(new Vector3d(h.getCentrePoint().x, h.getCentrePoint().y, parseDouble(o)));
				break;
			}
			case 2:{
				h.setCentrePoint(new Vector3d(h.getCentrePoint().x, parseDouble(o), h.getCentrePoint().z));
				break;
			}
			case 3:{
				h.setCentrePoint(new Vector3d(parseDouble(o), h.getCentrePoint().y, h.getCentrePoint().z));
				break;
			}
			case 4:{
				// Width and height are set together, so each edit passes the current value of the
				// other dimension unchanged.
				h.setDimensions(parseDouble(o), h.getHeight());
				break;
			}
			case 5:{
				h.setDimensions(h.getWidth(), parseDouble(o));
				break;
			}
			case 6:{
				h.setThickness(parseDouble(o));
				break;
			}
			}
		}
	}
	
	/**
	 * Edited values arrive either as text or already as a Double. A malformed string throws
	 * NumberFormatException, which the model's setValueAt catches and reports in an error dialog.
	 */
	private double parseDouble(Object o){
		if (o instanceof String){
			return Double.parseDouble((String)o);
		}
		else{
			return (Double)o;
		}
	}
	
	private int parseInt(Object o){
		if (o instanceof String){
			return Integer.parseInt((String)o);
		}
		else{
			return (Integer)o;
		}
	}
	
	/**
	 * Walks the field's iterator up to the row-th heliostat, so each lookup is linear in the row.
	 * Returns null when the row is past the end; for example, row 3 of a field with three
	 * heliostats.
	 */
	private Heliostat getHeliostatByRow(int row) {
		int i = 0;
		Iterator<Heliostat> iterator = f.iterator();
		while (iterator.hasNext()){
			Heliostat h = iterator.next();
			if (i++ == row){
				return h;
			}
		}
		return null;
	}
	
	@Override
	public Object valueAt(int row, int col) {
		// Guards against rows past the end before the iterator is walked at all.
		if (row >= f.numberOfHeliostats()){
			return null;
		}
		Heliostat h = getHeliostatByRow(row);
		
		if (h != null){
			return getCell(col, h);
		}

		return null;
	}

	@Override
	public String columnName(int col) {
		switch (col){
		case 0:{
			return "Number";
		}
		case 1: {
			return "Elevation";
		}
		
		case 2:{
			return "North";
		}
		case 3:{
			return "East";
		}
		
		case 4:{
			return "Width";
		}
		case 5:{
			return "Height";
		}
		case 6:{
			return "Thickness";
		}
		default:
			return null;
		}
	}

	@Override
	public boolean isEditable(int row, int col) {
		return true;
	}

	@Override
	public int numColumns() {
		return 7;
	}

	@Override
	public int numRows() {
		// A null field reads as an empty table rather than failing.
		if(f != null){
			return  f.numberOfHeliostats();
		}
		else{
			return 0;
		}
	}

	@Override
	public Class columnClass(int col) {
		switch(col){
		case 0:{
			return Integer.class;
		}
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:{
			return Double.class;
		}
		default:
			return null;
		}
	}

}
