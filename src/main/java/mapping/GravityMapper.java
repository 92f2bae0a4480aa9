package mapping;

/**
 * Helpers for the app's enums that the shrinker turned into ints (1-based, 0 for null).
 */
public final class GravityMapper {
    private GravityMapper() {
    }

    /** The ordinal of an enum value. A null value (0) throws. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        // Value 1 is the first constant: ordinal(1) is 0 and ordinal(3) is 2.
        return value - 1;
    }

    /** All values of an enum of that many constants, in order: 1 to count. */
    public static int[] values(int count) {
        // A negative count throws NegativeArraySizeException; a count of zero gives an empty
        // array.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
