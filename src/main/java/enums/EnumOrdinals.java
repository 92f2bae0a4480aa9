package enums;

/**
 * Helpers for the app's enums that the shrinker turned into ints (1-based, 0 for null).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The values of an enum with the given number of constants: 1 to count, in declaration order. */
    public static int[] values(int count) {
        // A count of 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a value of such an enum: one less than the value. */
    public static int ordinal(int value) {
        // 0, which stands for null, gives -1.
        return value - 1;
    }
}
