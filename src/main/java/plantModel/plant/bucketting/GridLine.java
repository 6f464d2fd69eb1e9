package plantModel.plant.bucketting;

/**
 * Segment in grid units, not world units: the end points are divided by gridSize.
 */
public class GridLine {
    private double m, x1, y1, x2, y2, minX, maxX, minY, maxY;
    
    private boolean vert = false;

    public GridLine(double pX1, double pY1, double pX2, double pY2, double gridSize) {
        set(pX1, pY1, pX2, pY2, gridSize);
    }
    
    public void set(double wx1, double wy1, double wx2, double wy2, double gridSize) {
        x1 = wx1 / gridSize;
        x2 = wx2 / gridSize; 
        y1 = wy1 / gridSize; 
        y2 = wy2 / gridSize; 
        minX = Math.min(x1, x2);
        maxX = Math.max(x1, x2);
        minY = Math.min(y1, y2);
        maxY = Math.max(y1, y2);
        
        // A vertical line stores m = 0, so isHoriz() is also true for it; horizontal-sweep callers
        // must check isVert first.
        if (x2 == x1) {
            m = 0;
            vert = true;
        } else {
            m = (y2 - y1) / (x2 - x1);
            vert = false;
        }
    }

    public boolean isVert() {
        return vert;
    }
    
    private boolean isHoriz() {
        if (m==0) return true;
        return false;
    }

