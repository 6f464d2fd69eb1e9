/*
 * Builds the ground footprint between a heliostat and a collector as a quadrilateral. Its near
 * edge spans the heliostat's current radius either way along its across-axis. Its far edge is that
 * same edge moved toward the collector, in the horizontal plane, by at most maxRadius. BucketList
 * reads the four corners and the direction.
 */
package plantModel.plant.bucketting;

import javax.vecmath.Vector3d;

import plantModel.plant.Collector;
import plantModel.plant.heliostat.Heliostat;

public class CollectorShadow extends Shadow {
    private Vector3d p1 = new Vector3d();
    private Vector3d p2 = new Vector3d();
    private Vector3d p3 = new Vector3d();
    private Vector3d p4 = new Vector3d();
    
    private Vector3d shadowDir;
    
    public CollectorShadow(double maxRadius, Heliostat h, Collector c) {
        // Zeroing z keeps the direction horizontal before it is normalised.
        shadowDir = new Vector3d(c.getCentrePoint().x-h.getCentrePoint().x, c.getCentrePoint().y-h.getCentrePoint().y, 0);
        shadowDir.normalize();

        // Heliostat
        double currentHRadius = h.getCurrentRadius();
        p1.scale(currentHRadius, h.getAcross());
        p2.scale(-currentHRadius, h.getAcross());

        // Collector
        double currentCRadius = c.getCurrentRadius();
        p3.scale(currentCRadius, c.getAcross());
        p4.scale(-currentCRadius, c.getAcross());

        // Shadowing
        Vector3d shadowEnd = new Vector3d(shadowDir);
        // Example: maxRadius 50 with a collector 200 away gives a strip 50 long; a collector 30
        // away gives a strip ending at its centre distance, 30.
        double dist = Math.min(maxRadius, getDist(h, c));
        shadowEnd.scale(dist);
        // Corners are built relative to the heliostat centre and translated once afterwards;
        // translating P1 and P2 first would offset P3 and P4 twice.
        p3.add(p2, shadowEnd);
        p4.add(p1, shadowEnd);

        p1.add(h.getCentrePoint());
        p2.add(h.getCentrePoint());
        p3.add(h.getCentrePoint());
        p4.add(h.getCentrePoint());
    }
    
    private double getDist(Heliostat h, Collector c) {
        double deltaX = h.getCentrePoint().x - c.getCentrePoint().x;
        double deltaY = h.getCentrePoint().y - c.getCentrePoint().y;
        return Math.sqrt(deltaX*deltaX + deltaY*deltaY);
    }

    @Override
    public Vector3d getP1() {
        return p1;
    }

    @Override
    public Vector3d getP2() {
        return p2;
    }

    @Override
    public Vector3d getP3() {
        return p3;
    }

    @Override
    public Vector3d getP4() {
        return p4;
    }

    @Override
    public Vector3d getShadowDirection() {
        return shadowDir;
    }
    
}
