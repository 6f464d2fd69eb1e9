package tests;

import plantModel.plant.Field;

/**
 * Sets up a field with one receiver, shifts every heliostat and prints a fixed target value.
 */
public class OptimizePlay {

	public static void main(String[] args) {
		OptimizePlay op = new OptimizePlay();
		op.go();
	}

	private void go() {
		double powerIncidence = 1e6;
		Location studyLocation = Location.getPasadenaLocation();
		
		// The power incidence is 1e6 and the receiver sits at height 250.
		Field testField = new Field(20,20,250,powerIncidence,studyLocation);
		testField.addReceiver(new Receiver(new Location(0,0,250)));
		
		for (int i = 0; i < testField.numberHeliostats(); i++) {
			testField.moveHeliostatRelative(testField.getHeliostat(i), 50, 50, 50);
		}
		
		// The target is never computed here, so it always prints zero.
		double target = 0;
		
		System.out.printf("Target=%g\n",target);

		System.out.println();
		System.out.println("The aiming strategy is AtTarget and the procedure is 2phase.");
		System.out.println();
	
	}

	/**
	 * Averages the field efficiency over every day from MIN_DATE through MAX_DATE inclusive, hence
	 * the divide by days plus one.
	 */
	private double dodgyEvaluate(Field field) {
		DateTime start = field.getSunGeometry().getJulianStart();
		DateTime step = start;
		int days = MIN_DATE.daysUntil(MAX_DATE);
		double sum = 0;
		for (int d = 0; d <= days; d++) {
			Sun sun = new Sun(step);
			sum += field.getAverageOverallEfficiency();
			step = step.nextDay();
		}
		double value = sum/(days+1);
		return value;
	}

}
