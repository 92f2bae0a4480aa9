// Stand-in for Unity Ads' SCAR adapter DispatchGroup (R8 name in a Play-core package; not served by any registry): counts the answered signal requests.
package com.google.android.play.core.assetpacks;

public class v0_2 {
    public int answered;

    public synchronized void c() {
        this.answered++;
    }
}
