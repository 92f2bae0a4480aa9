package gravity;

/**
 * Helpers for the app's enums that the shrinker turned into ints (1-based, 0 for null).
 */
public final class GravityMapper {
    private GravityMapper() {
    }

    /** The hash of an enum value: its ordinal. A null value (0) throws. */
    public static int hashOf(int value) {
        // 0 is null and throws; value v has ordinal v - 1, e.g. 1 gives 0.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The ordinal of a value, for hashing it as its enum would; a null value (0) throws. */
    public static int map(int value) {
        // Identical to hashOf, including the throw on 0.
        return hashOf(value);
    }

    /** The index of a value among its enum's constants (0 for the first); a null value (0) throws. */
    public static int toIndex(int value) {
        return hashOf(value);
    }
}
