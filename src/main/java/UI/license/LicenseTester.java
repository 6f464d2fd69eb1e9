package UI.license;

import Utilities.P;

import licensing.SunapseLicense;

/**
 * Runs as a standalone entry point through main.
 */
public class LicenseTester {

    public LicenseTester() {
    }

    /**
     * Loads the license at the path given as the first argument, else at the default path, and
     * prints whether it is valid and its status message.
     */
    public static void main(String[] args) {
        if (args.length > 0) {
            SunapseLicense.loadLicenseFrom(args[0]);
        } else {
            SunapseLicense.loadLicense();
        }
        P.ln(SunapseLicense.isValid());
        P.ln(SunapseLicense.getLicenseStatusMessage());
    }

}
