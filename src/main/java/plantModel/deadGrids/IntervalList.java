/*
 * One vertical strip of a union sweep, running from widthStart to widthEnd in x and holding a
 * sorted list of disjoint y intervals. addInterval merges each new span into that list. traverse
 * emits one rectangle per covered span, and inverseTraverse emits the gaps between them from 0 up
 * to a given height. Strips sort by their starting x.
 */
package plantModel.deadGrids;

import Utilities.ForEach;

import java.util.ArrayList;
import java.util.List;

public class IntervalList implements Comparable<IntervalList>
{
	/**
	 * widthEnd stays 0.0 until setEnd is called.
	 */
	private double widthStart;
	private double widthEnd;
	
	/**
	 * Shadows the package-level Interval class within this file; it holds only start and end and
	 * is ordered by start.
	 */
	class Interval implements Comparable<Interval>
	{
		public double start;
		public double end;
		
		public Interval(double start, double end)
		{
			this.start = start;
			this.end = end;
		}

		@Override
		public int compareTo(Interval other)
		{
			return Double.compare(start, other.start);
		}
		
		@Override
		public String toString()
		{
			return "Start " + start + " End " + end;
		}
	}
	
	List<Interval> intervals = new ArrayList<Interval>();
	
	public IntervalList(){}
	
	public IntervalList(double startX)
	{
		this.widthStart = startX;
	}
	
	public int size()
	{
		return intervals.size();
	}
	
	// Inserts the interval in start order, merging it with any intervals it overlaps
	public void addInterval(double start, double end)
	{
		if (intervals.isEmpty())
		{
			intervals.add(new Interval(start, end));
			return;
		}
		
		// Index of an interval starting exactly at start, or the position where one would be
		// inserted.
		int idx = lowerBound(intervals, start);

		// The interval before the insertion point starts no later; if it also ends no earlier, the
		// new span is already covered.
		if (idx > 0 && end <= intervals.get(idx-1).end)
			return;
		
		Interval ins = new Interval(start, end);
		
		intervals.add(idx, ins);
		
		// Absorbs following intervals that start within the new span, extending its end. Inserting
		// 2..5 into 1..3, 4..6, 7..8 swallows 4..6, giving end 6.
		idx++;
		boolean done = false;
		while (!done)
		{
			if (idx >= intervals.size() || intervals.get(idx).start > ins.end)
			{
				done = true;
			}
			else
			{
				Interval popped = intervals.remove(idx);
				
				if (popped.end > ins.end)
					ins.end = popped.end;
			}
		}
		
		done = false;
		// Steps back onto the inserted interval, then absorbs earlier ones whose end reaches its
		// start. In the example, 1..3 is absorbed here, leaving 1..6 and 7..8.
		idx--;
		
		while (!done)
		{
			idx--;
			if (idx < 0 || intervals.get(idx).end < ins.start)
			{
				done = true;
			}
			else
			{
				Interval popped = intervals.remove(idx);
				
				if (popped.start < ins.start)
					ins.start = popped.start;
			}
		}
	}
	
	public void traverse(ForEach<Rectangle> fer)
	{
		for (Interval each : intervals)
			fer.pleaseDo(new Rectangle(widthStart, each.start, widthEnd, each.end));
	}
	
	/**
	 * Emits the uncovered y spans from 0 to height; the first and last pieces have zero height
	 * when the intervals touch 0 or height.
	 */
	public void inverseTraverse(double height, ForEach<Rectangle> fer)
	{
		if (size() == 0)
		{
			fer.pleaseDo(new Rectangle(widthStart, 0.0, widthEnd, height));
			return;
		}
		
		fer.pleaseDo(new Rectangle(widthStart, 0.0, widthEnd, intervals.get(0).start)); 
		
		for (int i = 0; i < size() - 1; i++)
		{
			fer.pleaseDo(new Rectangle(widthStart, intervals.get(i).end, widthEnd, intervals.get(i+1).start)); 
		}
		
		fer.pleaseDo(new Rectangle(widthStart, intervals.get(size()-1).end, widthEnd, height)); 
	}
	
	/**
	 * Binary search on interval starts: returns a matching index, or the insertion index that
	 * keeps starts ordered.
	 */
	private static final int lowerBound(List<Interval> intervals, double find)
	{
		int start = 0;
		int end = intervals.size() - 1;
		
		int midPt = 0;
		
		double val;
		
		while (start <= end)
		{
			midPt = (start + end) / 2;
			val = intervals.get(midPt).start;
		
			if (val == find)
				return midPt;
			else if (val < find)
				start = midPt + 1;
			else
				end = midPt - 1;
		}
		
		return start;
	}
	
	public double getStart() { return widthStart; }
	public double getEnd() { return widthEnd; }
	
	public void setStart(double newStart) { this.widthStart = newStart; }
	public void setEnd(double newEnd) { this.widthEnd = newEnd; }

	@Override
	public int compareTo(IntervalList other)
	{
		return Double.compare(widthStart, other.widthStart);
	}
}
