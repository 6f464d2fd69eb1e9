/*
 * Checks SPA.calculateSolarPosition for the same instant and site as the PSA test, passing extra
 * numeric inputs and using a tolerance of 0.0001 instead of 0.1.
 */
package plantModel.solarModel.test.java.net.e175.klaus.solarpositioning;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Assert;
import org.junit.Test;

import net.e175.klaus.solarpositioning.AzimuthZenithAngle;
import net.e175.klaus.solarpositioning.SPA;

public class SPATest {
    private static final double TOLERANCE = 0.0001;

    /**
     * 2003-10-17T12:30:30, Mountain Standard Time
     */
    @Test
    public void testSpaExample() {
        // Mountain Standard Time is UTC-7, whatever zone the machine runs in.
        GregorianCalendar time = new GregorianCalendar(TimeZone.getTimeZone("GMT-07:00"));
        // Calendar months start at zero, so 9 is October; set leaves the milliseconds taken from
        // the current time.
        time.set(2003, 9, 17, 12, 30, 30);
        AzimuthZenithAngle result = SPA.calculateSolarPosition(time, 39.742476, -105.1786, 1830.14, 67, 820, 11);
        Assert.assertEquals(194.34024, result.getAzimuth(), TOLERANCE);
        Assert.assertEquals(50.11162, result.getZenithAngle(), TOLERANCE);
    }
}
