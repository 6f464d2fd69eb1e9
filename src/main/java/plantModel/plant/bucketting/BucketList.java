/*
 * Indexes heliostats in a sparse square grid so that spatial queries visit only nearby cells. Each
 * heliostat is added to every cell its circular footprint overlaps, found by a column-by-column
 * circle sweep. Shadow queries turn a four-cornered Shadow into GridLine edges measured in cell
 * units, then sweep columns or rows to collect the occupied cells beneath it. Cells live in a
 * two-level map keyed by column then row and are created on demand. The cell size is fixed by the
 * constructor or the first add, and the running min/max cell limits bound every sweep, so a cell
 * can only be found inside the range that earlier adds widened.
 */
package plantModel.plant.bucketting;

import Utilities.ForEach;
import Utilities.ForEachPair;
import Utilities.MathTools;

import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.vecmath.Vector3d;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

public class BucketList {

    /**
     * Holds only cells that have been filled: add creates a Bucket the first time a cell is
     * touched, and remove deletes a cell once its last heliostat leaves.
     */
    private BucketTable bucketTable = new BucketTable();

    /**
     * Side length of a cell in world units; cell (x, y) covers x*gridSize up to (x+1)*gridSize,
     * and likewise in y. Stays 0 until the first heliostat arrives.
     */
    private double gridSize;

    /**
     * Limits start inverted so the first updateLimits call replaces them. Min values are inclusive
     * cell indices, and max values come from a ceiling, so sweeps treat them as exclusive ends.
     * They only ever grow; remove leaves them unchanged.
     */
    private int minXBucket = Integer.MAX_VALUE;
    private int maxXBucket = Integer.MIN_VALUE;
    private int minYBucket = Integer.MAX_VALUE;
    private int maxYBucket = Integer.MIN_VALUE;

    /**
     * Set once the cell size is fixed, so later adds never rescale cells that are already filled.
     */
    private boolean built = false;

    public BucketList(Field field) {
        // With an empty field the cell size is left for the first add to choose.
        if (field.numberOfHeliostats() > 0) {
            gridSize = buildGridSize(field);
            addAll(field);
        }
    }

    /**
     * Returns the mean heliostat diameter, e.g. radii 1 and 3 give a mean radius of 2 and a cell
     * side of 4. Divides by the heliostat count, so it is only reached with a non-empty field.
     */
    private double buildGridSize(Field f) {
        built = true;
        double radiusTally = 0;
        for (Heliostat each : f) {
            radiusTally += each.getRadius();
        }
        radiusTally /= f.numberOfHeliostats();
        return radiusTally * 2.0;
    }

    public void add(final Heliostat h) {
        // A list built from an empty field takes its cell side from the first heliostat added, as
        // twice that heliostat's radius.
        if (!built) {
            gridSize = 2.0 * h.getRadius();
            built = true;
        }

        // Get bounding square points
        Vector3d c = h.getCentrePoint();
        double cx = c.x;
        double cy = c.y;
        double r = h.getRadius();

        double Lx = cx - r;
        double Rx = cx + r;
        double By = cy - r;
        double Ty = cy + r;

        // Floor on the low side and ceiling on the high side give the cell range covering the
        // bounding square, e.g. grid 2, centre (5,3), radius 1: x from 4 to 6 gives cells 2 to 3,
        // and y from 2 to 4 gives 1 to 2.
        int bX1 = getStartGrid(Lx);
        int bX2 = getEndGrid(Rx);
        int bY1 = getStartGrid(By);
        int bY2 = getEndGrid(Ty);

        // Limits must widen before the sweep, because doCircleSweep clamps its range to them and
        // would otherwise skip cells lying outside those of earlier heliostats.
        updateLimits(bX1, bY1, bX2, bY2);

        doCircleSweep(cx, cy, r, new ForEachPair<Integer, Integer>() {

            @Override
            public void pleaseDo(Integer xVal, Integer yVal) {
                int x = xVal;
                int y = yVal;
                Bucket found = bucketTable.get(x, y);
                if (found == null) {
                    // A new cell takes its world bounds from its indices, e.g. cell (2,1) at grid
                    // 2 spans x 4 to 6 and y 2 to 4.
                    double worldStartX = x * gridSize;
                    double worldEndX = (x + 1) * gridSize;
                    double worldStartY = y * gridSize;
                    double worldEndY = (y + 1) * gridSize;
                    Bucket b = new Bucket(x, y, worldStartX, worldStartY, worldEndX, worldEndY);
                    b.add(h);
                    bucketTable.put(x, y, b);
                } else {
                    found.add(h);
                }
            }
        });
    }

