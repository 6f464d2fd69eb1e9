/*
 * Lazily creates one shared jME AppSettings with an 800 by 600 window, no audio renderer and a 30
 * fps cap, and hands it out through getSettings.
 */
package UI.everything3d;

import com.jme3.system.AppSettings;

public class SunapseAppSettings {

    private static AppSettings settings;

    /**
     * Writes the static field, so each new instance replaces the shared settings.
     */
    public SunapseAppSettings() {
        // Passing true loads jME's default values before the overrides below.
        settings = new AppSettings(true);
        settings.setWidth(800);
        settings.setHeight(600);
        // There is no sound device to open.
        settings.setAudioRenderer(null);
        settings.setFrameRate(30);
    }

    public static AppSettings getSettings() {
        if (settings == null)
            new SunapseAppSettings();
        return settings;
    }
}
