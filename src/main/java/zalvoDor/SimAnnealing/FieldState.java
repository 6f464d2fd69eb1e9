/*
 * Captures a field's layout as plain numbers and rebuilds a Field from them. The constructor reads
 * each heliostat into one table row and saves the collector and site data. Subclasses edit the
 * rows, and generateField assembles the rows, a Collector and the saved FieldData into a new
 * Field.
 */
package zalvoDor.SimAnnealing;

import java.util.ArrayList;

import javax.vecmath.Vector3d;

import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.heliostat.Heliostat;

public class FieldState{
	/**
	 * One row per heliostat in the field's iteration order, indexed by the column constants below.
	 */
	protected double[][] heliostatParams;
	protected static final int ID_NO = 0;
	protected static final int ELEVATION = 1;
	protected static final int NORTH = 2;
	protected static final int EAST = 3;
	protected static final int WIDTH = 4;
	protected static final int HEIGHT = 5;
	protected static final int THICKNESS = 6;
	protected static final int NUM_HELIO_PARAMS = 7;

	/**
	 * These are static, so every FieldState shares them: each readField overwrites them, and
	 * generateField on any instance uses the most recently read collector.
	 */
	protected static double collectorWidth;
	protected static double collectorHeight;
	protected static double collectorElev;
	protected static Vector3d collectorDirection;
	/**
	 * Name and location of the source field, given to the generated one.
	 */
	private FieldData fieldData;
	
	public FieldState(Field f){
		readField(f);
	}
	
	private void readField(Field f){
		// The loop expects iteration over f to yield exactly numberOfHeliostats() heliostats.
		heliostatParams = new double[f.numberOfHeliostats()][NUM_HELIO_PARAMS];
		int i = 0;
		for(Heliostat h : f){
			// The user number is stored as a double and cast back to int in generateField.
			heliostatParams[i][ID_NO] = h.getUserNumber();
			heliostatParams[i][ELEVATION] = h.getElevation();
			heliostatParams[i][NORTH] = h.getNorth();
			heliostatParams[i][EAST] = h.getEast();
			heliostatParams[i][WIDTH] = h.getWidth();
			heliostatParams[i][HEIGHT] = h.getHeight();
			heliostatParams[i][THICKNESS] = h.getThickness();
			i++;
		}
		Collector c = f.getCollector();
		collectorWidth = c.getWidth();
		collectorHeight = c.getHeight();
		collectorElev = c.getElevation();
		collectorDirection = new Vector3d(c.getDirection());
		fieldData = new FieldData(f.getName(), f.getLatitude(), f.getLongitude(), f.getUTCOffset());
	}
	
	public Field generateField(){
		ArrayList<HeliostatData> helios = new ArrayList<HeliostatData>();
		for(double[] each : heliostatParams){
			// New HeliostatData and Collector objects are built on each call, so the method can be
			// repeated after further edits.
			helios.add(new HeliostatData(each[NORTH], each[EAST], each[ELEVATION], (int)each[ID_NO], each[WIDTH], each[HEIGHT], each[THICKNESS]));
		}
		Collector c = new Collector(collectorWidth, collectorHeight, collectorElev, new Vector3d(collectorDirection));
		return Field.buildField(fieldData, helios, c);
	}

}
