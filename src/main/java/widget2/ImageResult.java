/*
 * Outcome of one image URL: Empty for an empty URL, Failed with its cause, or Success once the
 * file is saved.
 */
package widget2;

public interface ImageResult {
    final class Empty implements ImageResult { public static final Empty INSTANCE = new Empty(); }
    final class Failed implements ImageResult { public final Exception exception; public Failed(Exception exception) { this.exception = exception; } }
    final class Success implements ImageResult { public static final Success INSTANCE = new Success(); }
}
