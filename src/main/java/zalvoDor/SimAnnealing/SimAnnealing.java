package zalvoDor.SimAnnealing;

import UI.SunapseFrame;

import Utilities.P;

import plantModel.plant.Field;
import plantModel.plant.Sun;
import plantModel.plant.Tasks.Task;

import zalvoDor.Mutator;

/**Simulated Annealing Optimiser for solar plants
 * 
 *
 */
public class SimAnnealing implements Runnable {

	/**Initial temperature for annealing.*/
	private static double startTemp;
	/**Number of evaluations made.*/
	@SuppressWarnings("unused")
	private static int evaluationCount = 0;
	/**Boltzmann constant used for calculations.*/
	public static double k;
	/**Temperature to decrement when necessary.*/
	private double originalD;
	/**Minimum temperature at which annealing stops.*/
	private double minTemp;
	/**Field being optimised.*/
	private Field f;
	/**plantModel.plant.Sun object representing sun.*/
	private Sun s;
	/**String for showing output of optimisation.*/
	@SuppressWarnings("unused")
	private String result;
	/**How much the temperature is decremented each iteration.*/
	private double decrement;
	/**Amount of iterations to have at each temperature.*/
	private static final int numIterations = 100;
	/**Amount of evaluations without improvement before halting optimisation.*/
	@SuppressWarnings("unused")
  public static final int plateauThreshold = 1;
	/**Frame controlling the optimiser; may be null.*/
  private SunapseFrame c;
	/**Field the search currently stands at, and its fitness.*/
	private Field current;
	private double currentEval;
	/**Fitness of the best field found, which f holds.*/
	private double bestEval;
	
	/**Constructor for SimAnnealing.
	 * 
	 * @param field plantModel.plant.Field object that will be optimised.
	 * @param sun plantModel.plant.Sun object that will be used to measure efficiency.
	 * @param control SunapseFrame controlling annealing optimiser. Optional, and can be set to null.
	 */
	public SimAnnealing(Field field, Sun sun, SunapseFrame control){
		f = field;
		s = sun;
		c = control;
		// Temperatures are in percentage points of efficiency: at temperature 1 a field one point
		// worse is accepted with probability 1/e.
		startTemp = 1.0;
		k = 0.01;
		decrement = 0.1;
		minTemp = 0.1;
	}

	/**Runs optimisation process.
	 * 
	 */
	@Override
	public void run() {
		current = f;
		currentEval = bestEval = evaluate(f, s);
		P.ln("Starting efficiency: " + bestEval);
		for(double temp = startTemp; temp > minTemp; temp = decrementTemp(temp)){
			for(int i = 0; i < numIterations; i++){
				Field next = mutate(current);
				double eval = evaluate(next, s);
				if(eval > currentEval || shouldAcceptAnyway(temp, eval)){
					current = next;
					accept(eval);
				}
			}
			P.ln("Temperature " + temp + ": current efficiency " + currentEval + ", best " + bestEval);
		}
		P.ln("Best efficiency: " + bestEval);
	}

	/**Sends new field to controller
	 * 
	 * @param f plantModel.plant.Field representing new field to send to controller.
	 */
	private void update(Field f){//Will allow SunapseFrame to change to new field.
	  if(c != null){
	    c.showNewField(f);
	  }
	}
	
	/**Returns lowered temperature.
	 * 
	 * @param t Temperature to decrease.
	 * @return decreased t.
	 */
	private double decrementTemp(double t){
		return t - decrement;
	}

	/**Creates mutated field from an existing field. Won't change field given to method.
	 * 
	 * @param f Field to recreate with changes.
	 * @return Field that is copy of given field given but mutated.
	 */
	private Field mutate(Field f){
		// Each heliostat moves by up to a metre.
		return Mutator.randomHeliostatMovement(f, 1.0);
	}

	/**Evaluates fitness of a field.
	 * 
	 * Calculates fitness of a field for annealing. Takes an plantModel.plant.Sun object as it requires a plantModel.plant.Sun's efficiency ratings
	 * to calculate fitness.
	 * 
	 * @param Fi plantModel.plant.Field to evaluate.
	 * @param s plantModel.plant.Sun to base calculation on.
	 * @return double representing fitness of field.
	 */
	protected double evaluate(Field Fi, Sun s){
		evaluationCount++;
		Fi.aimHeliostats(s);
		for(Task each : Fi.getEfficiencyCalculations(s.getDateTime(), s, null)){
			each.run();
		}
		return Fi.getOverallEfficiency();
	}
	
	@SuppressWarnings("unused")
	private double dodgyEvaluate(Field f, Sun s){
	  throw new Error("Unresolved compilation problems: \n\tMIN_DATE cannot be resolved or is not a field\n\tMAX_DATE cannot be resolved or is not a field\n\tThe constructor Sun(DateTime) is undefined\n\tThe method update(DateTime, Location) in the type Sun is not applicable for the arguments (DateTime)\n\tThe method getAverageOverallEfficiency() is undefined for the type Field\n");
	}
	
	/**Ensures that the latest field is accepted.
	 * 
	 * @param eval Fitness of field to be accepted.
	 */
	private void accept(double eval){
		currentEval = eval;
		if(eval > bestEval){
			bestEval = eval;
			f = current;
		}
		update(current);
	}

	/**Randomly decides whether a solution should be accepted or not.
	 * 
	 * @param temp Temperature to accept solution at.
	 * @param eval Fitness of field to potentially accept
	 * @return True if ACCEPT, false otherwise.
	 */
	boolean shouldAcceptAnyway(double temp, double eval){
		return Math.random() < Math.exp((eval - currentEval) / (k * temp));
	}

	/**Used to access a modified plantModel.plant.Field independently of this class after annealing is done.
	 *
	 * @return plantModel.plant.Field after optimisation
	 */
	public Field getField(){
		return f;
	}
}
