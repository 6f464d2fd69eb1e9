/*
 * Tracks which axis-aligned parts of a width by height area are shaded and reports the shaded
 * fraction. Rectangles are added whole, by corners, or as the clamped midpoint bounding box of a
 * 3D quad, and each addition marks the cached fraction stale. getFractionShaded rebuilds lazily: a
 * single rectangle is divided by the area directly, while several go through RectangleUnion so
 * that overlaps count once.
 */
package plantModel.deadGrids;

import Utilities.ForEach;
import Utilities.MathTools;
import Utilities.P;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector2d;
import javax.vecmath.Vector3d;

public class DeadGrid
{
	private double width;
	private double height;
	/**
	 * Live list handed out by getShadedAreas; when it holds several rectangles, the union code
	 * sorts and prunes it in place.
	 */
	private List<Rectangle> shadeList = new ArrayList<Rectangle>();
	private boolean built;
	private double fractionShaded = 0.0;
	/**
	 * A field rather than a local because the anonymous ForEach in build must add to it, and Java
	 * lets inner classes only read effectively final locals.
	 */
	protected double tally;
	
	public DeadGrid(double width, double height)
	{
		this.width = width;
		this.height = height;
	}
	
	public List<Rectangle> getShadedAreas()
	{
		return shadeList;
	}
	
	public void reset()
	{
		built = false;
		// A new list instead of clear(), so a list already returned by getShadedAreas keeps its
		// contents.
		shadeList = new ArrayList<Rectangle>();
	}
	
	public void shade()
	{
		addRectangle(new Rectangle(0.0, 0.0, width, height));
	}
	
	public void shadeRectangle(Vector2d cnr1, Vector2d cnr2)
	{
		addRectangle(new Rectangle(cnr1.x, cnr1.y, cnr2.x, cnr2.y));
	}
	
	public void shadeRectangle(double x1, double y1, double x2, double y2)
	{
		addRectangle(new Rectangle(x1, y1, x2, y2));
	}
	
	private void addRectangle(Rectangle r)
	{
		shadeList.add(r);
		built = false;
	}
	
	/**
	 * Rebuilds only when marked dirty, which every reset, mergeWith and added rectangle does.
	 */
	public double getFractionShaded()
	{
		if (!built)
			build();
		return fractionShaded;
	}
	
	private void build()
	{
		built = true;
		
		if (shadeList.isEmpty())
		{
			fractionShaded = 0.0;
		}
		else if (shadeList.size() == 1)
		{
			double area = width * height;
			// One rectangle cannot overlap itself, so its own area is used; for example, a 2x1
			// rectangle in a 4x4 grid gives 0.125.
			fractionShaded = shadeList.get(0).getArea() / area;
		}
		else
		{
			tally = 0.0;
			
			// Sums the areas of the disjoint pieces of the union, so overlapping shade is counted
			// once.
			RectangleUnion.forUnion(shadeList, new ForEach<Rectangle>() { 

				@Override 
				public void pleaseDo(Rectangle val) { tally += val.getArea(); } 
				
			});
			
			double area = width * height;
			fractionShaded = tally / area;
		}
	} 
	
	/**
	 * Shades the box spanned by the midpoints of the quad's four edges, clamped to the grid,
	 * ignoring z. For the diamond (1,0),(2,1),(1,2),(0,1) the midpoints give x and y from 0.5 to
	 * 1.5, a box inside the quad; for an axis-aligned square the box is the square itself.
	 */
	public void shadeQuad(Vector3d a, Vector3d b, Vector3d c, Vector3d d)
	{
		double xAB = (a.x + b.x) / 2.0;
		double xBC = (b.x + c.x) / 2.0;
		double xCD = (c.x + d.x) / 2.0;
		double xDA = (d.x + a.x) / 2.0;
		
		double left =  MathTools.min(xAB, xBC, xCD, xDA);
		double right = MathTools.max(xAB, xBC, xCD, xDA);
		
		if (left < 0.0)
			left = 0.0;
		else if (left > width)
			left = width;
		
		if (right < 0.0)
			right = 0.0;
		else if (right > width)
			right = width;
		
		// A quad lying wholly off one side clamps both edges to the same border and adds nothing.
		if (left == right)
			return;
		
		
		double yAB = (a.y + b.y) / 2.0;
		double yBC = (b.y + c.y) / 2.0;
		double yCD = (c.y + d.y) / 2.0;
		double yDA = (d.y + a.y) / 2.0;
		
		double top =  	MathTools.min(yAB, yBC, yCD, yDA);
		double bottom = MathTools.max(yAB, yBC, yCD, yDA);
		
		if (top < 0.0)
			top = 0.0;
		else if (top > height)
			top = height;
		
		if (bottom < 0.0)
			bottom = 0.0;
		else if (bottom > height)
			bottom = height;
		
		if (bottom == top)
			return;
		
		shadeRectangle(left, top, right, bottom);
	}
	
	public void printRects()
	{
		for (Rectangle each : shadeList)
			P.ln("X1 " + each.getStartX() + " Y1 " + each.getStartY() + " X2 " + each.getEndX() + " Y2 " + each.getEndY());
	}

	public void mergeWith(DeadGrid grid) 
	{
		built = false;
		// Adds the other grid's rectangle objects by reference; the other grid's width and height
		// are not consulted.
		shadeList.addAll(grid.getShadedAreas());
	}
	
	public double getWidth()
	{
		return width;
	}
	
	public double getHeight()
	{
		return height;
	}
	
}
