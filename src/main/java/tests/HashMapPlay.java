package tests;

/**
 * Small scratchpad for experimenting with time-keyed storage structures.
 */
public class HashMapPlay {
	public static void main(String[] args) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	DNIMap cannot be resolved\n");
	}

}
