/*
 * Holds a moment as clock hour, minute, day of year and year, and provides calendar and solar-time
 * helpers around it. Every constructor and mutator ends in build, which carries overflowing or
 * negative minutes into hours, hours into days and days into years. The year-walking helpers let
 * one day count cross any number of year boundaries in either direction. From the stored day
 * number and year, getMonth, getDayOfMonth and getDate rebuild the calendar date, and hashCode,
 * equals and compareTo order and identify instances.
 */
package plantModel.plant;

import java.util.Calendar;

public class DateTime implements Comparable<DateTime> {

	/**
	 * Indexed by month minus one in getMonthString.
	 */
	private static final String[] monthStr = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
	/**
	 * Indexed directly by day of month, 1 to 31, so 21 gives "st" and 22 gives "nd".
	 */
	private static final String[] suffixes = {
		    /*    0 */ "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
		    /*   10 */ "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
		    /*   20 */ "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
		    /*   30 */ "th", "st"
		};

	private int clockHour;
	private int clockMinutes;
	/**
	 * Day of year; getDayNumber(day, month, year) makes 1 January day 1.
	 */
	private int dayNumber;
	private int year;
	/**
	 * Both this and leapYear are derived from the final year at the end of build.
	 */
	private int daysInYear;
	private boolean leapYear;

	public DateTime(int hour, int minute, int day, int year){
		build(hour,minute,day,year);
	}

	public DateTime(double time, int day, int year){
		build(time,day,year);
	}

	/**
	 * Months outside 1 to 12 give a day number below 1 or past the year's length, which build then
	 * carries into the right year.
	 */
	public DateTime(int hour, int minute, int day, int month, int year){
		build(hour,minute,getDayNumber(day, month, year),year);
	}

	public DateTime(){
		Calendar c = Calendar.getInstance();

		int day = c.get(Calendar.DATE);
		// Calendar.MONTH is zero-based and Calendar.HOUR runs 0 to 11, hence the +1 here and the
		// +12 for afternoon hours below.
		int month = c.get(Calendar.MONTH)+1;
		int year = c.get(Calendar.YEAR);

		int hourVal = c.get(Calendar.HOUR) + (c.get(Calendar.AM_PM) == Calendar.PM ? 12 : 0);
		int minuteVal = c.get(Calendar.MINUTE);

		build(hourVal,minuteVal,getDayNumber(day, month, year),year);
	}

	public DateTime(DateTime dt) {
		// Goes through getClockTime, so minutes come back by rounding the fraction times 60, e.g.
		// 17 minutes → 0.28333… → 17.
		this(dt.getClockTime(), dt.getDayNumber(), dt.getYear());
	}

	/**
	 * Carries overflow and underflow upward in order (minutes, then hours, then days, then years)
	 * and only then sets the leap flag and year length from the resulting year.
	 */
	private void build(int hour, int minute, int day, int year) {
		// Java's % keeps the sign of the dividend, so negative values are wrapped explicitly

		if(minute < 0)
			clockMinutes = (60 + minute%60)%60;
		else
			clockMinutes = minute%60;

		// e.g. hour 0, minute -30, day 10: clockMinutes 30, hourOffset -1, clockHour 23, dayOffset
		// -1, giving 23:30 on day 9.
		int hourOffset = (int)Math.floor(minute/60.0);

		if(hour + hourOffset < 0)
			clockHour = (24 + (hour + hourOffset)%24)%24;
		else
			clockHour = (hour + hourOffset)%24;

		int dayOffset = (int)Math.floor((hour+hourOffset)/24.0);


		int yearOffset;

		// Negative day totals walk back through earlier years; all others walk forward from the
		// given year.
		if (day + dayOffset < 0) {
			yearOffset = calculateNegativeYearOffset(day+dayOffset,year);
			dayNumber = calculateNegativeDayNumber(day+dayOffset, year);
		} else {
			yearOffset = calculatePositiveYearOffset(day+dayOffset,year);
			dayNumber = calculatePositiveDayNumber(day+dayOffset, year);
		}	

		this.year = year + yearOffset;
		leapYear = isLeapYear(this.year);

		daysInYear = leapYear ? 366 : 365;												
	}

	private void build(double time, int day, int year) {

		// e.g. 13.75 → 0.75 × 60 = 45 minutes → 13:45.
		int minutes = (int)Math.round((time - (int)Math.floor(time))*60);

		// rounding may reach a full hour; clamp to the last minute
		if(minutes == 60) {
			minutes--;
		}

		build((int)Math.floor(time),minutes, day, year);
	}

