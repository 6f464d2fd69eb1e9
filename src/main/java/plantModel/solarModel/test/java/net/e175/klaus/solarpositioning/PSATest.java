/*
 * Checks PSA.calculateSolarPosition for one fixed instant and site, asserting that azimuth and
 * zenith angle each fall within 0.1 of the reference values.
 */
package plantModel.solarModel.test.java.net.e175.klaus.solarpositioning;

import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;

import org.junit.Assert;
import org.junit.Test;

import net.e175.klaus.solarpositioning.AzimuthZenithAngle;
import net.e175.klaus.solarpositioning.PSA;

public class PSATest {
    private static final double TOLERANCE = 0.1;

    /**
     * 2003-10-17T12:30:30, Mountain Standard Time (UTC-7)
     */
    @Test
    public void testSpaExample() {
        // The offset is in milliseconds: 7 hours is 420 minutes, or 25,200,000 ms, negated because
        // the zone lies west of UTC.
        GregorianCalendar time = new GregorianCalendar(new SimpleTimeZone(-(07 * 60 + 00) * 60 * 1000, "LST"));
        time.set(2003, 9, 17, 12, 30, 30);
        AzimuthZenithAngle result = PSA.calculateSolarPosition(time, 39.742476, -105.1786);
        Assert.assertEquals(194.34024, result.getAzimuth(), TOLERANCE);
        Assert.assertEquals(50.11162, result.getZenithAngle(), TOLERANCE);
    }
}
