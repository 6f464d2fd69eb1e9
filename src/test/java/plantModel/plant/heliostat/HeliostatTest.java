/*
 * Checks that editing a heliostat's width through its data-table model changes both its stored
 * width and its shading grid. The DisplayUpdater passed to getDataModel ignores both callbacks, so
 * only the onChange path is exercised.
 */
package plantModel.plant.heliostat;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.vecmath.Vector3d;

import org.junit.Test;

import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;

public class HeliostatTest {

	/** A 2 m wide mirror widened to 4 m in its table: a 2 x 2 shadow covers half of it, not all. */
	@Test
	public void aWidthEditResizesTheShadingGrids() {
		// One heliostat whose mirror is 2 wide before the edit.
		Field f = Field.buildField(new FieldData("Plant", 33.9, -118.2, -8),
				Arrays.asList(new HeliostatData(30, 0, 2, 1, 2, 2, 0.1)), new Collector(4, 3, 40, new Vector3d(0, -1, 0)));
		Heliostat h = f.iterator().next();
		h.getDataModel(new DisplayUpdater() {
			public void dataUpdated(DisplayableData sender) {}
			public void finished(DisplayableData sender) {}
		}).onChange("Dimensions", "Width", "4");

		assertEquals(4, h.getWidth(), 0);
		// The same 2 x 2 rectangle must now come out as half of the grid, which only holds if the
		// grid took the new 4 m width.
		h.getShadingGrid().shadeRectangle(0, 0, 2, 2);
		assertEquals(0.5, h.getShadingGrid().getFractionShaded(), 1e-9);
	}
}
