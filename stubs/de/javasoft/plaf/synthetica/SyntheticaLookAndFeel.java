package de.javasoft.plaf.synthetica;

import javax.swing.UIManager;

/**
 * Stand-in for the commercial Synthetica look and feel, which cannot be had here. It holds only
 * the members the program calls and hands on to the Nimbus look and feel that ships with the JDK.
 */
public class SyntheticaLookAndFeel
{
   public static void setAntiAliasEnabled(boolean enabled)
   {
      System.setProperty("awt.useSystemAAFontSettings", enabled ? "on" : "off");
      System.setProperty("swing.aatext", Boolean.toString(enabled));
   }

   /** The Synthetica theme name and flags are ignored: the JDK's Nimbus is installed instead. */
   public static void setLookAndFeel(String className, boolean rememberSize, boolean useScreenMenuBar)
   {
      try
      {
         UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }
}
