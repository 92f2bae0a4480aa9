// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.ak; the AppLovin SDK is not served by any registry): a bundleable value.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ak implements g_2 {
    /** Restores the value from a bundle; the stand-in keeps no state. */
    public ak(Bundle bundle) {
    }
}
