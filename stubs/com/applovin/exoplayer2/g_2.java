// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.g; the AppLovin SDK is not served by any registry): a value that can be kept in a bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    /** Restores a value from a bundle. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