    /**
     * Widens the tracked cell range to include the given box and never narrows it.
     */
    private void updateLimits(int minX, int minY, int maxX, int maxY) {
        if (minX < minXBucket) {
            minXBucket = minX;
        }
        if (maxX > maxXBucket) {
            maxXBucket = maxX;
        }
        if (minY < minYBucket) {
            minYBucket = minY;
        }
        if (maxY > maxYBucket) {
            maxYBucket = maxY;
        }
    }

    public void addAll(Field f) {
        for (Heliostat each : f) {
            add(each);
        }
    }

    public void addAll(Collection<? extends Heliostat> helios) {
        for (Heliostat each : helios) {
            add(each);
        }
    }

    /**
     * Walks the same cells add visited only while the heliostat's centre and radius match those it
     * was added with. A cell that this leaves empty is dropped from the table.
     */
    public void remove(final Heliostat h) {

        Vector3d c = h.getCentrePoint();
        double cx = c.x;
        double cy = c.y;
        double r = h.getRadius();

        doCircleSweep(cx, cy, r, new ForEachPair<Integer, Integer>() {

            @Override
            public void pleaseDo(Integer xVal, Integer yVal) {
                int x = xVal;
                int y = yVal;
                Bucket found = bucketTable.get(x, y);
                if (found != null) {
                    found.remove(h);
                    if (found.isEmpty()) {
                        bucketTable.remove(x, y);
                    }
                }
            }
        });
    }

    /**
     * Returns the stored cells under the heliostat's circle, skipping swept cells that hold
     * nothing. A new list is built on each call.
     */
    public Collection<Bucket> getBuckets(final Heliostat h) {
        final List<Bucket> bucketList = new ArrayList<>();

        Vector3d c = h.getCentrePoint();
        double cx = c.x;
        double cy = c.y;
        double r = h.getRadius();
        
        doCircleSweep(cx, cy, r, new ForEachPair<Integer, Integer>() {

            @Override
            public void pleaseDo(Integer xVal, Integer yVal) {
                int x = xVal;
                int y = yVal;
                Bucket temp;
                if ((temp = bucketTable.get(x, y)) != null) {
                    bucketList.add(temp);
                }
            }
        });

        return bucketList;
    }

    /**
     * Floor keeps negative coordinates in the right cell: -0.5 at grid 1 gives cell -1, where a
     * plain cast would give 0.
     */
    private int getStartGrid(double world) {
        return (int) Math.floor(world / gridSize);
    }

    /**
     * Ceiling gives an exclusive upper index, e.g. 6 at grid 2 gives 3, so a loop that stops
     * before it ends at cell 2.
     */
    private int getEndGrid(double world) {
        return (int) Math.ceil(world / gridSize);
    }

    /**
     * Closes the shadow as the quadrilateral P1-P2-P3-P4-P1. Each GridLine divides by gridSize, so
     * the sweeps work in cell units.
     */
    private GridLine[] shadowToLines(Shadow s) {
        GridLine[] lines = new GridLine[4];
        lines[0] = new GridLine(s.getP1().x, s.getP1().y, s.getP2().x, s.getP2().y, gridSize);
        lines[1] = new GridLine(s.getP2().x, s.getP2().y, s.getP3().x, s.getP3().y, gridSize);
        lines[2] = new GridLine(s.getP3().x, s.getP3().y, s.getP4().x, s.getP4().y, gridSize);
        lines[3] = new GridLine(s.getP4().x, s.getP4().y, s.getP1().x, s.getP1().y, gridSize);
        return lines;
    }
    
