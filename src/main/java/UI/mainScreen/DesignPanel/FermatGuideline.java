/*
 * Describes a guideline along a Fermat spiral, where distance from the centre grows with the
 * square root of the angle. Its position is a centre, a radius and two tracked angles. sampleAt
 * maps 0 to 1 linearly between the two angles and then onto the spiral, and the base and extension
 * points come from it. The point and angle setters only change fields, while resample drops the
 * cached drawable so that the next getDrawable rebuilds it.
 */
package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;
import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Point2d;

import plantModel.plant.Field;

/**
 * A guideline that follows a Fermat spiral around a centre point.
 */
public class FermatGuideline extends Guideline {

	private static final long serialVersionUID = 4956445311745460952L;

	private Point2d centre;			// The centre of rotation
	private double radius;			// The distance from the centre at 360deg
	
	private AngleTracker baseAngle;		// The angle of the start point
	private AngleTracker extAngle;		// The angle of the end point
	
	private DisplayUpdater updater;
	
	private Drawable drawable;
	
	/**
	 * populateFrom runs inside the superclass constructor and fills these fields. They have no
	 * initialisers, so nothing resets them afterwards.
	 */
	public FermatGuideline(Map<String, String> data, Field field){
		super(data, field);
	}
	
	public FermatGuideline(Field field, Point2d centre, double radius, double startAngle, double endAngle){
		super(field);
		
		// Init
		this.centre = centre;
		this.radius = radius;
		
		baseAngle = new AngleTracker(startAngle);
		extAngle = new AngleTracker(endAngle);
		
		resample();
	}
	
	public FermatGuideline(ArcGuideline existing){
		// The centre is copied, so moving one guideline never shifts the other. The heliostat IDs
		// are shared rather than copied.
		this(existing.getField(), new Point2d(existing.getCentrePoint()), existing.getRadius(), existing.getBaseAngle(), existing.getExtensionAngle());
		
		for(Long l : existing)
			add(l);
	}
	
	@Override
	public GuidelineType getType() {
		return GuidelineType.ARC;
	}
	
	public void setRadius(double radius) {
		this.radius = radius;
	}
	
	@Override
	public Guideline getEmptyCopy() {
		// A fresh Point2d keeps move on the copy from changing this centre.
		return new FermatGuideline(getField(), new Point2d(centre), radius, getBaseAngle(), getExtensionAngle());
	}
	
	@Override
	public void move(double dx, double dy){
		centre.x += dx;
		centre.y += dy;
	}
	
	public void setBasePoint(Point2d base) {
		// atan2 gives an angle in (-π, π], measured around the centre.
		setBaseAngle(Math.atan2(base.y - centre.y, base.x - centre.x), false);
	}
	
	public void setExtensionPoint(Point2d ext) {
		setExtensionAngle(Math.atan2(ext.y - centre.y, ext.x - centre.x));
	}
	
	public void setMidPoint(Point2d mid) {
		// Scale the spiral so that it passes through the given point half way along
		double theta = (getBaseAngle() + getExtensionAngle()) / 2;
		// Example: angles 0 and 16π give theta 8π and turns 2, so a midpoint 10 away sets the
		// radius to 5.
		double turns = Math.sqrt(Math.abs(theta) / (Math.PI * 2));
		
		// At theta 0 the spiral sits on the centre and no radius can reach the point, so the
		// radius is kept.
		if(turns != 0)
			radius = centre.distance(mid) / turns;
	}
	
	public void setCentrePoint(Point2d centre) {
		this.centre = centre;
	}
	
	/**
	 * With moveExtension the extension shifts by the same delta, which keeps the angular span.
	 * setBasePoint passes false, so there only the start moves.
	 */
	public void setBaseAngle(double angle, boolean moveExtension) {
		double delta = angle - baseAngle.getAngle();
		
		baseAngle.setAngle(angle);
		
		if(moveExtension)
			extAngle.setAngle(extAngle.getAngle() + delta);
	}
	
