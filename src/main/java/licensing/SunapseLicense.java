/*
 * Validates a license file against the embedded public key with license4j and keeps the result in
 * static state shared by every method. A load also flags a system clock set before the license's
 * start date, and a valid license is saved to the default path with its first registration time
 * recorded in user Preferences under the license ID. isValid and getLicenseStatusMessage read that
 * state, so they only reflect a file after loadLicense or loadLicenseFrom has run; before that,
 * license is null and both report invalid.
 */
package licensing;

import Utilities.P;

import com.license4j.LicenseFile;
import com.license4j.LicenseManager;
import com.license4j.LicenseValidator;

import java.util.Date;
import java.util.prefs.Preferences;

public class SunapseLicense
{
   private static boolean systemClockSetBeforeIssued = false;
   private static String defaultLicensePath = "./license.lic";
   /**
    * Public key passed to the validator to check the license file's signature.
    */
   private static final String publicKeyString="308201b83082012c06072a8648ce3804013082011f02818100fd7f53811d75122952df4a9c2eece4e7f611b7523cef4400c31e3f80b6512669455d402251fb593d8d58fabfc5f5ba30f6cb9b556cd7813b801d346ff26660b76b9950a5a49f9fe8047b1022c24fbba9d7feb7c61bf83b57e7c6a8a6150f04fb83f6d3c503DSA4102411SHA1withDSA1ec3023554135a169132f675f3ae2b61d72aeff22203199dd14801c70215009760508f15230bccb292b982a2eb840bf0581cf502818100f7e1a085d69b3ddecbbcab5c36b857b97994afbbfa3aea82f9574c0b3d0782675159578ebad4594fe67107108180b449167123e84c281613b7cf09328cc8a6e13c167a8b547c8d28e0a3ae1e2bb3a675916ea37f0bfa213562f1fb627a01243bcca4f1bea8519089a883dfe15ae59f06928b665e807b552564014c3bfecf492a038185000281810083268c5778a71f058e54e06d0fb800c8928eb16531abe2cb75e2397722c60a7394e6e715635596471af56f41350bb3ac42b71d7b11fbbf0c03dfa31f6ccfbeebbd34b68dec4484d66f04493d5ad54b96b0afe84352ad1d7c7be9b800e0818dcb46ca8d38d94f1a0c370e581108cd769385fb03c589213e3b879420ad1230ec81";
   /**
    * Result of the latest successful validation; a load whose validation throws leaves the earlier
    * value in place.
    */
   private static LicenseFile license;

   public static void loadLicense()
   {
      loadLicenseFrom(defaultLicensePath);
   }

   //Validates the license file at the given path and saves it to the default path if valid.
   public static void loadLicenseFrom(String path)
   {
      //Reset the static state left by any previous load.
      systemClockSetBeforeIssued = false;
      
      try	
      {
         // The current date is passed so the validator judges expiry against the present time.
         license = LicenseValidator.validateLicenseFile(path, publicKeyString, null, null, null, new Date(), null);
         //If the system clock is set before InvalidBefore, the returned value of getLicenseExpireDaysRemaining is there days + the days remaining 
         //between the set time and InvalidBefore time.
         if(license.getLicenseExpireDaysRemaining(new Date()) > (license.getLicenseExpireDays() + 2))
         {
            // For example, a 30-day license reporting 35 days remaining exceeds 30 + 2 and sets
            // the flag.
            systemClockSetBeforeIssued = true;
         }
         
      }
      catch (Exception e)
      {
         // Failures are only reported; isValid then decides from whatever license holds.
         P.ln("Error:" + e.getMessage());
      }

      //Don't save an invalid license (check for multi use).
      if (isValid())
      {
         try
         {
            // Saving to the default path lets a later loadLicense call find the same file.
            LicenseManager.saveLicense(license, defaultLicensePath);
            
            //Remember when this license was first registered.
            storeTimeRegistered();
         }
         catch (Exception e)
         {
            P.ln(e.getMessage());
         }
      }
   }
   
   private static boolean validTimeElapsedSinceFirstLoad()
   {
      boolean isValid = true;
      
      if(license != null)
      {
         // An empty default means no registration was ever stored, so the elapsed-time check
         // passes.
         String timeStringNS = Preferences.userRoot().get(license.getLicenseID(), new String());
         
         if(!timeStringNS.isEmpty())
         {
            long timeOfRegistrationNS = Long.parseLong(timeStringNS);
            
            // Nanoseconds to days: 2.592e15 ns divided by 86400 × 10^9 gives 30 days.
            double daysSinceRegistration =  (System.nanoTime() - timeOfRegistrationNS)/(86400 * Math.pow(10,9));
            P.ln("Days since registration: " + daysSinceRegistration);
            //Allow for some latency on the day end...
            if(daysSinceRegistration > (license.getLicenseExpireDays() + 1))
            {
               // With 30 expire days, 31 elapsed days still pass and 31.5 fail.
               isValid = false;
            }
         }
      }
      
      return isValid;
   }
   
   private static void storeTimeRegistered()
   {
      if(license != null)
      {
         String timeStringNS = Preferences.userRoot().get(license.getLicenseID(), new String());
         
         // Only the first registration is kept; later loads of the same license ID do not move the
         // start time.
         if(timeStringNS.isEmpty())
         {
            Preferences.userRoot().put(license.getLicenseID(), Long.toString(System.nanoTime()));
         }
      }
   }

   //Final check to validate the license.
   public static boolean isValid()
   {
      boolean valid = false;

      // The && chain short-circuits, so the elapsed-time check and its Preferences read happen
      // only for a non-null license with status 0.
      if (license != null && license.getStatusCode() == 0 && validTimeElapsedSinceFirstLoad() && !systemClockSetBeforeIssued) 
      {
         valid = true;
      }
    
      return valid;
   }

   public static String getLicenseStatusMessage()
   {
      // Stays the answer when license is null or its state matches none of the branches.
      String message = "Sorry, that license file is invalid.";
      
      if(license != null)
      {
         // The branches are tested in order and the first match wins, so the elapsed-time check
         // comes before every status-code check.
         if (!validTimeElapsedSinceFirstLoad() || license.getStatusCode() == 1)
         {
            message = "Sorry, that license file has expired.";
         }
         else if (license.getStatusCode() == 6)
         {
            message ="Sorry, that license file has already been used.";
         }
         else if (license.getStatusCode() == 0)
         {
            message = "License validated successfully."
                  + "\nThank you for choosing Sunapse."
                  + "\nYour license will expire in " + license.getLicenseExpireDaysRemaining(new Date()) + " days.";
         }
         else if (license.getStatusCode() == 4 || license.getStatusCode() == 3 || license.getStatusCode() == 5)
         {
            // Status codes 3, 4 and 5 share one message naming the edition the license was issued
            // for.
            message = "Sorry, that license file is only valid for Sunapse Illuminate version " + license.getProductEdition();
         }
         else if (systemClockSetBeforeIssued)
         {
            message = "Sorry, your system date is set before the date on which this license is set to begin.";
         }
         else if (license.getStatusCode() == 2)
         {
            message = "Sorry, the maintenance period for that license file has expired.";
         }
      }
      
      return message;
   }
}
