package dispatch;

/**
 * Static helpers the shrinker merged into one class; here the null check of the app's enums that
 * the shrinker turned into ints (0 stands for null).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws a NullPointerException naming the parameter when the enum value is null (0). */
    public static void checkNotNull(int value, String name) {
        // Only 0 is rejected. Any other int passes, in range or not.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
