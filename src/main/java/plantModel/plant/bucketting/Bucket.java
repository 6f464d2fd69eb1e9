/*
 * Heliostat list that also records its integer grid cell and the world rectangle it covers. The
 * bounds and cell are fixed at construction, while the contents change through the ArrayList
 * methods.
 */
package plantModel.plant.bucketting;

import java.util.ArrayList;

import plantModel.plant.heliostat.Heliostat;

public class Bucket extends ArrayList<Heliostat> {
    private static final long serialVersionUID = 5121406124303484885L;

    /**
     * Stored exactly as given, with no ordering check, so a start value may exceed its end value.
     */
    private final double x1, x2, y1, y2;
    private final int gridX, gridY;

    public Bucket(int gridX, int gridY, double worldStartX, double worldStartY,
            double worldEndX, double worldEndY) {
        this.x1 = worldStartX;
        this.x2 = worldEndX;

        this.y1 = worldStartY;
        this.y2 = worldEndY;
        this.gridX = gridX;
        this.gridY = gridY;
    }

    public double getGlobalStartX() {
        return x1;
    }

    public double getGlobalEndX() {
        return x2;
    }

    public double getGlobalStartY() {
        return y1;
    }

    public double getGlobalEndY() {
        return y2;
    }

    public int getGridX() {
        return gridX;
    }

    public int getGridY() {
        return gridY;
    }
}
