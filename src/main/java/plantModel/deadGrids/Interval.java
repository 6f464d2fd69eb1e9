/*
 * Straight line through two points, stored as slope and intercept, with the endpoints kept so the
 * segment's extent can be tested.
 */
package plantModel.deadGrids;

import javax.vecmath.Vector2d;

public class Interval 
{
	private double constant;
	private double gradient;
	
	private Vector2d point1;
	private Vector2d point2;
	
	public Interval(Vector2d point1, Vector2d point2)
	{
		// Copies the points, so later changes to the caller's vectors do not move the segment.
		this.point1 = new Vector2d(point1.x, point1.y);
		this.point2 = new Vector2d(point2.x, point2.y);
		
		// Equal x values make the gradient infinite or NaN under double division.
		gradient = (point1.y - point2.y) / (point1.x - point2.x);
		constant = point1.y - gradient * point1.x;
	}
	
	public double getXAt(double y)
	{
		return (y - constant) / gradient;
	}
	
	public double getYAt(double x)
	{
		return gradient * x + constant;
	}
	
	/**
	 * Inclusive at both ends.
	 */
	public boolean yOnInterval(double y)
	{
		boolean onInterval = false;
		
		if (	y >= Math.min(point1.y, point2.y) &&
				y <= Math.max(point1.y, point2.y))
		{
			onInterval = true;
		}
		
		return onInterval;
	}
	
	public boolean xOnInterval(double x)
	{
		boolean onInterval = false;
		
		if (	x >= Math.min(point1.x, point2.x) &&
				x <= Math.max(point1.x, point2.x))
		{
			onInterval = true;
		}
		
		return onInterval;
	}
	
}
