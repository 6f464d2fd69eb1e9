package UI.everything3d;

import com.jme3.system.AppSettings;

/**
 * Holds one static AppSettings shared by every instance of this class.
 */
public class SunapseAppSettings {

    /**
     * Static, so every caller of getSettings sees the same object.
     */
    private static AppSettings settings;

    public SunapseAppSettings() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.jme3 cannot be resolved\n\tAppSettings cannot be resolved to a type\n\tAppSettings cannot be resolved to a type\n\tAppSettings cannot be resolved to a type\n\tAppSettings cannot be resolved to a type\n\tAppSettings cannot be resolved to a type\n");
    }

    public static AppSettings getSettings() {
        throw new Error("Unresolved compilation problems: \n\tAppSettings cannot be resolved to a type\n\tAppSettings cannot be resolved to a type\n");
    }
}
