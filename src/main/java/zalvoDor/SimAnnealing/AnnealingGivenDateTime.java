package zalvoDor.SimAnnealing;

import UI.mainScreen.ViewMode;

import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.MetricsAggregator;
import plantModel.plant.Sun;
import plantModel.plant.Tasks.CumulativeTask;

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
	private DateTime dt;
	
	/**Constructor for class.
	 * 
	 * @param field Field to be optimised.
	 * @param s plantModel.plant.Sun object representing path of sun in sky. Used to derive efficiency values.
	 * @param dT plantModel.plant.DateTime representing date to be used for calculations.
	 */
	public AnnealingGivenDateTime(Field field, Sun s, DateTime dT){
		// The superclass constructor takes a field, a sun and a controlling frame.
		super(field, s, null);
		dt = dT;
	}
	
	@Override
	protected double evaluate(Field f, Sun s){
		f.getMetricsAggregator().clear();
		// The task models every hour of each day from start to end, so the one date gives the
		// whole day.
		new CumulativeTask(f, new ViewMode(dt.toString(), dt, dt, 1, 1.0)).run();
		return f.getMetricsAggregator().getCumulativeFieldEfficiency(MetricsAggregator.OVERALL);
	}

}
