package zalvoDor.SimAnnealing;

import UI.SunapseFrame;

import plantModel.plant.Field;
import plantModel.plant.Sun;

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
  @SuppressWarnings("unused")
  private SunapseFrame c;
	
	/**Constructor for SimAnnealing.
	 * 
	 * @param field plantModel.plant.Field object that will be optimised.
	 * @param sun plantModel.plant.Sun object that will be used to measure efficiency.
	 * @param control SunapseFrame controlling annealing optimiser. Optional, and can be set to null.
	 */
	public SimAnnealing(Field field, Sun sun, SunapseFrame control){
		throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tP cannot be resolved\n\tP cannot be resolved\n\tP cannot be resolved\n\tThe method newField(Field) is undefined for the type SunapseFrame\n\tMIN_DATE cannot be resolved or is not a field\n\tMAX_DATE cannot be resolved or is not a field\n\tThe constructor Sun(DateTime) is undefined\n\tThe method update(DateTime, Location) in the type Sun is not applicable for the arguments (DateTime)\n\tThe method getAverageOverallEfficiency() is undefined for the type Field\n");
	}

	/**Runs optimisation process.
	 * 
	 */
	@Override
	public void run() {
		throw new Error("Unresolved compilation problems: \n\tP cannot be resolved\n\tP cannot be resolved\n\tP cannot be resolved\n");
	}

	/**Sends new field to controller
	 * 
	 * @param f plantModel.plant.Field representing new field to send to controller.
	 */
	private void update(Field f){//Will allow SunapseFrame to change to new field.
	  throw new Error("Unresolved compilation problem: \n\tThe method newField(Field) is undefined for the type SunapseFrame\n");
	}
	
	/**Returns lowered temperature.
	 * 
	 * @param t Temperature to decrease.
	 * @return decreased t.
	 */
	private double decrementTemp(double t){
		throw new Error("Unresolved compilation problem: \n");
	}

	/**Creates mutated field from an existing field. Won't change field given to method.
	 * 
	 * @param f Field to recreate with changes.
	 * @return Field that is copy of given field given but mutated.
	 */
	private Field mutate(Field f){
		throw new Error("Unresolved compilation problem: \n");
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
		throw new Error("Unresolved compilation problem: \n");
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
		throw new Error("Unresolved compilation problem: \n");
	}

	/**Randomly decides whether a solution should be accepted or not.
	 * 
	 * @param temp Temperature to accept solution at.
	 * @param eval Fitness of field to potentially accept
	 * @return True if ACCEPT, false otherwise.
	 */
	private boolean shouldAcceptAnyway(double temp, double eval){
		throw new Error("Unresolved compilation problem: \n");
	}

	/**Used to access a modified plantModel.plant.Field independently of this class after annealing is done.
	 *
	 * @return plantModel.plant.Field after optimisation
	 */
	public Field getField(){
		throw new Error("Unresolved compilation problem: \n");
	}
}
