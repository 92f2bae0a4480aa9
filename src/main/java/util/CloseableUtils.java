package util;

import java.io.Closeable;

/**
 * Closes a resource after use, keeping the failure that ended the use as the primary one.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * With no failure a close error propagates; with one, a close error is added to it as
     * suppressed.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            // A null closeable means there is nothing to close.
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                // The IOException is wrapped unchecked; other exceptions from close propagate as
                // they are.
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // Any Throwable from close is caught, so it never replaces the cause.
            cause.addSuppressed(closeError);
        }
    }
}
