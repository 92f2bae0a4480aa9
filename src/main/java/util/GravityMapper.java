package util;

/**
 * Helpers for the app's enums that the shrinker turned into ints (1-based, 0 for null).
 */
public final class GravityMapper {
    private GravityMapper() {
    }

    /** The hash of a config source value: its ordinal, as gravity.GravityMapper.hashOf gives it. */
    public static int sourceHash(int source) {
        return gravity.GravityMapper.hashOf(source);
    }

    /** The ordinal of an int-coded enum value (counted from 1), as its hash. */
    public static int ordinal(int value) {
        // Codes start at 1 with 0 for null, so 3 gives ordinal 2 and 0 gives -1.
        return value - 1;
    }
}