    /**
     * Passes every heliostat in every cell under the shadow to feh. A heliostat stored in several
     * such cells is passed once for each, so the callback may see duplicates.
     */
    public void getShadeSet(Shadow s, final ForEach<Heliostat> feh) {
        GridLine[] lines = shadowToLines(s);
        doLineSweep(s.getShadowDirection(), lines, new ForEach<Bucket>() {

            @Override
            public void pleaseDo(Bucket b) {
                int size = b.size();
                for (int i = 0; i < size; i++) {
                    feh.pleaseDo(b.get(i));
                }
            }
        });
    }

    private static final double getMinLineX(GridLine[] lines) {
        return MathTools.min(lines[0].getMinX(), lines[1].getMinX(), lines[2].getMinX(), lines[3].getMinX());
    }

    private static final double getMaxLineX(GridLine[] lines) {
        return MathTools.max(lines[0].getMaxX(), lines[1].getMaxX(), lines[2].getMaxX(), lines[3].getMaxX());
    }

    private static final double getMinLineY(GridLine[] lines) {
        return MathTools.min(lines[0].getMinY(), lines[1].getMinY(), lines[2].getMinY(), lines[3].getMinY());
    }

    private static final double getMaxLineY(GridLine[] lines) {
        return MathTools.max(lines[0].getMaxY(), lines[1].getMaxY(), lines[2].getMaxY(), lines[3].getMaxY());
    }

    /**
     * Visits each cell column the circle crosses and, within that column, each row between the
     * circle's lowest and highest points there. All work is in cell units after dividing by
     * gridSize, and both ranges are clamped to the tracked limits.
     */
    private void doCircleSweep(double cX, double cY, double r, ForEachPair<Integer, Integer> fep) {
        double gridCx = cX / gridSize;
        double gridCy = cY / gridSize;
        double gridR = r / gridSize;

        int xStart = getStartGrid(cX - r);
        if (minXBucket > xStart) {
            xStart = minXBucket;
        }
        int xEnd = getEndGrid(cX + r);
        if (maxXBucket < xEnd) {
            xEnd = maxXBucket;
        }
        
        // xLeft and xRight are the column's edges. A column is used if either edge lies within the
        // circle's x range or the centre lies between them.
        for (int xLeft = xStart; xLeft < xEnd; xLeft++) {
            int xRight = xLeft + 1;
            
            boolean left, right, centre;
            
            left = between(xLeft, gridCx - gridR, gridCx + gridR);
            right = between(xRight, gridCx - gridR, gridCx + gridR);
            centre = between(gridCx, xLeft, xRight);
            
            if (left || right || centre) {
                double startY = Integer.MAX_VALUE;
                double endY = Integer.MIN_VALUE;
                
                if (centre) {   // The column contains the circle's centre, so it spans the full diameter
                    // Example: grid 2, centre (5,3), radius 1 gives gridCx 2.5, gridCy 1.5 and
                    // gridR 0.5. Column 2 holds the centre, so y runs from 1.0 to 2.0 and only row
                    // 1 is visited.
                    startY = Math.min(gridCy - gridR, gridCy + gridR);
                    endY = Math.max(gridCy - gridR, gridCy + gridR);
                } else {
                    // Without the centre, the circle is tallest in this column at whichever edge
                    // is nearer the centre. The chord at each edge inside the circle, with
                    // half-height sqrt(r² - dx²), is therefore enough.
                    if (left) {
                        double plus = Math.sqrt(sqr(gridR) - sqr(xLeft - gridCx));
                        double minus = -plus;
                        plus += gridCy;
                        minus += gridCy;
                        if (plus < startY) startY = plus;
                        if (plus > endY) endY = plus;
                        if (minus < startY) startY = minus;
                        if (minus > endY) endY = minus;
                    }
                    if (right) {
                        double plus = Math.sqrt(sqr(gridR) - sqr(xRight - gridCx));
                        double minus = -plus;
                        plus += gridCy;
                        minus += gridCy;
                        if (plus < startY) startY = plus;
                        if (plus > endY) endY = plus;
                        if (minus < startY) startY = minus;
                        if (minus > endY) endY = minus;
                    }
                }
                
                // Sentinels left unchanged mean no edge gave a y value, so the column is skipped.
                if (startY == Integer.MAX_VALUE || endY == Integer.MIN_VALUE) continue;
                
                // Clamping to the tracked rows keeps the row loop inside the range any stored cell
                // can occupy.
                startY = MathTools.clamp(startY, minYBucket, maxYBucket);
                endY = MathTools.clamp(endY, minYBucket, maxYBucket);
                
                // Rows run from floor(startY) up to but excluding ceil(endY), so a span from 1.0
                // to 2.0 covers only row 1.
                int yBottom = (int)Math.floor(startY);
                int yTop = (int)Math.ceil(endY);
                for (int y = yBottom; y < yTop; y++) {
                    fep.pleaseDo(xLeft, y);
                }
            }
        }
    }
    