	/**
	 * Subtracts successive year lengths starting at currentYear until the count is no longer
	 * positive, then adds back the last length; e.g. day 400 from 2021: 400 − 365 = 35, 35 − 365 =
	 * −330, +365 → 35.
	 */
	private static int calculatePositiveDayNumber(int dayNumber, int currentYear) {

		int yearLength = 0;

		while(dayNumber > 0) {		
			yearLength = isLeapYear(currentYear++) ? 366 : 365;
			dayNumber -= yearLength;
		}

		dayNumber += yearLength;

		
		return dayNumber;
	}

	/**
	 * Counts the years fully exceeded in the same walk: 400 in 2021 exceeds 365 once, giving day
	 * 35 of 2022, while day 365 of a non-leap year exceeds nothing and stays put.
	 */
	private static int calculatePositiveYearOffset(int dayNumber, int currentYear) {
		int yearOffset = 0;
	
		int yearLength = 0;

		while(dayNumber >= 0) {
			yearLength = isLeapYear(currentYear++) ? 366 : 365;
			if (dayNumber > yearLength) {
				yearOffset++;
			}
			dayNumber -= yearLength;
		}
		
		dayNumber += yearLength;
			
		return yearOffset;
	}

	/**
	 * Adds the lengths of earlier years until the count is non-negative; e.g. −10 from 2021 adds
	 * 366 for 2020, giving day 356, and calculateNegativeYearOffset returns −1 for the same walk.
	 */
	private static int calculateNegativeDayNumber(int dayNumber, int currentYear) {
		int yearLength;

		while(dayNumber < 0) {
			currentYear--;
			yearLength = isLeapYear(currentYear) ? 366 : 365;
			dayNumber += yearLength;
		}

		return dayNumber;
	}

	private static int calculateNegativeYearOffset(int dayNumber, int currentYear) {
		int yearOffset = 0;

		while(dayNumber < 0) {
			currentYear--;
			int yearLength = isLeapYear(currentYear) ? 366 : 365;
			dayNumber += yearLength;
			yearOffset--;
		}

		return yearOffset;
	}

	/**
	 * Adds the lengths of all months before month to day, using a local array so February's leap
	 * adjustment never leaks between calls; e.g. 5 March 2024 → 31 + 29 + 5 = 65.
	 */
	private static int getDayNumber(int day,int month,int year) {

		int [] months = {31,28,31,30,31,30,31,31,30,31,30,31}; // Number of days in each month

		months[1] = isLeapYear(year) ? 29 : 28;

		int dayNum = 0;

		// Months past 12 wrap into following years, with February switched to each new year's
		// length.
		if(month > 0) {
			for(int i = 0; i < (month-1); i++){
				dayNum += months[i%months.length]; 
				if(i%months.length == months.length - 1) {
					year++;
					months[1] = isLeapYear(year) ? 29 : 28;
				}
			}
		} else {
			// Month 0 or below counts back from December of the previous year, e.g. month 0, day 5
			// → −31 + 5 = −26, which build then carries into the prior year.
			year--;
			months[1] = isLeapYear(year) ? 29 : 28;
			for(int i = -1; i >= month; i--) { // for every month before january
				dayNum -= months[(months.length + i % months.length) % months.length];				
				if((i - 1)%months.length == 0) {
					year--; // count back
					months[1] = isLeapYear(year) ? 29 : 28; // get number of days of february in past year
				}
			}
		}

		return dayNum + day;
	}

	/**
	 * 
	 * @return the year
	 */
	public int getYear() {
		return this.year;
	}

	public int getDayNumber() {
		return this.dayNumber;
	}

	public int getNumberDaysInYear() {
		return this.daysInYear;
	}

	public static int getNumberDaysInYear(int year){
		return isLeapYear(year) ? 366 : 365;
	}

	/**
	 * 
	 * @return double The time of day in 24 hour format
	 */
	public double getClockTime() {
		return clockHour + clockMinutes/60.0;
	}

	public int getClockHour() {
		return clockHour;
	}

	public int getClockMinutes() {
		return clockMinutes;
	}

	public DateTime getSolarTime(Sun s) {
		// Minutes that round to 60 are passed on unclamped and build carries them, e.g. solar hour
		// 11.999 → 11:60 → 12:00.
		int astHourFormat = (int)Math.floor(s.getSolarHour()); // Turn Solar Hour into traditional hour:min format
		int astMinFormat = (int)Math.round((s.getSolarHour() - (int)Math.floor(s.getSolarHour()))*60);
		return new DateTime(astHourFormat,astMinFormat,this.getDayNumber(),this.getYear()); // Turn into DateTime
	}

	/**
	 * 
	 * @return true if it is a leap year
	 */
	public boolean isLeapYear() {
		return leapYear;
	}

	private static boolean isLeapYear(int year){
		if      (year % 400 == 0) return true;
		else if (year % 100 == 0) return false;
		else if (year % 4 == 0)   return true;
		else                      return false;
	}

