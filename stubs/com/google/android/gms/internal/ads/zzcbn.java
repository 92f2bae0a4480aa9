// Stand-in for Google Mobile Ads' internal logger zzcbn (play-services-ads is served only at 8.4.0, 19.0.1 and 25.5.0, none tried in the build: 25.5.0 brings seventeen more packages): writes to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
