package gravity;

/**
 * Helpers for the app's enums that the shrinker turned into ints (1-based, 0 for null).
 */
public final class GravityMapper {
    private GravityMapper() {
    }

    /** The hash of an enum value: its ordinal. A null value (0) throws. */
    public static int hashOf(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
