package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Point2d;

import plantModel.plant.Field;

import Utilities.Collision2D;
import Utilities.Hash;

/**
 * A {@link Guideline} that represents a linear guide. It has a defined start point, a defined
 * mid point and a defined end point.
 * 
 */
public class LinearGuideline extends Guideline{

	/**
	 * Fixed so serialized guidelines keep their stream identity across builds of this class.
	 */
	private static final long serialVersionUID = 2933555374693989451L;

	private Point2d start;
	
	/*
	 * End Point
	 */
	private Point2d end;
	
	private DisplayUpdater updater;
	
	private Drawable drawable;
	
	/**
	 * Constructor for a new {@link LinearGuideline}.
	 * 
	 * @param field The parent field.
	 * @param start The start point of this {@link Guideline}.
	 * @param end The end point of this {@link Guideline}.
	 */
	public LinearGuideline(Field field, Point2d start, Point2d end) {
		super(field);
		this.start = start;
		this.end = end;
	}

	/**
	 * Constructor for a new {@link LinearGuideline} from a Map<String, String>.
	 * 
	 * @param data The map containing all required data.
	 * @param field The parent field.
	 */
	public LinearGuideline(Map<String, String> data, Field field) {
		super(data, field);
		// populateGuidelineFrom, called by super, has set both points.
	}

	public LinearGuideline(LinearGuideline guideline) {
		super(guideline.getField());
		// Fresh points and no heliostats, so dragging the copy leaves the source line unchanged.
		this.start = new Point2d(guideline.start);
		this.end = new Point2d(guideline.end);
	}

	@Override
	public GuidelineType getType() {
		return GuidelineType.LINEAR;
	}

	@Override
	public Guideline getEmptyCopy() {
		return new LinearGuideline(this);
	}

	@Override
	public void move(double deltaX, double deltaY) {
		start = new Point2d(start.x + deltaX, start.y + deltaY);
		end = new Point2d(end.x + deltaX, end.y + deltaY);
		resample();
	}

	public void setStart(Point2d start) {
		this.start = start;
		resample();
	}

	public void setEnd(Point2d end) {
		this.end = end;
		resample();
	}

	public void setMid(Point2d first, Point2d second) {
		// Moves the whole line by the step from first to second.
		move(second.x - first.x, second.y - first.y);
	}

	public void setMid(Point2d mid){
		setMid(getMid(), mid);
	}
	
	@Override
	protected void resample() {
		// The cached drawable holds the heliostats of the time it was built
		drawable = null;
		// The heliostats are spread evenly from start to end; a single one sits on the start.
		for(int i = 0; i < size(); i++)
			placeHeliostat(i, sampleAt(i / (double)Math.max(1, size() - 1)));
	}

	@Override
	public Point2d sampleAt(double distance) {
		return new Point2d(start.x + distance * (end.x - start.x), start.y + distance * (end.y - start.y));
	}

	public Point2d getStart(){
		return start;
	}
	
	public Point2d getEnd(){
		return end;
	}
	
	public Point2d getMid(){
		return sampleAt(0.5);
	}
	
	public Point2d getClosetPoint(Point2d point) {
		// The projection onto the line, held between the two ends.
		double length2 = start.distanceSquared(end);
		if(length2 == 0)
			return new Point2d(start);
		double t = ((point.x - start.x) * (end.x - start.x) + (point.y - start.y) * (end.y - start.y)) / length2;
		return sampleAt(Math.max(0, Math.min(1, t)));
	}

	@Override
	public Drawable getDrawable(SunapseDesignPanel panel) {
		// Built lazily and kept until resample clears it.
		if(drawable == null)
			drawable = new LinearGuidelineDrawable(panel, this);
		return drawable;
	}

	@Override
	public DataModel getDataModel(DisplayUpdater updater) {
		this.updater = updater;
		DataModel dm = buildDataModel(updater);
		dm.put("Point 1", pointTable(start));
		dm.put("Point 2", pointTable(end));
		return dm;
	}

	@Override
	protected void onChange(String title, String field, double value) {
		Point2d p = new Point2d(title.equals("Point 1") ? start : end);
		if(field.equals("x"))
			p.x = value;
		else
			p.y = value;
		if(title.equals("Point 1"))
			setStart(p);
		else if(title.equals("Point 2"))
			setEnd(p);
	}

	private static final double round(double value){
		// Three decimal places, e.g. 1.23456 becomes 1.235.
		return Math.round(value * 1000) / 1000.0;
	}
	
	@Override
	public int getHash() {
		int hash = 1;
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(round(start.x)));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(round(start.y)));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(round(end.x)));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(round(end.y)));
		hash = Hash.deZero(hash) * Hash.hash(Hash.deZero(getUniqueID()));
		hash = Hash.deZero(hash) * Hash.deZero(hashCode());
		return hash;
	}

	@Override
	public Map<String, String> getSavableGuidelineData() {
		Map<String, String> ret = new HashMap<String, String>();
		ret.put("startX", start.x + "");
		ret.put("startY", start.y + "");
		ret.put("endX", end.x + "");
		ret.put("endY", end.y + "");
		return ret;
	}
	
	@Override
	public void populateGuidelineFrom(Map<String, String> data) {
		start = new Point2d(Double.parseDouble(data.get("startX")), Double.parseDouble(data.get("startY")));
		end = new Point2d(Double.parseDouble(data.get("endX")), Double.parseDouble(data.get("endY")));
	}

	public double getGradient() {
		return (end.y - start.y) / (end.x - start.x);
	}

	public double getYIntersept() {
		return start.y - getGradient() * start.x;
	}
	
	@Override
	public List<Point2d> arcIntersections(double centreX, double centreY,
			double radius, double startAngle, double endAngle) {
		// The circle is taken relative to the start, so the line runs through the origin.
		List<Point2d> ret = new ArrayList<Point2d>();
		for(Point2d p : Collision2D.lineCircleCollisions(centreX - start.x, centreY - start.y,
				end.x - start.x, end.y - start.y, radius)){
			p.add(start);
			if(validPoint(p, start, end) && pointInArc(p, centreX, centreY, startAngle, endAngle))
				ret.add(p);
		}
		return ret;
	}

	@Override
	public List<Point2d> lineIntersections(double gradient, double yIntercept) {
		List<Point2d> ret = new ArrayList<Point2d>();
		// Parallel lines give null.
		List<Point2d> points = Collision2D.lineLineCollisions(getGradient(), getYIntersept(), gradient, yIntercept);
		if(points != null)
			for(Point2d p : points)
				if(validPoint(p, start, end))
					ret.add(p);
		return ret;
	}
	
	private static boolean pointInArc(Point2d point, double centreX,
			double centreY, double startAngle, double endAngle) {
		return ArcGuideline.pointInArc(point, centreX, centreY, startAngle, endAngle - startAngle);
	}
	
	private static boolean validPoint(Point2d point, Point2d start, Point2d end) {
		// NaN coordinates, from a line that misses, fail these tests.
		return point.x >= Math.min(start.x, end.x) && point.x <= Math.max(start.x, end.x)
				&& point.y >= Math.min(start.y, end.y) && point.y <= Math.max(start.y, end.y);
	}

}
