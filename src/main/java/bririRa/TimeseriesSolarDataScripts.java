package bririRa;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import plantModel.plant.DateTime;
import plantModel.plant.Location;
import plantModel.plant.SimpleLocation;
import plantModel.plant.Sun;
import plantModel.plant.heliostat.FixedAxisTracker;
import plantModel.plant.heliostat.VerticalAxisTracker;

public class TimeseriesSolarDataScripts{
	
	private static double BOT_LEFT_LAT = 43.975;
	private static double BOT_LEFT_LON = 112.025;
	private static int MAX_SOLAR_X_DIMENSION = 839;
	private static int MAX_SOLAR_Y_DIMENSION = 679;
	private static double CELL_SIZE = 0.05;
	
	
	/**
	 * First argument is solar panel tilt angle in degrees
	 * Second argument is latitude in decimal degrees
	 * Third argument is longitude in decimal degrees
	 * Fourth argument is the output file path
	 * Writes horizontal, fixed and tracking panel cosine fractions at half-hour
	 * intervals from 1995 to the end of 2014 in csv format.
	 */
	public static void main(String[] args) throws Exception 
	{
		double angle = Double.parseDouble(args[0]);
        double lat = Double.parseDouble(args[1]);
        double lon = Double.parseDouble(args[2]);
        
        String savePath = args[3];
        String outString = "";

		// create location
		SimpleLocation l = new SimpleLocation(lat, lon, 10);
	
		DateTime dt = new DateTime(0, 0, 1, 1, 1995);
		
		// 20 years (including 5 leap days) at half-hour intervals
		double[][] cosData = new double[(365*20 + 5)*24*2][8];
		double horizontalCosine;
		double fixedCosine;
		double trackingCosine;
		int i = 0;
		// Runs from the start of 1995 until the year reaches 2015. If more steps are produced than
		// the array holds, the index goes out of bounds.
		while(dt.getYear() < 2015)
		{
			// create instance of sun
			Sun s = new Sun(dt, l);
			
			// A zero tilt gives the horizontal reference panel.
			FixedAxisTracker horizontalPanel = new FixedAxisTracker(1, 1, 0, true);
			 horizontalCosine = horizontalPanel.getCosineFraction(s.getDirectionTo());
			 
			 FixedAxisTracker fixedPanel = new FixedAxisTracker(1, 1, angle, true);
			 fixedCosine = fixedPanel.getCosineFraction(s.getDirectionTo());

			 VerticalAxisTracker trackingPanel = new VerticalAxisTracker(1, 1, angle);
	       	 // Aiming comes before the cosine is read, as the tracker only swings about its
	       	 // vertical axis.
	       	 trackingPanel.lookInDirection(s.getDirectionTo());
	       	trackingCosine = trackingPanel.getCosineFraction(s.getDirectionTo());
	       	 
	       	 cosData[i][0] = dt.getYear();
	       	 cosData[i][1] = dt.getMonth();
	       	 cosData[i][2] = dt.getDayOfMonth();
	       	 cosData[i][3] = dt.getClockHour();
	       	 cosData[i][4] = dt.getClockMinutes();
	       	 cosData[i][5] = horizontalCosine;
	       	 cosData[i][6] = fixedCosine;
	       	 cosData[i][7] = trackingCosine;
	       	 i++;
			 dt.addTime(30, 0, 0, 0);
		}
		
		// write to file
        try{
            // Specify the file name and path here
            File file =new File(savePath);

            /* This logic is used to create a file if the file
             * is not already present
            */
            if(!file.exists()){
                file.createNewFile();
            }

            // The writer truncates any existing file.
            FileWriter fw = new FileWriter(file.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);

            // iterate over data (for each timestep) and write to file in csv format
            try{
            for(i=0; i<cosData.length; i++)
            {
            	outString = cosData[i][0] + ", " + cosData[i][1] + ", " + cosData[i][2] + ", " + cosData[i][3] + ", " + cosData[i][4] + ", " + cosData[i][5];
            	outString += ", " + cosData[i][6] + ", " + cosData[i][7] + "\n";
            	bw.write(outString);
            }
            } finally {
            // The writer is closed whether or not a write throws.
            bw.close();
            }
            return;
        }catch(IOException e){
            e.printStackTrace();
        }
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
    	for(double i=0; i<90; i += 1)
    	{
    		cosineSum = 0;
    		 // create instance of panel
    		 FixedAxisTracker p = new FixedAxisTracker(1, 1, i, true);
    		 
    		 // iterate over the entire year at half-hour intervals
    		 time = new DateTime(0.0, 1, 2014);
    		 // This makes 365 days of 48 half hours, advancing the clock before each sample.
    		 for(int j=0; j<365*48; j++)
    		 {
    			 // update sun position
    			 time.addTime(30, 0, 0, 0);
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
		// The bounds are rounded to whole degrees and the end is inclusive.
		for(double i=(int)Math.round(startLat); i<=(int)Math.round(finishLat); i+=1)
		{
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
    	// The grid rounds to the nearest cell and only the upper index is clamped, so points past
    	// the origin side give negative indices.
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
