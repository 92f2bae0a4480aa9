// Stand-in for the bolt image loader's transformation interface (not served by any registry).
package r;

import android.graphics.Bitmap;

public interface a_2 {
    /** The key that tells this transformation's output apart in the cache. */
    String a();

    /** The transformed image (a Bitmap). */
    Object transform(Bitmap bitmap);
}
