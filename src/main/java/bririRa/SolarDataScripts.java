package bririRa;

import plantModel.plant.DateTime;
import plantModel.plant.Location;
import plantModel.plant.SimpleLocation;
import plantModel.plant.Sun;
import plantModel.plant.heliostat.FixedAxisTracker;
import plantModel.plant.heliostat.VerticalAxisTracker;

public class SolarDataScripts{
	
	private static double BOT_LEFT_LAT = 43.975;
	private static double BOT_LEFT_LON = 112.025;
	private static int MAX_SOLAR_X_DIMENSION = 839;
	private static int MAX_SOLAR_Y_DIMENSION = 679;
	private static double CELL_SIZE = 0.05;
	
	
	/**
	 * First argument is panel type ("fixed" or "tracking")
	 * Second argument is solar panel tilt angle in degrees
	 * Third argument is latitude in decimal degrees
	 * Fourth argument is longitude in decimal degrees
	 * Fifth argument is year value
	 * Sixth argument is month value
	 * Seventh argument is day value
	 * Eighth argument is hour value
	 * Ninth argument is minutes value
	 * Tenth argument is UTC offset in hours
	 */
	public static void main(String[] args) throws Exception 
	{
		// args[0] is only compared later, and any value other than "fixed" or "tracking" prints a
		// cosine of 0.0.
		double angle = Double.parseDouble(args[1]);
        double lat = Double.parseDouble(args[2]);
        double lon = Double.parseDouble(args[3]);
        
        int year = Integer.parseInt(args[4]);
        int month = Integer.parseInt(args[5]);
        int day = Integer.parseInt(args[6]);
        int hour = Integer.parseInt(args[7]);
        int minutes = Integer.parseInt(args[8]);
        // The offset is parsed as a double but cut to whole hours below, so 9.5 becomes 9.
        double utcOffset = Double.parseDouble(args[9]);
    	
        double cosine = 0.0;
        // create instance of dateTime
        DateTime dt = new DateTime(hour, minutes, day, month, year );
        
        // create instance of Location
        SimpleLocation l = new SimpleLocation(lat, lon, (int)utcOffset);
        
    	// create instance of sun
    	Sun s = new Sun(dt, l);
    	
		if(args[0].equals("fixed"))
		{
			 FixedAxisTracker p = new FixedAxisTracker(1, 1, angle, true);
			 cosine = p.getCosineFraction(s.getDirectionTo());
		}
		else if(args[0].equals("tracking"))
		{
			VerticalAxisTracker p = new VerticalAxisTracker(1, 1, angle);
       	 	// The tracker has to be aimed before measuring, since it only swings about its
       	 	// vertical axis toward the sun.
       	 	p.lookInDirection(s.getDirectionTo());
       	 	cosine = p.getCosineFraction(s.getDirectionTo());
		}
		System.out.println(cosine);
		
	}
  	
  	/**
  	 * Uses brute force method to find optimum tilt angle given a specified location.
  	 * @param lat
  	 * @param lon
  	 */
	public static double findOptimumFixedTiltAngleDeg(double lat, double lon)
	{
    	// create instance of location
    	Location location = new SimpleLocation(lat, lon, 10);
    	
        // create instance of dateTime
        DateTime time = new DateTime(0.0, 1, 2014);
        
        // create instance of sun
    	Sun s = new Sun(time, location);
    	
    	// Reset for each candidate angle, so each sum covers one angle only.
    	double cosineSum = 0;
    	
    	// calculate cumulative cosine fractions for fixed panels at all 90 possible angles for whole year
    	double[] cosineSums = new double[90];
    	// The loop runs over whole degrees from 0 to 89, and the result is one of those values.
    	for(double i=0; i<90; i += 1)
    	{
    		cosineSum = 0;
    		 // create instance of panel
    		 FixedAxisTracker p = new FixedAxisTracker(1, 1, i, true);
    		 
    		 // iterate over the entire year at half-hour intervals
    		 time = new DateTime(0.0, 1, 2014);
    		 // This makes 365 days of 48 half hours, about 17520 steps per angle, with the clock
    		 // advanced before the first sample.
    		 for(int j=0; j<365*48; j++)
    		 {
    			 // update sun position
    			 time.addTime(30, 0, 0, 0);
    			 // One Sun is reused and updated in place rather than rebuilt at each step.
    			 s.update(time, location);
    			 
    			 // get cosine fraction and add to current sum 
    			 cosineSum += p.getCosineFraction(s.getDirectionTo());
    		 }
    		 // add cosine sum to array of sums
    		 cosineSums[(int)i] = cosineSum;
    	}
    	
    	// get the angle that produces max cumulative cosine fraction for the whole year
    	int maxValueAngle = 0;
    	for(int i=0; i<90; i++)
    	{
    		// Strict comparison, so on a tie the lowest angle wins.
    		if(cosineSums[i] > cosineSums[maxValueAngle]) {maxValueAngle = i;}
    	}
    	return maxValueAngle;
	}
	
	
	public static void printOptimalFixedAngles(double startLat, double finishLat)
	{
		System.out.println("Lat, Angle(deg)");
		// The bounds are rounded to whole degrees and the end is inclusive, so 20.4 to 22.6 covers
		// 20, 21 and 22.
		for(double i=(int)Math.round(startLat); i<=(int)Math.round(finishLat); i+=1)
		{
			 // Longitude is fixed at 154 for every latitude.
			 double optimumAngleDeg = findOptimumFixedTiltAngleDeg(i, 154);
			 System.out.println(i + "," + optimumAngleDeg);
		}
	}
    
    private double xToLon(int x)
    {
    	return BOT_LEFT_LON + x*CELL_SIZE;
    }

    private double yToLat(int y)
    {
    	return BOT_LEFT_LAT - (MAX_SOLAR_Y_DIMENSION - y)*CELL_SIZE;
    }
    
    private int latToY(double lat)
    {
    	// The grid rounds to the nearest cell and only the upper index is clamped, so points
    	// beyond the origin side give negative indices.
    	int y = (int)Math.round((BOT_LEFT_LAT - lat)/CELL_SIZE);
    	y = Math.min(y, MAX_SOLAR_Y_DIMENSION - 1);
    	return y;
    }
    
    private int longToX(double lon)
    {
    	int x = (int)Math.round((lon - BOT_LEFT_LON)/CELL_SIZE);
    	x = Math.min(x, MAX_SOLAR_X_DIMENSION-1);
    	return x;
    }
}
