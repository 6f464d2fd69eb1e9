package com.license4j;

/**
 * Stand-in for License4J's LicenseFile: the result of a licence check made by the stand-in
 * {@link LicenseValidator}, which refuses every file, so no instance ever carries status 0 (valid).
 */
public class LicenseFile
{
   private final int statusCode;

   LicenseFile(int statusCode)
   {
      this.statusCode = statusCode;
   }

   public int getStatusCode()
   {
      return statusCode;
   }

   public int getLicenseExpireDays()
   {
      return 0;
   }

   public int getLicenseExpireDaysRemaining(java.util.Date date)
   {
      return 0;
   }

   /** A refused file has no licence id. */
   public String getLicenseID()
   {
      return "";
   }

   public String getProductEdition()
   {
      return "";
   }
}
