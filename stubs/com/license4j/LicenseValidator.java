package com.license4j;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;

/**
 * Stand-in for License4J's LicenseValidator, whose licence server and signature checks cannot be
 * had here. It always refuses: a missing file throws, and any other file gives a LicenseFile with
 * a status that is not 0, whatever key or date is passed.
 */
public class LicenseValidator
{
   /** Status of a file whose signature does not verify against the public key. */
   static final int INVALID = 7;

   public static LicenseFile validateLicenseFile(String path, String publicKey, String productId, String productEdition,
         String productVersion, Date currentDate, Date productReleaseDate) throws FileNotFoundException
   {
      if (path == null || !new File(path).isFile()) throw new FileNotFoundException(path);
      return new LicenseFile(INVALID);
   }
}
