// Stand-in for the R8-merged helper class t.e_2 of the image loader's utilities (Coil, not in the build): closeQuietly.
package t;

import java.io.Closeable;

public final class e_2 {
    private e_2() {
    }

    /** Closes the resource, passing runtime exceptions on and ignoring checked ones. */
    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
