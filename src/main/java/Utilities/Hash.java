package Utilities;

/**
 * Static methods for hashing.
 *
 */
public class Hash {
	
	public Hash() {
	}
	
	/**
	 * Maps zero to 1 so the result can be used as a non-zero factor when hashing.
	 */
	public static final int deZero(int value) {
		if (value == 0) {
			return 1;
		} else {
			return value;
		}
	}
	
	public static final double deZero(double value) {
		if (value == 0) {
			return 1;
		} else {
			return value;
		}
	}
	
	public static final int hash( Object object ) {
        // A null object hashes to 1. Every hash is odd, so a product of hashes never runs to zero:
        // doubles such as 8.0 hash to numbers ending in many zero bits.
        return object == null ? 1 : 2 * object.hashCode() + 1;
    }
	
}
