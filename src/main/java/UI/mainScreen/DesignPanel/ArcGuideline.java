/*
 * Models an arc guideline as a centre, a radius, and start and end angles in radians, and lays
 * heliostats evenly along it in the direction of increasing angle from start to end. Every
 * geometry setter ends in resample, which rebuilds the samples, places the heliostats and drops
 * the cached drawable. The same state feeds the data table (in degrees), the saved key map, the
 * intersection tests against lines and other arcs, and the hash.
 */
package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Point2d;

import plantModel.plant.Field;

import Utilities.Collision2D;

/**
 * Class to represent arcs drawn.
 */
public class ArcGuideline extends Guideline {

	private static final long serialVersionUID = 4956445311745460952L;
	//given by user
	private Point2d centre;
	private double radius;
	/**
	 * Both trackers hold radians; updateAngle keeps edits continuous, while setAngle, used by the
	 * point setters, only folds values beyond a full turn.
	 */
	private AngleTracker baseAngle;
	private AngleTracker extAngle;
	private DisplayUpdater updater;
	private Drawable drawable;
	// One sample for each heliostat, spread over sampleSpread steps from the start to the end
	private Point2d[] samples;
	private int sampleSpread;
	
	/**
	 * Copies the centre and both angles into new objects, so dragging the copy leaves this arc
	 * untouched; the updater and cached drawable are not carried over.
	 */
	public ArcGuideline(ArcGuideline g) {
		super(g.getField());
		this.centre = new Point2d(g.centre);
		this.radius = g.radius;
		this.baseAngle = new AngleTracker(g.baseAngle.getAngle());
		this.extAngle = new AngleTracker(g.extAngle.getAngle());
		resample();
	}
	/**
	 * Creates an arc around a centre point, running from the base angle to the extension angle.
	 * 
	 * @param f
	 * @param centre
	 * @param radius
	 * @param baseAngle
	 * @param extAngle
	 */
	public ArcGuideline(Field f, Point2d centre, double radius, double baseAngle, double extAngle) {
		super(f);
		this.centre = centre;
		this.radius = radius;
		this.baseAngle = new AngleTracker(baseAngle);
		this.extAngle = new AngleTracker(extAngle);
		resample();
	}
	
	/**
	 * The ID, geometry and heliostats all come from the map.
	 */
	public ArcGuideline(Map<String, String> map, Field f) {
		super(map, f);
	}
	
	@Override
	public GuidelineType getType() {
		return GuidelineType.ARC;
	}
	public void setRadius(double radius) {
		this.radius = radius;
		resample();
	}
	@Override
	public Guideline getEmptyCopy() {
		// The copy gets this arc's updater back through getDataModel, whose returned model is
		// dropped; without an updater the copy has none.
		ArcGuideline a = new ArcGuideline(this);
		if(this.updater != null) {
			a.updater = this.updater;
			a.getDataModel(updater);
		}
		return a;
	}
	@Override
	public void move(double deltaX, double deltaY) {
		// Mutates the centre object in place, so a caller still holding the Point2d passed to the
		// constructor sees the move too.
		centre.x += deltaX;
		centre.y += deltaY;
		resample();
	}
	public void setBasePoint(Point2d point) {
		Point2d worldPoint = new Point2d(point);
		// setAngle stores the atan2 result, in (-pi, pi], with no continuity tracking, and the
		// radius follows the dragged point.
		this.baseAngle.setAngle(Math.atan2(worldPoint.y-centre.y,worldPoint.x-centre.x));
		this.radius = worldPoint.distance(centre);
		resample();
	}
	public void setExtensionPoint(Point2d point) {
		Point2d worldPoint = new Point2d(point);
		// Only the angle changes and the radius stays, so the end lands on the circle in the
		// direction of the point rather than on the point.
		this.extAngle.setAngle(Math.atan2(worldPoint.y-centre.y,worldPoint.x-centre.x));
		resample();
	}
	public void setMidPoint(Point2d point) {
		Point2d worldPoint = new Point2d(point);
		// The angles stay put; the arc now runs at the point's distance from the centre.
		setRadius(worldPoint.distance(centre));
		resample();
	}
	public void setCentrePoint(Point2d point) {
		Point2d worldPoint = new Point2d(point);
		this.centre = (worldPoint);
		resample();
	}
	/**
	 * With moveExtension, the end angle is shifted by the same amount as the start, so the span
	 * of the arc is kept.
	 */
	public void setBaseAngle(double newAngle, boolean moveExtension) {
		// Read before updating so the shift is measured from the old start; e.g. start 0.5 and end
		// 1.5 moved to start 1.0 gives end 2.0.
		double oldBase = baseAngle.getAngle();
		this.baseAngle.updateAngle(newAngle);
		if(moveExtension){
			//move extension angle:
			this.extAngle.updateAngle(extAngle.getAngle()+newAngle-oldBase);
		}
		resample();
	}
	public void setExtensionAngle(double newAngle) {
		this.extAngle.updateAngle(newAngle);
		resample();
	}
	public double getRadius() {
		return radius;
	}
	public Point2d getCentrePoint() {
		return centre;
	}
	
	
	/**
	 * The angles are held in radians.
	 */
	public Point2d getBasePoint() {
		double angle = baseAngle.getAngle();
		double x = Math.cos(angle)*this.radius+this.centre.x;
		double y = Math.sin(angle)*this.radius+this.centre.y;
		return new Point2d(x,y);
	}
	public Point2d getExtensionPoint() {
		double angle = extAngle.getAngle();
		double x = Math.cos(angle)*this.radius+this.centre.x;
		double y = Math.sin(angle)*this.radius+this.centre.y;
		return new Point2d(x,y);
	}
	
