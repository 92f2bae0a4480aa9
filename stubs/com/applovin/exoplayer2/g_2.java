// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.g; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a value that can be kept in a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    /** Restores a value from a bundle. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
