// Stand-in for a5.g_2, the code shrinker's merged string helper (not served by any registry): joins the parts into one string.
package a5;

public final class g_2 {
    private g_2() {
    }

    /** prefix + value + suffix, e.g. ("Uuid(value=", "x", ')') gives "Uuid(value=x)". */
    public static String e(String prefix, String value, char suffix) {
        return prefix + value + suffix;
    }
}
