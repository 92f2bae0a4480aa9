// Stand-in for a myTarget SDK class (obfuscated m2; the myTarget SDK is not served by any registry): the image loader and its listener.
package com.my.target;

import com.my.target.common.models.ImageData;
import java.lang.ref.WeakReference;

public class m2_2 {
    /** Reports a finished image load; the stand-in loads no images. */
    public static void a(WeakReference viewReference, ImageData image, a_2 listener, boolean success) {
    }

    public interface a_2 {
        void a(boolean success);
    }
}
