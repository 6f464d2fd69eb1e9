/*
 * Splits the union of rectangles into disjoint pieces with a sweep over x. All left and right
 * edges are sorted into IntervalLists, each strip spanning from its own x to the next. Every
 * rectangle then adds its y span to the strips it covers, where overlapping spans merge.
 * forEachRectangle emits one piece per merged span, and forEachInverseRectangle emits the
 * uncovered parts of a width by height area; a single rectangle is stored whole instead.
 */
package plantModel.deadGrids;

import Utilities.ForEach;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UnionGrid 
{
	private IntervalList[] grid = null;
	private Rectangle singular = null;
	
	public UnionGrid(List<Rectangle> shadeList)
	{
			buildGrid(shadeList);
	}
	
	private void buildGrid(List<Rectangle> shadeList)
	{
		grid = null;
		singular = null;
		
		if (shadeList.isEmpty())
			return;

		else if (shadeList.size() == 1)
			singular = shadeList.get(0);
		else
		{
			// Sorts the caller's list ascending by area so each rectangle need only be checked
			// against later, larger ones; this changes the list itself.
			Collections.sort(shadeList, Rectangle.getAreaComparator());
			
			removeRedundantRects(shadeList);
			
			int numRects = shadeList.size();
			// Two x edges per rectangle.
			int gridLength = 2 * numRects;
			
			grid = new IntervalList[gridLength];
			
			for (int i = 0; i < numRects; i++)
			{
				Rectangle each = shadeList.get(i);
				
				grid[2 * i] = new IntervalList(each.getStartX());
				grid[(2 * i) + 1] = new IntervalList(each.getEndX());
			}
			
			Arrays.sort(grid);
			
			// The last entry only marks the final edge; its end stays unset and the traversals
			// skip it.
			for (int i = 0; i < gridLength - 1; i++)
				grid[i].setEnd(grid[i+1].getStart());	
			
			// Example: (0,0)-(2,1) and (1,0)-(3,2) give strip 0..1 with y 0..1, strip 1..2 with
			// merged y 0..2 and strip 2..3 with y 0..2. The total area is 5, counting their 1x1
			// overlap once.
			for (int i = 0; i < numRects; i++)
			{
				Rectangle each = shadeList.get(i);

				int startIdx = intervalListStartSearch(grid, each.getStartX());
				// Both edges are in the grid, so the search finds them. With equal x values any
				// match may be returned, and the strips between equal values have zero width.
				int endIdx = intervalListStartSearch(grid, each.getEndX());
						
				for (int j = startIdx; j < endIdx; j++)
					grid[j].addInterval(each.getStartY(), each.getEndY());
			}
			
		}
	}
	
	public void forEachRectangle(ForEach<Rectangle> fer)
	{
		if (singular == null)
		{
			if (grid == null)
				return;
			
			for (int i = 0; i < grid.length - 1; i++)
				grid[i].traverse(fer);
		}
		else
		{
			fer.pleaseDo(singular);
		}
	}

	public void forEachInverseRectangle(double width, double height, ForEach<Rectangle> fer)
	{
		// Four pieces: left and right of the rectangle over the full height, then below and above
		// it within its x span.
		if (singular != null)
		{
			fer.pleaseDo(new Rectangle(0.0, 0.0, singular.getStartX(), height));
			fer.pleaseDo(new Rectangle(singular.getEndX(), 0.0, width, height));
			
			fer.pleaseDo(new Rectangle(singular.getStartX(), 0.0, singular.getEndX(), singular.getStartY()));
			fer.pleaseDo(new Rectangle(singular.getStartX(), singular.getEndY(), singular.getEndX(), height));
		}
		else if (grid != null && grid.length > 0)
		{
			
			fer.pleaseDo(new Rectangle(0.0, 0.0, grid[0].getStart(), height));
			// The end of grid[length-2] is the largest x edge.
			fer.pleaseDo(new Rectangle(grid[grid.length-2].getEnd(), 0.0, width, height));
			
			for (int i = 0; i < grid.length - 1; i++)
				grid[i].inverseTraverse(height, fer);
		}
		else // Nothing shaded
		{
			fer.pleaseDo(new Rectangle(0.0, 0.0, width, height));
		}
	}
	
	
	
	/**
	 * Binary search for a strip with exactly this starting x; returns -1 if none matches.
	 */
	private static final int intervalListStartSearch(IntervalList[] list, double findStart)
	{
		int start = 0;
		int end = list.length - 1;
		
		int midPt = 0;
		
		double val;
		
		while (start <= end)
		{
			midPt = (start + end) / 2;
			val = list[midPt].getStart();
		
			if (val == findStart)
				return midPt;
			else if (val < findStart)
				start = midPt + 1;
			else
				end = midPt - 1;
		}
		
		return -1;
	}
	
	// Drops zero-area rectangles and those contained in a later (larger) one
	private static final void removeRedundantRects(List<Rectangle> list)
	{
		for (int i = 0; i < list.size(); i++)
		{
			if (list.get(i).getArea() != 0.0)
			{
				for (int j = i+1; j < list.size(); j++)
				{
					if (list.get(i).isInside(list.get(j)))
					{
						// Removing and stepping i back makes the next outer pass revisit this
						// index, and setting j ends the inner scan.
						list.remove(i);
						i--;
						j = list.size();
					}
				}
			}
			else
				list.remove(i--);
		}
	}
	
}
