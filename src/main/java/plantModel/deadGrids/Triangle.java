/*
 * Triangle given by three edges, answering the lower or higher y of the edges at a given x.
 */
package plantModel.deadGrids;

public class Triangle 
{
	private Interval line1;
	private Interval line2;
	private Interval line3;
	
	public Triangle(Interval line1, Interval line2, Interval line3)
	{
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
	}
	
	/**
	 * Uses the two edges left after excluding the first edge whose x range does not contain x. If
	 * all three edges span x, as at the middle vertex's x, the result stays 0.0.
	 */
	public double lowestYatX(double x)
	{
		double lowest = 0.0;
		
		if (!line1.xOnInterval(x))
		{
			lowest = Math.min(line2.getYAt(x), line3.getYAt(x));
		}
		else if (!line2.xOnInterval(x))
		{
			lowest = Math.min(line1.getYAt(x), line3.getYAt(x));
		}
		else if (!line3.xOnInterval(x))
		{
			lowest = Math.min(line1.getYAt(x), line2.getYAt(x));
		}
		
		return lowest;
	}
	
	/**
	 * Same edge selection as lowestYatX, taking the maximum instead; if all three edges span x,
	 * the result stays 0.0.
	 */
	public double highestYatX(double x)
	{
		double highest = 0.0;
		
		if (!line1.xOnInterval(x))
		{
			highest = Math.max(line2.getYAt(x), line3.getYAt(x));
		}
		else if (!line2.xOnInterval(x))
		{
			highest = Math.max(line1.getYAt(x), line3.getYAt(x));
		}
		else if (!line3.xOnInterval(x))
		{
			highest = Math.max(line1.getYAt(x), line2.getYAt(x));
		}
		
		return highest;
	}
}
