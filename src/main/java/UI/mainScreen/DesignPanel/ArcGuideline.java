package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.vecmath.Point2d;

import plantModel.plant.Field;

/**
 * Class to represent arcs drawn.
 */
public class ArcGuideline extends Guideline {

	private static final long serialVersionUID = 4956445311745460952L;
	//given by user
	private Point2d centre;
	private double radius;
	private AngleTracker baseAngle;
	private AngleTracker extAngle;
	private DisplayUpdater updater;
	private Drawable drawable;
	
	/**
	 * Copy constructor: centre and both trackers are fresh objects, so dragging the copy leaves
	 * the source arc unchanged.
	 */
	public ArcGuideline(ArcGuideline g) {
		super(g.parent);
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
		setRadius(radius);
		this.baseAngle = new AngleTracker(baseAngle);
		this.extAngle = new AngleTracker(extAngle);
		resample();
		drawable = new ArcGuidelineDrawable(SunapseDesignPanel.getInstance(), this);
	}
	
	/**
	 * Parent is passed as null here; all geometry comes from the map.
	 */
	public ArcGuideline(Map<String, String> map, Field f) {
		super(null);
	
		populateGuidelineFrom(map);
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
		// Zero radius and zero angles give an arc whose samples all sit on the origin.
		ArcGuideline a = new ArcGuideline(parent, new Point2d(0, 0), 0d, 0d, 0d);
		if(this.updater != null) {
			a.updater = this.updater;
			a.getDataModel(updater);
		}
		return a;
	}
	@Override
	public void move(double deltaX, double deltaY) {
		centre.x += deltaX;
		centre.y += deltaY;
		resample();
	}
	public void setBasePoint(Point2d point) {
		// Moving the start point changes both the start angle and the radius.
		Point2d worldPoint = Field.calculateClosestWorldPoint(point);
		this.baseAngle.setAngle(Math.atan2(worldPoint.y-centre.y,worldPoint.x-centre.x));
		this.radius = worldPoint.distance(centre);
		resample();
	}
	public void setExtensionPoint(Point2d point) {
		Point2d worldPoint = Field.calculateClosestWorldPoint(point);
		this.extAngle.setAngle(Math.atan2(worldPoint.y-centre.y,worldPoint.x-centre.x));
		resample();
	}
	public void setMidPoint(Point2d point) {
		Point2d worldPoint = Field.calculateClosestWorldPoint(point);
		// Only the radius changes; the centre and both angles stay as they were.
		setRadius(new Point2d(worldPoint.x-centre.x,worldPoint.y-centre.y).length());
		resample();
	}
	public void setCentrePoint(Point2d point) {
		Point2d worldPoint = Field.calculateClosestWorldPoint(point);
		this.centre = (worldPoint);
		resample();
	}
	/**
	 * With moveWholeField, the end angle is shifted by the same amount as the start, so the span
	 * of the arc is kept.
	 */
	public void setBaseAngle(double newAngle, boolean moveWholeField) {
		double oldBase = baseAngle.getAngle();
		this.baseAngle.updateAngle(newAngle);
		if(moveWholeField){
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
	 * The stored angle is passed through Math.toRadians, so these points treat it as degrees.
	 */
	public Point2d getBasePoint() {
		double angle = baseAngle.getAngle();
		double x = Math.cos(Math.toRadians(angle))*this.radius+this.centre.x;
		double y = Math.sin(Math.toRadians(angle))*this.radius+this.centre.y;
		return MathUtilities.round(new Point2d(x,y));
	}
	public Point2d getExtensionPoint() {
		double angle = extAngle.getAngle();
		double x = Math.cos(Math.toRadians(angle))*this.radius+this.centre.x;
		double y = Math.sin(Math.toRadians(angle))*this.radius+this.centre.y;
		return MathUtilities.round(new Point2d(x,y));
	}
	
	/**
	 * Converts the stored value with Math.toDegrees, the opposite direction to getBasePoint.
	 */
	public double getBaseAngle() {
		double angle = baseAngle.getAngle();
		return Math.toDegrees(angle);
	}
	public double getExtensionAngle() {
		double angle = extAngle.getAngle();
		return Math.toDegrees(angle);
	}
	/**
	 * Samples run counter-clockwise from the start angle to the end angle. When start is greater
	 * than end, a full turn is added to the end, so start 300 and end 60 give a span of 120.
	 */
	@Override
	protected void resample() {
		this.samples = new Point2d[(int) (sampleSpread+1)];
		double baseA = Math.toRadians(baseAngle.getAngle());
		double extA = Math.toRadians(extAngle.getAngle());
		if(baseA>extA) {
			extA += 2*Math.PI;
		}
		
		double angleSpread = extA-baseA;
		double h = angleSpread/(sampleSpread);
		
		// The loop runs at least twice, but the array holds only sampleSpread+1 entries.
		for(int i = 0; i<Math.max(2, sampleSpread+1); i++) {
			samples[i] = new Point2d(Math.cos((h*(double)i)+baseA), Math.sin((h*(double)i)+baseA));
			samples[i].x = samples[i].x*radius+centre.x;
			samples[i].y = samples[i].y*radius+centre.y;
		}
	}
	@Override
	public Point2d sampleAt(double t) {
		double baseA = Math.toRadians(baseAngle.getAngle());
		double extA = Math.toRadians(extAngle.getAngle());
		if(baseA>extA) {
			extA += 2*Math.PI;
		}
		double angle;
		angle = (1-t)*baseA+t*extA;
		
		Point2d p = new Point2d(Math.cos(angle), Math.sin(angle));
		p.x = p.x*radius+centre.x;
		p.y = p.y*radius+centre.y;
		return p;
	}
	@Override
	public Drawable getDrawable(SunapseDesignPanel parent) {
		return new ArcGuidelineDrawable(parent, this);
	}
	@Override
	public DataModel getDataModel(DisplayUpdater updater) {
		this.updater = updater;
		updater.deleteAll();
		updater.add(new Datum<Double>(() -> getRadius(), (Double s) -> {setRadius(s);},"Radius",1d));
		updater.add(new Datum<Point2d>(() -> getCentrePoint(), (Point2d s) -> {setCentrePoint(s);},"Center",1d));
		updater.add(new Datum<Point2d>(() -> getBasePoint(), (Point2d s) -> {setBasePoint(s);},"Start Point",1d));
		updater.add(new Datum<Point2d>(() -> getExtensionPoint(), (Point2d s) -> {setExtensionPoint(s);},"End Point",1d));
		updater.add(new Datum<Double>(() -> getBaseAngle(), (Double s) -> {setBaseAngle(s, true);},"Start Angle",0d));
		updater.add(new Datum<Double>(() -> getExtensionAngle(), (Double s) -> {setExtensionAngle(s);},"End Angle",0d));
		
		return updater.getDataModel();
	}
	/**
	 * Truncates toward zero onto the snap grid. With a snap level of 10, 1.27 becomes 1.2 and
	 * -1.27 becomes -1.2.
	 */
	private static final double round(double val){
		double d = (val*RemoveSelectablesAction.getSnapLevel());
		int i = (int) d;
		return i/RemoveSelectablesAction.getSnapLevel();
	}
	@Override
	public int getHash(){
		long bits;
	    int high;
		int result = 17;
	    bits = Double.doubleToLongBits(this.centre.x);
	    high = (int) ((bits ^ (bits >>> 32)));
		result = 31 * result + high;
		bits = Double.doubleToLongBits(this.centre.y);
	    high = (int) ((bits ^ (bits >>> 32)));;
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
		Map<String, String> map = super.getSavableGuidelineData();
		map.put("guidelineType", "arcguideline");
		map.put("centre", MathUtilities.point2dToBase64(centre));
		map.put("radius", String.valueOf(radius));
		map.put("baseangle", String.valueOf(baseAngle.getAngle()));
		map.put("extangle", String.valueOf(extAngle.getAngle()));
		return map;
	}
	@Override
	public void populateGuidelineFrom(Map<String, String> map) {
		super.populateGuidelineFrom(map);
		centre = MathUtilities.base64ToPoint2d(map.get("centre"));
		radius = Double.valueOf(map.get("radius"));
		baseAngle = new AngleTracker(Double.valueOf(map.get("baseangle")));
		extAngle = new AngleTracker(Double.valueOf(map.get("extangle")));
		resample();
		drawable = new ArcGuidelineDrawable(SunapseDesignPanel.getInstance(), this);
	}
	@Override
	public List<Point2d> arcIntersections(double centreX, double centreY, double radius, double theta1,
			double deltaTheta) {
		// Returns no points when the circles are too far apart to touch.
		if(Point2d.distance(centre.x, centre.y, centreX, centreY)>this.radius+radius) return new ArrayList<Point2d>();
		CircleCollider c1 = (CircleCollider) Collision2D.createCircle(centre.x, centre.y, this.radius);
		CircleCollider c2 = (CircleCollider) Collision2D.createCircle(centreX, centreY, radius);
		List<Point2d> pts = new ArrayList<Point2d>();
	    Vector2[] points = c2.intersectsWhere(c1);
	    for(Vector2 v: points){
	    	Point2d pt = new Point2d(v.x,v.y);
	    	// Points are filtered against the other arc's angle range only.
	    	if(pointInArc(pt, centreX, centreY, theta1, deltaTheta)) pts.add(v.getPoint());
	    }
	    
		return pts;
	}
	@Override
	public List<Point2d> lineIntersections(double x, double y) {
		if(Collision2D.lineCircleIntersects(x, y, this.centre.x, this.centre.y, this.radius)){ //There has to be an intersection somewhere. Will need to check each one
			List<Point2d> pts = new ArrayList<Point2d>();
			Vector2[] vecs = Collision2D.lineCircleIntersectionsWhere(x, y, this.centre.x, this.centre.y, this.radius);
		    for(Vector2 v: vecs){
		    	Point2d pt = new Point2d(v.x,v.y);
		    	// Keeps only the intersections whose x lies strictly between x and the centre's x.
		    	if(x<centre.x) {
		    		if(pt.x>x&&pt.x<centre.x) pts.add(pt);
		    	} else {
		    		if(pt.x<x&&pt.x>centre.x) pts.add(pt);
		    	}
		    }
		    return pts;
		} else {
			return new ArrayList<Point2d>();
		}
	}
	
	/**
	 * Tests strictly inside the range from theta1 to theta1+deltaTheta. The second clause handles
	 * a range that wraps past the reduced zero angle.
	 */
	private static boolean pointInArc(Point2d pt, double centreX, double centreY, double theta1, double deltaTheta) {
		double angle1 = theta1;
		theta1+=deltaTheta;
		double angle2 = theta1; //note that theta1 has been modified
		angle1 = (MathUtilities.reduceAngle(angle1));
		angle2 = (MathUtilities.reduceAngle(angle2));;
		double angle3 = Math.atan2(pt.y-centreY, pt.x-centreX);
		angle3 = (MathUtilities.reduceAngle(angle3));
		
		return (angle3>angle1&&angle3<angle2)
				||(angle1>angle2&&(angle3>angle1||angle3<angle2));
	}
}