	public void setExtensionAngle(double angle) {
		extAngle.setAngle(angle);
	}
	
	public double getRadius() {
		return radius;
	}
	
	public Point2d getCentrePoint() {
		return centre;
	}
	
	public Point2d getBasePoint() {
		return sampleAt(0);
	}
	
	public Point2d getExtensionPoint() {
		return sampleAt(1);
	}
	
	public double getBaseAngle() {
		return baseAngle.getAngle();
	}
	
	public double getExtensionAngle() {
		return extAngle.getAngle();
	}
	
	@Override
	protected void resample(){
		// The cached drawable holds the heliostats of the time it was built
		drawable = null;
	}
	
	@Override
	public Point2d sampleAt(double linear) {
		double theta = getBaseAngle() + linear * (getExtensionAngle() - getBaseAngle());
		// Example: radius 10 at theta 8π gives r = 10·sqrt(4) = 20, and at 2π r equals the radius.
		// The absolute value gives negative angles the same distance, mirrored by cos and sin.
		double r = radius * Math.sqrt(Math.abs(theta) / (Math.PI * 2));
		
		return new Point2d(centre.x + r * Math.cos(theta), centre.y + r * Math.sin(theta));
	}
	
	@Override
	public List<Point2d> arcIntersections(double x, double y, double r, double t1, double t2) {
		return new ArrayList<Point2d>();
	}
	
	@Override
	public List<Point2d> lineIntersections(double x, double y) {
		return new ArrayList<Point2d>();
	}
	
	@Override
	public Drawable getDrawable(SunapseDesignPanel panel) {
		if(drawable == null)
			drawable = new GuidelineDrawable(panel, this){
				// A spiral offers nothing to snap to.
				@Override
				public Collection<SnapPoint> getSnapPoints() {
					return null;
				}
			};
		
		return drawable;
	}
	
	@Override
	public DataModel getDataModel(DisplayUpdater updater) {
		throw new UnsupportedOperationException();
	}
	
	private static final double round(double value) {
		return Math.round(value);
	}
	
	@Override
	public int getHash() {
		int hash = 7;
		
		// Centre and radius are rounded to whole units, so moves below half a unit leave these
		// terms unchanged. The angles enter unrounded.
		hash = 31 * hash + Double.valueOf(round(centre.x)).hashCode();
		hash = 31 * hash + Double.valueOf(round(centre.y)).hashCode();
		hash = 31 * hash + Double.valueOf(round(radius)).hashCode();
		hash = 31 * hash + Double.valueOf(getBaseAngle()).hashCode();
		hash = 31 * hash + Double.valueOf(getExtensionAngle()).hashCode();
		// ArrayList.hashCode depends on the heliostat IDs, so changing membership changes the
		// hash.
		hash = 31 * hash + hashCode();
		
		return hash;
	}
	
	@Override
	public Map<String, String> getSavableGuidelineData() {
		Map<String, String> ret = new HashMap<String, String>();
		
		// Keys must match those read in populateGuidelineFrom. The string form of a double parses
		// back to the same value.
		ret.put("centreX", centre.x + "");
		ret.put("centreY", centre.y + "");
		ret.put("radius", radius + "");
		ret.put("baseAngle", getBaseAngle() + "");
		ret.put("extAngle", getExtensionAngle() + "");
		
		return ret;
	}
	
	@Override
	public void populateGuidelineFrom(Map<String, String> data) {
		// A missing key gives null, on which Double.parseDouble throws NullPointerException.
		centre = new Point2d(Double.parseDouble(data.get("centreX")), Double.parseDouble(data.get("centreY")));
		radius = Double.parseDouble(data.get("radius"));
		
		baseAngle = new AngleTracker(Double.parseDouble(data.get("baseAngle")));
		extAngle = new AngleTracker(Double.parseDouble(data.get("extAngle")));
	}
}