    public double getMinX() {
        return minX;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMaxY() {
        return maxY;
    }

    /**
     * Inclusive at both ends.
     */
    private static final boolean isBetween(double d, double min, double max) {
        if (d >= min && d <= max) return true;
        return false;
    }
    
    public double getGradient() {
        return m;
    }
    
    public double maxYValueBetween(double startX, double endX) {
        if (isVert()) {
            // gradient is undefined, m is stored as 0
            if (x1 >= startX && x2 <= endX) {   // In this case maxX == minX
                // as this is a vert line
                return getMaxY();
            } else {
                // Negative infinity never wins the caller's max, so a line that misses is ignored.
                return Double.NEGATIVE_INFINITY;
            }
        }
        
        // Since getY is linear, the extreme over an x interval is at one end, chosen by the sign
        // of m.
        if (minX <= startX && maxX >= endX) {
            // line completely contains region
            if (m >= 0) {
                // A point with the highest x value will have the highest y value 
                return getY(endX);
            } else {
                // m < 0
                // A point with the smallest x value will have the highest y value
                return getY(startX);
            }
        } 
        
        // line does not completely contain the region
        
        if (isBetween(maxX, startX, endX)) {
            if (isBetween(minX, startX, endX)) {
                // maxX and minX are within the region
                if (m >= 0) {
                    // return the top point
                    return getY(maxX);
                } else {
                    // m < 0, the left end is the top point
                    return getY(minX);
                }
            } else {
                // maxX is within region, but min is less than the startX
                if (m >= 0) {
                    // return the top point
                    return getY(maxX);
                } else {
                    // return the top, which will be when x=startX
                    return getY(startX);
                }
            }
        } else if (isBetween(minX, startX, endX)) {
            // only the minX is within the region
            if (m <= 0) {
                // return the top point
                return getY(minX);
            } else {
                // m is greater than zero, so return the top, which will be when 
                // x = endX
                return getY(endX);
            }
        }
        
        // line is completely to the left or right of the region
        return Double.NEGATIVE_INFINITY;
    }
    
    public double minYValueBetween(double startX, double endX) {

        if (isVert()) {
            // gradient is undefined, m is stored as 0
            if (x1 >= startX && x2 <= endX) {   // In this case maxX == minX
                // as this is a vert line
                return getMinY();
            } else {
                // Positive infinity never wins the caller's min.
                return Double.POSITIVE_INFINITY;
            }
        }

        if (minX <= startX && maxX >= endX) {
            // line completely contains region
            if (m >= 0) {
                // A point with the smallest x value will have the smallest y value
                return getY(startX);
            } else {
                // m < 0
                // A point with the highest x value will have the smallest y value
                return getY(endX);
            }
        }  
        
        // line does not completely contain the region

        if (isBetween(maxX, startX, endX)) {
            if (isBetween(minX, startX, endX)) {
                // maxX and minX are within the region
                if (m >= 0) {
                    // return the bottom point
                    return getY(minX);
                } else {
                    // m < 0, the right end is the bottom point
                    return getY(maxX);
                }
            } else {
                // maxX is within region, but min is less than the startX
                if (m >= 0) {
                    // return the bottom point, which is when x=startX
                    return getY(startX);
                } else {
                    // return the bottom
                    return getY(maxX);
                }
            }
        } else if (isBetween(minX, startX, endX)) {
            // only the minX is within the region
            if (m <= 0) {
                // return the bottom point
                return getY(endX);
            } else {
                // m is greater than zero, so return the bottom, which will be when 
                // x = minX
                return getY(minX);
            }
        }

        // line is completely to the left or right of the region
        return Double.POSITIVE_INFINITY;
    }
    
    public double maxXValueBetween(double startY, double endY) {
        // Also true for vertical lines, whose m is stored as 0, so those take this branch too.
        if (isHoriz()) {
            // gradient = 0, or a vertical line: either has one x range wherever it meets the band
            if (maxY >= startY && minY <= endY) {
                return getMaxX();
            } else {
                return Double.NEGATIVE_INFINITY;
            }
        }
        
        if (minY <= startY && maxY >= endY) {
            // line completely contains region
            if (m >= 0) {
                // A point with the highest y value will have the highest x value
                return getX(endY);
            } else {
                // m < 0
                // A point with the smallest y value will have the highest x value
                return getX(startY);
            }
        } 
        
        // line does not completely contain the region
        
        if (isBetween(maxY, startY, endY)) {
            if (isBetween(minY, startY, endY)) {
                // maxY and minY are within the region
                if (m >= 0) {
                    // return the top point
                    return getX(maxY);
                } else {
                    // m < 0, the bottom end is the right point
                    return getX(minY);
                }
            } else {
                // maxY is within region, but min is less than the startY
                if (m >= 0) {
                    // return the rightest point
                    return getX(maxY);
                } else {
                    // return the rightest, which will be when y=startY
                    return getX(startY);
                }
            }
        } else if (isBetween(minY, startY, endY)) {
            // only the minY is within the region
            if (m >= 0) {
                // return the right point, which is when y=endY
                return getX(endY);
            } else {
                // m is less than zero, so return the rightest, which is when 
                // y = minY
                return getX(minY);
            }
        }
        
        // line is completely below or above the region
        return Double.NEGATIVE_INFINITY;
    }
    
    public double minXValueBetween(double startY, double endY) {
        
        if (isHoriz()) {
            // gradient = 0, or a vertical line: either has one x range wherever it meets the band
            if (maxY >= startY && minY <= endY) {
                return getMinX();
            } else {
                return Double.POSITIVE_INFINITY;
            }
        }
        
        if (minY <= startY && maxY >= endY) {
            // line completely contains region
            if (m >= 0) {
                // A point with the lowest y value will have the lowest x value
                return getX(startY);
            } else {
                // m < 0
                // A point with the largest y value will have the lowest x value
                return getX(endY);
            }
        }  
        
        // line does not completely contain the region
        
        if (isBetween(maxY, startY, endY)) {
            if (isBetween(minY, startY, endY)) {
                // maxY and minY are within the region
                if (m >= 0) {
                    // return the left point
                    return getX(minY);
                } else {
                    // m < 0, the top end is the left point
                    return getX(maxY);
                }
            } else {
                // maxY is within region, but min is less than the startY
                if (m >= 0) {
                    // return the leftest point, which is when y=startY
                    return getX(startY);
                } else {
                    // return the left
                    return getX(maxY);
                }
            }
        } else if (isBetween(minY, startY, endY)) {
            // only the minY is within the region
            if (m >= 0) {
                // return the left point
                return getX(minY);
            } else {
                // m is less than zero, so return the leftest, which is when 
                // y = endY
                return getX(endY);
            }
        }
        
        // line is completely below or above the region
        return Double.POSITIVE_INFINITY;
    }
    
    public double getY(double x) {
        return m*(x - x1) + y1;
    }
    
    /**
     * Divides by m, so a horizontal line gives an infinite or NaN result; the isHoriz branches
     * avoid calling it.
     */
    public double getX(double y) {
        // y = m(x - x1) + y1, so x = (y - y1 + m*x1)/m
        return ((y - y1 + (m*x1))/m);
    }
}
