package util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Class merged by the code shrinker: static helpers of several files.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
