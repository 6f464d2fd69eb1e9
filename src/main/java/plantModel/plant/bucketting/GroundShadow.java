/*
 * Builds the ground footprint of a heliostat's shadow as a quadrilateral. Its near edge spans the
 * heliostat's current radius either way along its across-axis. Its far edge is moved along the
 * shadow direction until the farthest-reaching of the four mirror corners meets the ground plane.
 * BucketList uses the corners and direction to find heliostats lying under the shadow.
 */
package plantModel.plant.bucketting;

import javax.vecmath.Vector3d;

import plantModel.plant.heliostat.Heliostat;
import plantModel.plant.heliostat.Plane;

public class GroundShadow extends Shadow {
    
    /**
     * The ground is the plane through the origin with an upward normal, shared by every instance.
     */
    private static final Plane groundPlane = new Plane();
    static {
        groundPlane.setCentrePoint(new Vector3d(0, 0, 0));
        groundPlane.setDirection(new Vector3d(0, 0, 1));
    }
    
    private Vector3d shadowDir;
    
    private Vector3d p1 = new Vector3d();
    private Vector3d p2 = new Vector3d();
    private Vector3d p3 = new Vector3d();
    private Vector3d p4 = new Vector3d();
    
    public GroundShadow(Heliostat parent, Vector3d shadowDir) {
        // Stored as given, not copied, so later changes to the caller's vector show through
        // getShadowDirection.
        this.shadowDir = shadowDir;

        // Shadowing - compute according to length of shadow
        double max = 0;
        
        // max starts at 0, so only positive scales raise it; if no corner gives a positive scale,
        // the far edge coincides with the near edge.
        double dist = Plane.getIntersectionScale(parent.getTopE(), shadowDir, groundPlane.getDirection(), groundPlane.getCentrePoint());
        if (dist > max) max = dist;
        
        dist = Plane.getIntersectionScale(parent.getTopW(), shadowDir, groundPlane.getDirection(), groundPlane.getCentrePoint());
        if (dist > max) max = dist;
        
        dist = Plane.getIntersectionScale(parent.getBottomE(), shadowDir, groundPlane.getDirection(), groundPlane.getCentrePoint());
        if (dist > max) max = dist;
        
        dist = Plane.getIntersectionScale(parent.getBottomW(), shadowDir, groundPlane.getDirection(), groundPlane.getCentrePoint());
        if (dist > max) max = dist;
        
        double currentRadius = parent.getCurrentRadius();
        p1.scale(currentRadius, parent.getAcross());
        p2.scale(-currentRadius, parent.getAcross());

        Vector3d shadowEnd = new Vector3d(shadowDir);
        shadowEnd.scale(max);
        // The near corners are still relative to the centre here. The far corners add the full 3D
        // offset, and all four are moved to world coordinates once below.
        p3.add(p2, shadowEnd);
        p4.add(p1, shadowEnd);

        // Convert to world coordinates
        p1.add(parent.getCentrePoint());
        p2.add(parent.getCentrePoint());
        p3.add(parent.getCentrePoint());
        p4.add(parent.getCentrePoint());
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
