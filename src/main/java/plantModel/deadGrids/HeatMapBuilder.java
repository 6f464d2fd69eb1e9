/*
 * Accumulates, over many DeadGrids, how often each cell of a coarse grid over the area was left
 * unshaded, and returns the per-layer average as a 2D array. Each addDeadGrid walks the complement
 * of that grid's shaded union through RectangleUnion, paints those pieces into a row-major float
 * tally and counts one layer. getHeatmap then samples the tally and divides by the layer count.
 */
package plantModel.deadGrids;

import Utilities.ForEach;

import java.util.List;

public class HeatMapBuilder 
{
	private static final int MAX_TEX_SIZE = 32;
	private static final int PREFERRED_PIX_PER_METER = 16;
	
	private final float[] tallyGrid;
	
	private final double paintWidthScale;
	private final double paintHeightScale;
	
	private final double width;
	private final double height;
	
	private final int gridWidth;
	private final int gridHeight;
	
	private int layers = 0;
	
	public HeatMapBuilder(double width, double height)
	{
		this.width = width;
		this.height = height;

		// Uses 16 cells per meter unless that would exceed 32 cells, in which case the side is
		// squeezed to 32. For example, width 5 gives scale 6.4 and 32 cells, while width 1.5 gives
		// scale 16 and 24 cells.
		if (PREFERRED_PIX_PER_METER * width > MAX_TEX_SIZE)
			paintWidthScale = MAX_TEX_SIZE / width;
		else
			paintWidthScale = PREFERRED_PIX_PER_METER;
		
		if (PREFERRED_PIX_PER_METER * height > MAX_TEX_SIZE)
			paintHeightScale = MAX_TEX_SIZE / height;
		else
			paintHeightScale = PREFERRED_PIX_PER_METER;
		
		gridWidth = (int) (this.width * paintWidthScale);
		gridHeight = (int) (this.height * paintHeightScale);

		// Indexed as y * gridWidth + x.
		tallyGrid = new float[getWidth() * getHeight()];
	}
	
	public void addDeadGrid(DeadGrid newGrid, double paintValue)
	{
		List<Rectangle> shadeList = newGrid.getShadedAreas();
		
		final float paintValueF = (float) paintValue;
		
		// Paints the unshaded parts, so a cell's tally is the sum of paintValue over the grids
		// that left it open.
		RectangleUnion.forInverseUnion(width, height, shadeList, new ForEach<Rectangle>() { 

			@Override 
			public void pleaseDo(Rectangle val) 
			{ 
				if (val.getArea() > 0.0)
				{
					paint(val.getStartX(), val.getStartY(), val.getEndX(), val.getEndY(), paintValueF); 
				}
			} 
			
		});
		
		layers++;
	}
	
	public void addDeadGrid(DeadGrid newGrid)
	{
		addDeadGrid(newGrid, 1.0);
	}
	
	
	/**
	 * Cells are found by truncating meter coordinates and are filled half-open, [startX, endX) by
	 * [startY, endY). A piece thinner than one cell paints nothing: x from 0.10 to 0.12 at scale
	 * 16 maps both ends to cell 1. synchronized guards the read-modify-write on tallyGrid.
	 */
	private synchronized void paint(
			double x1,
			double y1,
			double x2,
			double y2, 
			float paintValue)
	{

		int startX = (int) (x1 * paintWidthScale);
		int endX = (int) (x2 * paintWidthScale);
		
		int startY = (int) (y1 * paintHeightScale);
		int endY = (int) (y2 * paintHeightScale);
		
		closedClamp(startX, 0, getWidth());
		closedClamp(endX, 0, getWidth());
		
		closedClamp(startY, 0, getHeight());
		closedClamp(endY, 0, getHeight());
		
		if (startX == endX || startY == endY)
			return;
		
		for (int x = startX; x < endX; x++)
			for (int y = startY; y < endY; y++)
				tallyGrid[y * getWidth() + x] += paintValue;
	}
	
	private float countAtPoint(double fractionWidth, double fractionHeight)
	{
		// Maps a 0..1 fraction to a cell; fraction 1.0 lands on gridWidth and is clamped to the
		// last cell.
		int x = (int) (fractionWidth * (width * paintWidthScale));
		int y = (int) (fractionHeight * (height * paintHeightScale));
		
		x = closedClamp(x, 0, getWidth());
		y = closedClamp(y, 0, getHeight());
		
		return tallyGrid[y * getWidth() + x];
	}
	
	public float[][] getHeatmap()
	{
		int w = getWidth();
		int h = getHeight();
		
		float[][] heatMap = new float[w][h];
		
		for (int j = 0; j < h; j++)
		{
			for (int i = 0; i < w; i++)
			{
				// Divides by w - 1 so the first sample sits at fraction 0 and the last at 1.
				double fractionAcross = (double)i / (w - 1);
				double fractionDown = (double)j / (h - 1);
				
				// The result is indexed [x][y], transposed from the tally's row-major layout; with
				// no layers added, the float division is by zero.
				heatMap[i][j] = countAtPoint(fractionAcross, fractionDown) / getNumberOfLayers();
			}
		}
		
		return heatMap;
	}
	
	public float round2(float f)
	{
		// Rounds to two decimals: 0.456 becomes 45.6, rounds to 46 and returns 0.46.
		return Math.round(f * 100.0f) / 100.0f;
	}
	
	/**
	 * Clamps to the closed range [min, max - 1], so max acts as an exclusive size: closedClamp(32,
	 * 0, 32) is 31.
	 */
	private static final int closedClamp(int val, int min, int max)
	{
		return Math.min(max-1, Math.max(val, min));
	}
	
	public int getNumberOfLayers()
	{
		return layers;
	}
	
	public int getWidth()
	{
		return gridWidth;
	}
	
	public int getHeight()
	{
		return gridHeight;
	} 
	
}
