// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.m.m; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the video frame release helper.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    /** Takes a new default display; the stand-in renders no frames. */
    public static void a(m_2 helper, Display display) {
    }

    public static class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