	public void setDayNumber(int dayNumber) {
		// Rebuilds, so a day number out of range for the year carries into a neighbouring year.
		build(this.clockHour, this.clockMinutes, dayNumber, this.year);
	}


	/**
	 * Fractional hours go through build(double), e.g. 6.5 → 06:30.
	 */
	public void setTime(double hour) {
		build(hour,this.dayNumber, this.year);
	}

	/**
	 * Adds each part and lets build carry, e.g. 23:50 plus 20 minutes is 24:10, which becomes
	 * 00:10 the next day. Added years keep the day number, so day 366 of 2024 plus one year
	 * becomes day 1 of 2026.
	 */
	public void addTime(int minutes, int hours, int days, int years){
		build(this.clockHour+hours,this.clockMinutes+minutes,dayNumber+days,this.year+years);
	}

	public void subtractTime(int minutes, int hours, int days, int years){
		build(this.clockHour-hours,this.clockMinutes-minutes,dayNumber-days,this.year-years);
	}

	@Override
	public int hashCode() {
		// Packs day, hour and minute into minutes, then multiplies by 1000 and adds the year; e.g.
		// day 2 at 01:05 in 2024 → 2880 + 60 + 5 = 2945 → 2945000 + 2024 = 2947024.
		int dayMinute = (1440 * dayNumber)+(60 * clockHour)+clockMinutes;
		return (dayMinute*1000)+this.year;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is decided only by matching hashCode values.
		DateTime other = (DateTime)obj;
		if (other.hashCode() == this.hashCode()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns hours. c is an angle difference divided by 180, so 720 × c is minutes at 4 per
	 * degree. Subtracting round(c) keeps the result within ±360 minutes before the final division
	 * by 60.
	 */
	public double equationOfTime() {
		// Degrees the earth moves around the sun in a day.
		double w = 360 / 365.24;
		double a = w * (this.dayNumber + 10);
		double b = a + (1.9136790357369495 * Math.sin(Math.toRadians(w * (this.dayNumber - 2))));
		// 23.44 is Earth's axial tilt in degrees.
		double c = (a - (Math.toDegrees(Math.atan(Math.tan(Math.toRadians(b)) / Math.cos(Math.toRadians(23.44)))))) / 180;
		double eot = 720 * (c - Math.round(c));		
		return eot/60;
	}

	/**
	 * Returns the 1-based month by adding month lengths until the total reaches dayNumber; e.g.
	 * day 60 of 2024: 31, then 60 → 2, February.
	 */
	public int getMonth() {

		 int [] months = {31,28,31,30,31,30,31,31,30,31,30,31}; // Number of days in each month

		 if(isLeapYear(year)) months[1] = 29;

		 int tally = 0, idx  = 0;

		 while(tally < dayNumber && idx < months.length) {
			 tally+=months[idx];
			 idx++;
		 }
		 
		 return idx;
	}
	
	public String getMonthString() {
		return monthStr[this.getMonth()-1];
	}
	
	/**
	 * e.g. day 60 of 2023 → "1st Mar 2023".
	 */
	public String getDate() {
		return new StringBuilder().append(this.getDayOfMonth())
								  .append(suffixes[this.getDayOfMonth()])
								  .append(" ").append(this.getMonthString())
								  .append(" ").append(this.getYear()).toString();
	}
	
	/**
	 * Moves on while the next month still ends before dayNumber; e.g. day 60 of 2023: tally 31,
	 * then 59, stops at March → 60 − 59 = 1.
	 */
	public int getDayOfMonth() {
		int [] months = {31,28,31,30,31,30,31,31,30,31,30,31}; // Number of days in each month

		 if(isLeapYear(year)) months[1] = 29;
		 
		 int tally = 0, idx  = 0;

		 while(tally + months[idx] < dayNumber) {
			 tally+=months[idx];
			 idx++;
		 }
		 
		 return dayNumber - tally;
	}

	@Override
	public String toString() {
		String s = "DateTime: " + hashCode()+"\n";
		s += "Hour "+clockHour+"\n";
		s += "Minutes "+clockMinutes+"\n";
		s += "Day "+dayNumber+"\n";
		s += "Year "+year+"\n";
		return s;
	}

	@Override
	public int compareTo(DateTime dt) {
		// Orders by year, then day number, hour and minute.
		if(year != dt.year) return new Integer(this.year).compareTo(new Integer(dt.year));
		if(dayNumber != dt.dayNumber) return new Integer(this.dayNumber).compareTo(new Integer(dt.dayNumber));
		if(clockHour != dt.clockHour) return new Integer(this.clockHour).compareTo(new Integer(dt.clockHour));
		return new Integer(this.clockMinutes).compareTo(new Integer(dt.clockMinutes));
	}
}
