// Stand-in for Google DataTransport's Logging under its obfuscated name (the served class is package-private): writes to android.util.Log under a "TRuntime." tag.
package h2;

import android.util.Log;

public final class a_2 {
    private static String tag(String tag) {
        return "TRuntime." + tag;
    }

    /** Debug line with one format argument. */
    public static void a(String tag, String format, Object arg) {
        Log.d(tag(tag), String.format(format, arg));
    }

    /** Error line with its cause. */
    public static void c(String tag, String message, Throwable e) {
        Log.e(tag(tag), message, e);
    }

    /** Info line of the CCT backend with one format argument. */
    public static void e(String format, Object arg) {
        Log.i(tag("CctTransportBackend"), String.format(format, arg));
    }
}