	/**
	 * In degrees, for display.
	 */
	public double getBaseAngle() {
		double angle = baseAngle.getAngle();
		return Math.toDegrees(angle);
	}
	public double getExtensionAngle() {
		double angle = extAngle.getAngle();
		return Math.toDegrees(angle);
	}
	@Override
	protected void resample() {
		// The cached drawable holds the heliostats of the time it was built
		drawable = null;
		sampleSpread = size()-1;
		this.samples = new Point2d[size()];
		double baseA = baseAngle.getAngle();
		double extA = extAngle.getAngle();
		// Makes the arc run from start to end in increasing angle; e.g. start pi/2 and end 0 make
		// end 2pi, a span of 3pi/2, and four samples land at pi/2, pi, 3pi/2 and 2pi.
		if(baseA>extA) {
			extA += 2*Math.PI;
		}
		
		double angleSpread = extA-baseA;
		// A single heliostat sits on the start.
		double h = angleSpread/Math.max(1, sampleSpread);
		
		for(int i = 0; i<samples.length; i++) {
			samples[i] = new Point2d(Math.cos((h*i)+baseA), Math.sin((h*i)+baseA));
			samples[i].x = samples[i].x*radius+centre.x;
			samples[i].y = samples[i].y*radius+centre.y;
			// Each world-space sample is handed on with its index, in order from the start.
			placeHeliostat(i, samples[i]);
		}
	}
	@Override
	public Point2d sampleAt(double t) {
		double baseA = baseAngle.getAngle();
		double extA = extAngle.getAngle();
		if(baseA>extA) {
			extA += 2*Math.PI;
		}
		double angle;
		// Interpolates the angle linearly with the same wrap as resample, so t 0 gives the start
		// point, t 1 the end and t 0.5 the angular middle.
		angle = (1-t)*baseA+t*extA;
		
		Point2d p = new Point2d(Math.cos(angle), Math.sin(angle));
		p.x = p.x*radius+centre.x;
		p.y = p.y*radius+centre.y;
		return p;
	}
	@Override
	public Drawable getDrawable(SunapseDesignPanel parent) {
		// Built lazily and kept until resample clears it.
		if(drawable == null)
			drawable = new ArcGuidelineDrawable(parent, this);
		return drawable;
	}
	@Override
	public DataModel getDataModel(DisplayUpdater updater) {
		// Kept so getEmptyCopy can hand the same updater to copies.
		this.updater = updater;
		DataModel dm = buildDataModel(updater);
		dm.put("Centre", pointTable(centre));
		Table t2 = new Table();
		// Rows show the radius and the angles rounded to three places, the angles in degrees; the
		// row titles are the field names onChange matches.
		t2.add(new Row("Radius", round(getRadius())+""));
		t2.add(new Row("Start Angle", round(getBaseAngle())+""));
		t2.add(new Row("End Angle", round(getExtensionAngle())+""));
		dm.put("Size", t2);
		return dm;
	}
	/**
	 * x and y each replace one centre coordinate; a field name not listed changes nothing.
	 */
	@Override
	protected void onChange(String title, String field, double value) {
		// Angles are edited in degrees; moving the start keeps the arc's span.
		if(field.equals("x")) setCentrePoint(new Point2d(value, centre.y));
		else if(field.equals("y")) setCentrePoint(new Point2d(centre.x, value));
		else if(field.equals("Radius")) setRadius(value);
		else if(field.equals("Start Angle")) setBaseAngle(Math.toRadians(value), true);
		else if(field.equals("End Angle")) setExtensionAngle(Math.toRadians(value));
	}
	/**
	 * Rounds to three decimal places, e.g. 1.23456 becomes 1.235.
	 */
	private static final double round(double val){
		return Math.round(val*1000)/1000.0;
	}
	@Override
	public int getHash(){
		long bits;
	    int high;
		// Folds each double's high bits into its low bits and mixes them with the factor 31;
		// radius and angles are rounded to three places first, so tiny drift in them leaves the
		// hash unchanged, but the centre is used exactly.
		int result = 17;
	    bits = Double.doubleToLongBits(this.centre.x);
	    high = (int) ((bits ^ (bits >>> 32)));
		result = 31 * result + high;
		bits = Double.doubleToLongBits(this.centre.y);
	    high = (int) ((bits ^ (bits >>> 32)));
		result = 31 * result + high;
		bits = Double.doubleToLongBits(round(this.radius));
	    high = (int) ((bits ^ (bits >>> 32)));
		result = 31 * result + high;
		bits = Double.doubleToLongBits(round(this.extAngle.getAngle()));
	    high = (int) ((bits ^ (bits >>> 32)));
		result = 31 * result + high;
		bits = Double.doubleToLongBits(round(this.baseAngle.getAngle()));
	    high = (int) ((bits ^ (bits >>> 32)));
		result = 31 * result + high;
		
		    
		return result;
	}
	@Override
	public Map<String, String> getSavableGuidelineData() {
		Map<String, String> map = new HashMap<String, String>();
		// Angles are saved in radians straight from the trackers, under the keys
		// populateGuidelineFrom reads back.
		map.put("guidelineType", "arcguideline");
		map.put("centreX", centre.x + "");
		map.put("centreY", centre.y + "");
		map.put("radius", String.valueOf(radius));
		map.put("baseangle", String.valueOf(baseAngle.getAngle()));
		map.put("extangle", String.valueOf(extAngle.getAngle()));
		return map;
	}
	@Override
	public void populateGuidelineFrom(Map<String, String> map) {
		// A missing or unparsable value makes the parse throw before the remaining fields are set,
		// and the fresh trackers start their continuity from the saved angles.
		centre = new Point2d(Double.parseDouble(map.get("centreX")), Double.parseDouble(map.get("centreY")));
		radius = Double.valueOf(map.get("radius"));
		baseAngle = new AngleTracker(Double.valueOf(map.get("baseangle")));
		extAngle = new AngleTracker(Double.valueOf(map.get("extangle")));
		resample();
	}
	@Override
	public List<Point2d> arcIntersections(double centreX, double centreY, double radius, double theta1,
			double deltaTheta) {
		// Quick reject when the circles are too far apart to touch; one circle inside the other
		// passes this test and is left to the collision routine.
		if(Point2D.distance(centre.x, centre.y, centreX, centreY)>this.radius+radius) return new ArrayList<Point2d>();
		List<Point2d> pts = new ArrayList<Point2d>();
	    for(Point2d pt: Collision2D.circleCircleCollisions(centre.x, centre.y, this.radius, centreX, centreY, radius)){
	    	// Points are filtered against the other arc's angle range only; NaN points are no
	    	// intersection.
	    	if(!Double.isNaN(pt.x) && !Double.isNaN(pt.y) && pointInArc(pt, centreX, centreY, theta1, deltaTheta)) pts.add(pt);
	    }
	    
		return pts;
	}
	@Override
	public List<Point2d> lineIntersections(double x, double y) {
		// A line that misses gives NaN points, which the tests below drop.
		List<Point2d> pts = new ArrayList<Point2d>();
	    for(Point2d pt: Collision2D.lineCircleCollisions(this.centre.x, this.centre.y, x, y, this.radius)){
	    	// Keeps only points whose x lies strictly between the centre's x and the given x,
	    	// judged by x alone; when x equals the centre's x nothing passes.
	    	if(x<centre.x) {
	    		if(pt.x>x&&pt.x<centre.x) pts.add(pt);
	    	} else {
	    		if(pt.x<x&&pt.x>centre.x) pts.add(pt);
	    	}
	    }
	    return pts;
	}
	
	/**
	 * Tests against the range from theta1 to theta1 plus deltaTheta after reducing all three
	 * angles into [0, 2pi), with endpoints counting as outside. The second clause handles ranges
	 * that wrap past zero, e.g. theta1 3pi/2 and deltaTheta pi give 3pi/2 to pi/2, so a point at
	 * angle 0 is inside.
	 */
	static boolean pointInArc(Point2d pt, double centreX, double centreY, double theta1, double deltaTheta) {
		double angle1 = theta1;
		theta1+=deltaTheta;
		double angle2 = theta1; //note that theta1 has been modified
		angle1 = (reduceAngle(angle1));
		angle2 = (reduceAngle(angle2));
		double angle3 = Math.atan2(pt.y-centreY, pt.x-centreX);
		angle3 = (reduceAngle(angle3));
		
		return (angle3>angle1&&angle3<angle2)
				||(angle1>angle2&&(angle3>angle1||angle3<angle2));
	}
	
	private static double reduceAngle(double angle) {
		// Java's % keeps the dividend's sign, so the first remainder may be negative; adding 2pi
		// and reducing again maps e.g. -pi/2 to 3pi/2.
		return ((angle % (2*Math.PI)) + 2*Math.PI) % (2*Math.PI);
	}
}
