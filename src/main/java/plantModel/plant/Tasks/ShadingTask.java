/*
 * Marks which parts of each heliostat fall in the shadow of others for the sun's current position.
 * Every heliostat's shading grid is cleared first. Then each heliostat in turn acts as the caster:
 * its four corners are projected along the shadow direction onto the plane of each candidate
 * returned by getShadedHeliostats. The resulting quad is shaded on that candidate's grid. A caster
 * with positive thickness also casts its back face, offset behind the front along its direction.
 * Progress is reported once per caster, and cancellation is checked before each caster and at the
 * end, giving false when cancelled.
 */
package plantModel.plant.Tasks;

import Utilities.ForEach;

import java.util.HashSet;

import javax.vecmath.Vector3d;

import plantModel.plant.Field;
import plantModel.plant.Sun;
import plantModel.plant.heliostat.Heliostat;

public class ShadingTask extends Task {
    Field field;
    Sun sun;
    /**
     * The back corners are shared across casters but are read only when the current caster's
     * thickness is positive, and that branch rebuilds them first, so stale values from an earlier
     * caster are never used.
     */
    Vector3d thicknessVec, backTopE, backTopW, backBottomE, backBottomW;

    public ShadingTask(Field field, Sun sun) {
        this.field = field;
        this.sun = sun;
    }

    @Override
    public boolean doTask() {
        int size = field.numberOfHeliostats();
        // normalize and scale act in place, and negating the unit vector toward the sun gives the
        // direction the light travels.
        Vector3d shadowDirection = sun.getDirectionTo();
        shadowDirection.normalize();
        shadowDirection.scale(-1);

        // Reused intersection points of the shadow quad corners
        Vector3d IntTopE = new Vector3d();
        Vector3d IntTopW = new Vector3d();
        Vector3d IntBotW = new Vector3d();
        Vector3d IntBotE = new Vector3d();

        // Grids are cleared before any casting because shadeQuad adds to a grid across many
        // casters, so shading from an earlier run would otherwise remain.
        for (Heliostat each : field) {
            each.getShadingGrid().reset();
        }

        int i = 0;
        for (Heliostat primary : field) {
            if (isCancelled()) {
                return false;
            }
            // Progress runs from 0 to size-1, so 10 heliostats report 0 through 9; a single
            // heliostat reports 0 of 0, which TaskManager counts as complete.
            newProgress(i++, 0, size - 1);

            if (primary.getThickness() > 0) {
                thicknessVec = new Vector3d(primary.getDirection());
                thicknessVec.scale(-primary.getThickness());

                backTopE = new Vector3d(primary.getTopE());
                backTopW = new Vector3d(primary.getTopW());
                backBottomE = new Vector3d(primary.getBottomE());
                backBottomW = new Vector3d(primary.getBottomW());

                backTopE.add(thicknessVec);
                backTopW.add(thicknessVec);
                backBottomE.add(thicknessVec);
                backBottomW.add(thicknessVec);
            }

            // Get a list of casters, and make sure not to shade yourself
            HashSet<Heliostat> store = new HashSet<Heliostat>();
            // Collecting into a HashSet drops duplicate candidates, so each neighbour is shaded at
            // most once per face of this caster.
            primary.getShadedHeliostats(shadowDirection, new ForEach<Heliostat>() {
                @Override
                public void pleaseDo(Heliostat val) {
                    store.add(val);
                }
            });
            for (Heliostat h : store) {
                if (h != primary) {
                    boolean topWHit = h.planeIntersection(IntTopW, primary
                            .getTopW(), shadowDirection);
                    boolean topEHit = h.planeIntersection(IntTopE, primary
                            .getTopE(), shadowDirection);
                    boolean botEHit = h.planeIntersection(IntBotE, primary
                            .getBottomE(), shadowDirection);
                    boolean botWHit = h.planeIntersection(IntBotW, primary
                            .getBottomW(), shadowDirection);

                    // A quad is shaded only when all four corners reach the plane; if any corner
                    // misses, nothing is drawn for that face. The four Int vectors are overwritten
                    // by each call.
                    if (topWHit && topEHit && botEHit && botWHit) {
                        h.getShadingGrid().shadeQuad(IntTopW, IntTopE, IntBotE,
                                IntBotW);
                    }
                    // The back face uses the same test with the offset corners, so a thick mirror
                    // can cast a wider shadow than its front face alone.
                    if (primary.getThickness() > 0) {
                        topWHit = h.planeIntersection(IntTopW, backTopW, shadowDirection);
                        topEHit = h.planeIntersection(IntTopE, backTopE, shadowDirection);
                        botEHit = h.planeIntersection(IntBotE, backBottomE, shadowDirection);
                        botWHit = h.planeIntersection(IntBotW, backBottomW, shadowDirection);
                        if (topWHit && topEHit && botEHit && botWHit) {
                            h.getShadingGrid().shadeQuad(IntTopW, IntTopE, IntBotE, IntBotW);
                        }
                    }

                }
            }
        }

        if (isCancelled()) {
            return false;
        }
        return true;
    }
}
