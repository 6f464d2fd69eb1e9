package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;

import java.util.List;
import java.util.Map;

import javax.vecmath.Point2d;

import plantModel.plant.Field;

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
		throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe import utilities cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tCollision2D cannot be resolved\n\tCollision2D cannot be resolved\n");
	}

	/**
	 * Constructor for a new {@link LinearGuideline} from a Map<String, String>.
	 * 
	 * @param data The map containing all required data.
	 * @param field The parent field.
	 */
	public LinearGuideline(Map<String, String> data, Field field) {
		super(data, field);
		throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe import utilities cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tCollision2D cannot be resolved\n\tCollision2D cannot be resolved\n");
	}

	public LinearGuideline(LinearGuideline guideline) {
		super(guideline.getField());
		throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe import utilities cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tCollision2D cannot be resolved\n\tCollision2D cannot be resolved\n");
	}

	@Override
	public GuidelineType getType() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public Guideline getEmptyCopy() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void move(double deltaX, double deltaY) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setStart(Point2d start) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setEnd(Point2d end) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setMid(Point2d first, Point2d second) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setMid(Point2d mid){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	@Override
	protected void resample() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public Point2d sampleAt(double distance) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public Point2d getStart(){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public Point2d getEnd(){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public Point2d getMid(){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public Point2d getClosetPoint(Point2d point) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public Drawable getDrawable(SunapseDesignPanel panel) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public DataModel getDataModel(DisplayUpdater updater) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static final double round(double value){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	@Override
	public int getHash() {
		throw new Error("Unresolved compilation problems: \n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n\tHash cannot be resolved\n");
	}

	@Override
	public Map<String, String> getSavableGuidelineData() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	@Override
	public void populateGuidelineFrom(Map<String, String> data) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public double getGradient() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public double getYIntersept() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	@Override
	public List<Point2d> arcIntersections(double centreX, double centreY,
			double radius, double startAngle, double endAngle) {
		throw new Error("Unresolved compilation problem: \n\tCollision2D cannot be resolved\n");
	}

	@Override
	public List<Point2d> lineIntersections(double gradient, double yIntercept) {
		throw new Error("Unresolved compilation problem: \n\tCollision2D cannot be resolved\n");
	}
	
	private static boolean pointInArc(Point2d point, double centreX,
			double centreY, double startAngle, double endAngle) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private static boolean validPoint(Point2d point, Point2d start, Point2d end) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
