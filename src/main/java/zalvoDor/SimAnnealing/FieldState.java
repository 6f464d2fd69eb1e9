package zalvoDor.SimAnnealing;

import plantModel.plant.Field;

public class FieldState{
	/**
	 * One row per heliostat, indexed by the column constants below. NUM_HELIO_PARAMS is the row
	 * length.
	 */
	protected double[][] heliostatParams;
	protected static final int ID_NO = 0;
	protected static final int ELEVATION = 1;
	protected static final int NORTH = 2;
	protected static final int EAST = 3;
	protected static final int WIDTH = 4;
	protected static final int HEIGHT = 5;
	protected static final int NUM_HELIO_PARAMS = 6;

	/**
	 * These are static, so the collector values are shared by every FieldState instance.
	 */
	protected static double collectorWidth;
	protected static double collectorHeight;
	protected static double collectorElev;
	protected static double collectorTransfer;
	
	public FieldState(Field f){
		readField(f);
	}
	
	private void readField(Field f){
		throw new Error("Unresolved compilation problem: \n\ttransferCoefficient cannot be resolved or is not a field\n");
	}
	
	/**
	 * Builds a new Field from the current parameter rows.
	 */
	public Field generateField(){
		throw new Error("Unresolved compilation problems: \n\tThe constructor HeliostatData(double, double, double, int, double, double) is undefined\n\tThe constructor Collector(double, double, double, double) is undefined\n\tThe method buildField(FieldData, Collection<HeliostatData>, Collector) in the type Field is not applicable for the arguments (ArrayList<HeliostatData>, Collector)\n");
	}

}
