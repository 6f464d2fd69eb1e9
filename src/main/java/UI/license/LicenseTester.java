package UI.license;

/**
 * Runs as a standalone entry point through main.
 */
public class LicenseTester {

    public LicenseTester() {
        throw new Error("Unresolved compilation problems: \n"
                + "\tThe import utilities cannot be resolved\n"
                + "\tP cannot be resolved\n"
                + "\tP cannot be resolved\n");
    }

    public static void main(String[] args) {
        throw new Error("Unresolved compilation problems: \n"
                + "\tP cannot be resolved\n"
                + "\tP cannot be resolved\n");
    }

}
