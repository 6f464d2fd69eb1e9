package UI.mainScreen;

import plantModel.plant.DateTime;

/**
 * A way that the model can be viewed: a named span between a start and end DateTime, with the intervals
 * in days and hours between measurements and the range of sun angles considered valid.
 * 
 * @see ViewConfiguration
 */
public class ViewMode {
	private String name;
	private DateTime start;
	private DateTime end;
	private int dayInterval;
	private double hourInterval;
	/**
	 * Both limits default to 0 until they are set, and no check is made that the minimum is not
	 * above the maximum.
	 */
	private double minSunAngle = 0;
	private double maxSunAngle = 0;
	
	/** 
	 * Construct and initialise a new ViewMode from the given name and hour interval. 
	 * @param name - the name of the ViewMode, e.g. January for the month of January
	 * @param hourInterval - the number of hours between each measurement
	 * */
	public ViewMode(String name, double hourInterval) {
		// This form leaves start and end null, which makes useMonthMeanDays true and
		// isInstantaneous false, and it fixes the day interval at 1.
		this(name, null, null, 1, hourInterval);
	}
	
	/** 
	 * Construct and initialise a new ViewMode from the given start and finish times. 
	 * */
	public ViewMode(String name, DateTime start, DateTime end, int dayInterval, double hourInterval) {
		this.name = name;
		this.start = start;
		this.end = end;
		this.dayInterval = dayInterval;
		this.hourInterval = hourInterval;
	}
	
	/** 
	 * Set the minimum sun angle to be considered valid. 
	 * */
	public void setMinSunAngle(double angle) {
		minSunAngle = angle;
	}
	
	/** 
	 * Set the maximum sun angle to be considered valid.
	 */
	public void setMaxSunAngle(double angle) {
		maxSunAngle = angle;
	}
	
	/** 
	 * Return the minimum sun angle to be considered valid. 
	 */
	public double getMinSunAngle() {
		return minSunAngle;
	}
	
	/** 
	 * Return the maximum sun angle to be considered valid. 
	 */
	public double getMaxSunAngle() {
		return maxSunAngle;
	}
	
	/** 
	 * Return whether this a cumulative measurement (this will be the opposite of isInstantaneous). 
	 */
	public boolean isCumulative() {
		return !isInstantaneous();
	}
	
	/** 
	 * Return whether this an instantaneous measurement, i.e. the start and end DateTimes are equal. 
	 */
	public boolean isInstantaneous() {
		// With either end null the mode is never instantaneous, so it counts as cumulative.
		// Equality depends on DateTime.equals.
		if(start!=null && end!=null) {
			return start.equals(end);
		}
		else {
			return false;
		}
	}
	
	/** 
	 * Return the name of this ViewMode. 
	 */
	public String getName() {
		return this.name;
	}
	
	/** 
	 * Return the first DateTime in this ViewMode. 
	 */
	public DateTime getStartDateTime() {
		return start;
	}
	
	/** 
	 * Return the final DateTime in this ViewMode. 
	 */
	public DateTime getEndDateTime() {
		return end;
	}
	
	/** 
	 * Return whether the mean day of each month should be used, as opposed to actual day numbers.
	 * This is the case when no start or end DateTime is given. 
	 */
	public boolean useMonthMeanDays() {
		// True whenever either end is missing, so a mode with only a start still uses monthly mean
		// days.
		if(start == null || end == null) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/** 
	 * Return the number of days to go to the next measurement by. 
	 */
	public int getDayInterval() {
		return dayInterval;
	}
	
	/** 
	 * Return the number of hours to advance by for measurements. 
	 */
	public double getHourInterval() {
		return hourInterval;
	}
}
