/*
 * Keeps an angle in radians continuous across readings that jump by a full turn: updateAngle keeps
 * the candidate nearest the last value, while setAngle stores a value outright. After either call
 * the magnitude never exceeds two pi.
 */
package UI.mainScreen.DesignPanel;

public class AngleTracker { //keeps an angle continuous when a new reading wraps around by a full turn

	double oldReading;
	
	public AngleTracker(double initAngle) {
		oldReading = initAngle;
	}
	public double getAngle() {
		return oldReading;
	}
	/**
	 * Of newReading, newReading minus two pi and newReading plus two pi, keeps whichever is
	 * nearest the last angle; e.g. last 3.1 and new -3.1 gives 3.183 rather than a jump of about
	 * 6.2.
	 */
	public double updateAngle(double newReading) { //returns the angle in radians
		double tPosDist;
		double tNegDist;
		double absDist;
		absDist = Math.abs(newReading-oldReading);
		tPosDist = Math.abs(newReading-2*Math.PI-oldReading);
		tNegDist = Math.abs(newReading+2*Math.PI-oldReading);
		if(absDist<tPosDist) {
			if(tNegDist<absDist) {
				oldReading = newReading+2*Math.PI;
			}
			else {
				oldReading = newReading;
			}
		}
		else {
			if(tNegDist<tPosDist) {
				oldReading = newReading+2*Math.PI;
			}
			else {
				oldReading = newReading-2*Math.PI;
			}
		}
		if(oldReading>2*Math.PI||oldReading<-2*Math.PI) {
			oldReading = oldReading%(2*Math.PI);

		}
		return oldReading;
	}
	public void setAngle(double angle) {
		if(angle>2*Math.PI||angle<-2*Math.PI) {
			angle = angle%(2*Math.PI);
		}
		oldReading = angle;
	}
}