    private static final double sqr(double val) {
        return val * val;
    }
    
    /**
     * Inclusive at both ends, so a circle that just touches a column edge still counts for that
     * column.
     */
    private static final boolean between(double val, double min, double max) {
        if (min <= val && max >= val) {
            return true;
        }
        
        return false;
    }

    /**
     * Sweeps along the axis where the shadow direction has the larger component; when both
     * components are equal, it sweeps columns.
     */
    private void doLineSweep(Vector3d shadowDirection, GridLine[] lines, ForEach<Bucket> forEach) {
        if (Math.abs(shadowDirection.y) > Math.abs(shadowDirection.x)) {
            doYLineSweep(lines, forEach);
        } else {
            doXLineSweep(lines, forEach);
        }
    }

    /**
     * For each column, finds the lowest and highest y of any shadow edge overlapping it and visits
     * the stored cells in that row range. GridLine values are already in cell units, so floor and
     * ceiling give indices directly.
     */
    private void doXLineSweep(GridLine[] lines, ForEach<Bucket> feb) {

        int xStart = (int) Math.floor(getMinLineX(lines));
        if (minXBucket > xStart) {
            xStart = minXBucket;
        }
        int xEnd = (int) Math.ceil(getMaxLineX(lines));
        if (maxXBucket < xEnd) {
            xEnd = maxXBucket;
        }
        for (int xLeft = xStart; xLeft < xEnd; xLeft++) {
            int xRight = xLeft + 1;

            double startY = Integer.MAX_VALUE;
            double endY = Integer.MIN_VALUE;

            for (int i = 0; i < 4; i++) {
                GridLine l = lines[i];
                // Only edges whose x extent meets the column contribute.
                if (xLeft <= l.getMaxX() && xRight >= l.getMinX()) {
                    double newMinY = l.minYValueBetween(xLeft, xRight);
                    if (newMinY < startY) {
                        startY = newMinY;
                    }
                    
                    double newMaxY = l.maxYValueBetween(xLeft, xRight);
                    if (newMaxY > endY) {
                        endY = newMaxY;
                    }
                }
            }
            
            // No edge overlapped the column, so there is nothing to visit.
            if (startY == Integer.MAX_VALUE || endY == Integer.MIN_VALUE) continue;
            
            startY = MathTools.clamp(startY, minYBucket, maxYBucket);
            endY = MathTools.clamp(endY, minYBucket, maxYBucket);

            int yBottom = (int) Math.floor(startY);
            int yTop = (int) Math.ceil(endY);

            for (int y = yBottom; y < yTop; y++) {
                // Cells never filled are absent from the table and are skipped.
                Bucket b = bucketTable.get(xLeft, y);
                if (b != null) {
                    feb.pleaseDo(b);
                }
            }
        }
    }

