package enums;

/**
 * Null checks of int-coded enums (R8 turned some enums into int codes, 0 standing for null).
 */
public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotNull(int code, String name) {
        // Only 0 is rejected, and other out-of-range codes pass.
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
