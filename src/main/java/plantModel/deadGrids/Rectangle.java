/*
 * Axis-aligned rectangle kept with start at most end on each axis. It offers area, overlap and
 * containment tests, plus shared comparators by area and by starting x that the union code uses
 * for sorting.
 */
package plantModel.deadGrids;

import java.util.Comparator;

public class Rectangle
{
	private double startX;
	private double endX;
	
	private double startY;
	private double endY;
	
	/**
	 * Orders each pair of corners, so new Rectangle(3, 1, 1, 4) spans x 1..3 and y 1..4, with area
	 * 6.
	 */
	public Rectangle(double x1, double y1, double x2, double y2)
	{
		
		if (x1 < x2)
		{
			startX = x1;
			endX = x2;
		}
		else
		{
			startX = x2;
			endX = x1;
		}
		
		if (y1 < y2)
		{
			startY = y1;
			endY = y2;
		}
		else
		{
			startY = y2;
			endY = y1;
		}
	}
	
	/**
	 * Each setter writes one bound directly, without reordering.
	 */
	public void setStartX(double newVal) { startX = newVal; }
	public void setEndX(double newVal) { endX = newVal; }
	public void setStartY(double newVal) { startY = newVal; }
	public void setEndY(double newVal) { endY = newVal; }
	
	public double getStartX() { return startX; }
	public double getEndX() { return endX; }
	public double getStartY() { return startY; }
	public double getEndY() { return endY; }
	
	public double getArea()
	{
		return (endX - startX) * (endY - startY);
	}
	
	/**
	 * Uses strict inequalities, so rectangles that only share an edge do not intersect.
	 */
	public boolean intersects(Rectangle r)
	{
		if (startX < r.endX && endX > r.startX &&
			startY < r.endY && endY > r.startY)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns null when the rectangles do not intersect; otherwise returns the overlap, e.g. 0..2
	 * by 0..2 with 1..3 by 1..3 gives 1..2 by 1..2.
	 */
	public Rectangle intersectionArea(Rectangle r)
	{
		if (!intersects(r))
			return null;
		
		double left = Math.max(startX, r.startX);
		double right = Math.min(endX, r.endX);
		
		double up = Math.max(startY, r.startY);
		double down = Math.min(endY, r.endY);
		
		return new Rectangle(left, up, right, down);
	}
	
	@Override
	public String toString()
	{
		return startX + " " + startY + " " + endX + " " + endY;  
	}
	
	private static final Comparator<Rectangle> areaComparator = new Comparator<Rectangle>() {

		@Override
		public int compare(Rectangle a, Rectangle b)
		{
			return Double.compare(a.getArea(), b.getArea());
		}		
	};
	
	private static final Comparator<Rectangle> startXComparator = new Comparator<Rectangle>() {

		@Override
		public int compare(Rectangle a, Rectangle b)
		{
			return Double.compare(a.getStartX(), b.getStartX());
		}		
	};
	
	
	public static final Comparator<Rectangle> getAreaComparator()
	{
		return areaComparator;
	}
	
	public static final Comparator<Rectangle> getStartXComparator()
	{
		return startXComparator;
	}
		
	/**
	 * Edges count as inside, so two equal rectangles are each inside the other.
	 */
	public boolean isInside(Rectangle r)
	{
		if (startX >= r.startX && endX <= r.endX &&
			startY >= r.startY && endY <= r.endY)
			return true;
		else
			return false;
	}
	
	/**
	 * abs keeps the width non-negative even if a setter left start past end.
	 */
	public double getWidth() 
	{
		return Math.abs(endX - startX);
	}
	
	public double getHeight()
	{
		return Math.abs(endY - startY);
	}
}