    /**
     * Mirrors doXLineSweep with rows and columns swapped: for each row, the x range of the
     * overlapping edges picks the columns.
     */
    private void doYLineSweep(GridLine[] lines, ForEach<Bucket> feb) {
        int yStart = (int) Math.floor(getMinLineY(lines));
        if (minYBucket > yStart) {
            yStart = minYBucket;
        }
        int yEnd = (int) Math.ceil(getMaxLineY(lines));
        if (maxYBucket < yEnd) {
            yEnd = maxYBucket;
        }
        for (int yBottom = yStart; yBottom < yEnd; yBottom++) {
            int yTop = yBottom + 1;

            double startX = Integer.MAX_VALUE;
            double endX = Integer.MIN_VALUE;

            for (int i = 0; i < 4; i++) {
                GridLine l = lines[i];
                if (yBottom <= l.getMaxY() && yTop >= l.getMinY()) {
                    double newMinX = l.minXValueBetween(yBottom, yTop);
                    if (newMinX < startX) {
                        startX = newMinX;
                    }
                    
                    double newMaxX = l.maxXValueBetween(yBottom, yTop);
                    if (newMaxX > endX) {
                        endX = newMaxX;
                    }
                }
            }

            if (startX == Integer.MAX_VALUE || endX == Integer.MIN_VALUE) continue;
            
            startX = MathTools.clamp(startX, minXBucket, maxXBucket);
            endX = MathTools.clamp(endX, minXBucket, maxXBucket);

            int xLeft = (int)Math.floor(startX);
            int xRight = (int)Math.ceil(endX);

            for (int x = xLeft; x < xRight; x++) {
                Bucket b = bucketTable.get(x, yBottom);
                if (b != null) {
                    feb.pleaseDo(b);
                }
            }
        }
    }

    /**
     * Limit accessors scale the tracked cell indices back to world units, e.g. maxXBucket 3 at
     * grid 2 gives 6.0. They reflect every cell ever added, including cells since emptied.
     */
    public double getBucketEndX() {
        return maxXBucket * gridSize;
    }

    public double getBucketStartX() {
        return minXBucket * gridSize;
    }

    public double getBucketStartY() {
        return minYBucket * gridSize;
    }

    public double getBucketEndY() {
        return maxYBucket * gridSize;
    }

    public double getGridSize() {
        return gridSize;
    }

    /**
     * Maps a world point to its cell, e.g. grid 4 and (5,-1) give cell (1,-1). Returns null when
     * that cell holds nothing.
     */
    public Bucket getBucket(double worldX, double worldY) {
        return bucketTable.get(getStartGrid(worldX), getStartGrid(worldY));
    }

    /**
     * Like getShadeSet, but hands over whole cells instead of their heliostats.
     */
    protected void getShadeBuckets(Shadow s, final ForEach<Bucket> feb) {
        GridLine[] lines = shadowToLines(s);
        doLineSweep(s.getShadowDirection(), lines, new ForEach<Bucket>() {

            @Override
            public void pleaseDo(Bucket val) {
                feb.pleaseDo(val);
            }
        });
    }

    /**
     * Two-level map from column index to a map of row index to Bucket, so a cell takes space only
     * once it has been created.
     */
    class BucketTable extends TIntObjectHashMap<TIntObjectHashMap<Bucket>> {

        /**
         * Returns null when either the column or the row is absent.
         */
        public Bucket get(int x, int y) {
            TIntObjectHashMap<Bucket> col = get(x);
            if (col == null) {
                return null;
            }
            return col.get(y);
        }

        /**
         * Creates the column map on first use.
         */
        public void put(int x, int y, Bucket b) {
            TIntObjectHashMap<Bucket> col = get(x);
            if (col == null) {
                col = new TIntObjectHashMap<Bucket>();
                put(x, col);
            }
            col.put(y, b);
        }

        /**
         * A missing column or row is ignored, and an emptied column map stays in place.
         */
        public void remove(int x, int y) {
            TIntObjectHashMap<Bucket> col = get(x);
            if (col == null) {
                return;
            }
            col.remove(y);
        }
    }
}
