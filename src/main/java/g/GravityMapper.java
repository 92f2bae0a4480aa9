package g;

/** {@link d_2} under the name some classes use: equality of enum values the shrinker turned into ints. */
public final class GravityMapper {
    private GravityMapper() {
    }

    /**
     * True only when both ints name the same constant; 0 equals only 0.
     */
    public static boolean areEqual(int value, int other) {
        return d_2.a(value, other);
    }
}
