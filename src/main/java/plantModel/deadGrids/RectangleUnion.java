/*
 * Static entry points that hand a ForEach either the disjoint pieces of a rectangle list's union
 * or the pieces of its complement within a width by height area. forUnion answers empty and
 * single-rectangle lists directly; other lists go through a UnionGrid, which sorts and prunes the
 * given list in place.
 */
package plantModel.deadGrids;

import Utilities.ForEach;

import java.util.List;

public final class RectangleUnion 
{
	public static final void forUnion(List<Rectangle> shadeList, ForEach<Rectangle> fer)
	{
		if (shadeList.isEmpty())
			return;
		else if (shadeList.size() == 1)
			fer.pleaseDo(shadeList.get(0));
		else
			new UnionGrid(shadeList).forEachRectangle(fer);
	}
	
	public static final void forInverseUnion(double width, double height, List<Rectangle> shadeList, ForEach<Rectangle> fer)
	{
		if (shadeList.isEmpty())
			fer.pleaseDo(new Rectangle(0.0, 0.0, width, height));
		else
			new UnionGrid(shadeList).forEachInverseRectangle(width, height, fer);
		
	}
	
	public static final UnionGrid buildGrid(List<Rectangle> shadeList)
	{
		return new UnionGrid(shadeList);
	}
}
