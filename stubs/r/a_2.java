// Stand-in for the image loader's bitmap transformation (obfuscated r.a_2, not served by any registry): a cache key and the bitmap it makes.
package r;

import android.graphics.Bitmap;

public interface a_2 {
    /** The key that tells this transformation's results apart in the cache. */
    String a();

    /** The transformed bitmap. */
    Object transform(Bitmap bitmap);
}
