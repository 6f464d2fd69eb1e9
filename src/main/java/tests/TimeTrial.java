package tests;

import java.util.ArrayList;
import java.util.Random;

import plantModel.plant.Field;

public class TimeTrial {

	/**
	 * Builds six fields for i = 0, 20, ..., 100 and discards them. Each count is 1 to i, or
	 * exactly 1 when i is 0.
	 */
	public void run() {
		Random rand = new Random();
		ArrayList<Field> feldspars = new ArrayList<>();
		int heliostatCount;
		for (int i = 0; i <= 100; i += 20) {
			heliostatCount = (i > 0 ? rand.nextInt(i) : 0) + 1;
			feldspars.add(new Field(heliostatCount,true,1e6, Location.getPasadenaLocation()));
		}
	}
	
	public static void main(String[] args) {
		new TimeTrial().run();
	}

}
