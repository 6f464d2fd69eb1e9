package de.javasoft.plaf.synthetica;

import java.awt.Color;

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

   /**
    * The Synthetica theme name and flags are ignored: the JDK's Nimbus is installed instead, with a
    * dark palette, since the program draws its text in white for a dark theme.
    */
   public static void setLookAndFeel(String className, boolean rememberSize, boolean useScreenMenuBar)
   {
      try
      {
         UIManager.put("control", new Color(60, 63, 65));
         UIManager.put("nimbusBase", new Color(30, 32, 34));
         UIManager.put("nimbusLightBackground", new Color(43, 43, 43));
         UIManager.put("text", new Color(230, 230, 230));
         UIManager.put("info", new Color(60, 63, 65));
         UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }
}
