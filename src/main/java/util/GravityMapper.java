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
}
