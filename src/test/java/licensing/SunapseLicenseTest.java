/*
 * Checks that loading a licence file that validation refuses, or a path where no file exists,
 * leaves the licence invalid with the same status message in both cases. Files are written to a
 * JUnit temporary folder.
 */
package licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SunapseLicenseTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aMadeUpOrMissingFileIsRefused() throws Exception {
		File madeUp = tmp.newFile("made-up.lic");
		FileWriter w = new FileWriter(madeUp);
		// The file only needs to exist and be readable; validation must refuse whatever licensee
		// and key it holds.
		w.write("licensee=anyone\nkey=0123456789abcdef\n");
		w.close();
		SunapseLicense.loadLicenseFrom(madeUp.getPath());
		assertFalse(SunapseLicense.isValid());
		assertEquals("Sorry, that license file is invalid.", SunapseLicense.getLicenseStatusMessage());

		// Nothing is created at this path, so the missing-file case must give the same message as
		// the refused file.
		SunapseLicense.loadLicenseFrom(new File(tmp.getRoot(), "missing.lic").getPath());
		assertFalse(SunapseLicense.isValid());
		assertEquals("Sorry, that license file is invalid.", SunapseLicense.getLicenseStatusMessage());
	}
}
