package g;

/**
 * The shrinker's helper for enums it turned into ints: a value is the constant's ordinal plus one,
 * and 0 stands for null.
 */
public final class d_2 {
    private d_2() {
    }

    /** Whether two such enum values are the same constant. */
    public static boolean a(int value, int other) {
        // Plain int comparison, so two null values (0) count as equal.
        return value == other;
    }

    /** The ordinal of an enum value; null (0) fails as a null enum would. */
    public static int b(int value) {
        // 0 has no ordinal; any other value v gives v - 1, e.g. 3 gives 2.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
