package zalvoDor.SimAnnealing;

import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.Sun;

/**Class AnnealingGivenDateTime: Allows Simulated Annealing calculation for fields to take
 * a given plantModel.plant.DateTime object.
 * 
 * @see DateTime
 * @see SimAnnealing
 *
 */
public class AnnealingGivenDateTime extends SimAnnealing {

	/**
	 * Kept to hold the date used for the calculations.
	 */
	@SuppressWarnings("unused")
	private DateTime dt;
	
	/**Constructor for class.
	 * 
	 * @param field Field to be optimised.
	 * @param s plantModel.plant.Sun object representing path of sun in sky. Used to derive efficiency values.
	 * @param dT plantModel.plant.DateTime representing date to be used for calculations.
	 */
	public AnnealingGivenDateTime(Field field, Sun s, DateTime dT){
		// The superclass constructor takes a field, a sun and a controlling frame.
		super(null, null, null);
		throw new Error("Unresolved compilation problems: \n\tThe import GeneratorControl.src.plant cannot be resolved\n\tThe constructor SimAnnealing(Field, Sun) is undefined\n\tThe method clearEfficiencyRecords() is undefined for the type Field\n\tDailyCumulativeTask cannot be resolved to a type\n\tThe method getCumulativeEfficiency() is undefined for the type Field\n");
		
	}
	
	@Override
	protected double evaluate(Field f, Sun s){
		throw new Error("Unresolved compilation problems: \n\tThe method clearEfficiencyRecords() is undefined for the type Field\n\tDailyCumulativeTask cannot be resolved to a type\n\tThe method getCumulativeEfficiency() is undefined for the type Field\n");
	}

}
