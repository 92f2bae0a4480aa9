// Stand-in for Google Mobile Ads' internal logger zzcbn (play-services-ads is not served here): writes to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
