package com.license4j;

/**
 * Stand-in for License4J's LicenseManager. The stand-in validator never accepts a licence, so
 * there is never a valid licence to save: this refuses to write one.
 */
public class LicenseManager
{
   public static void saveLicense(LicenseFile license, String path) throws Exception
   {
      throw new Exception("No valid licence to save");
   }
}
