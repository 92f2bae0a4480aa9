// Stand-in for an InMobi SDK class (obfuscated media.v0; the InMobi SDK is not served by any registry): keeps the app set id.
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public class v0_2 {
    private static volatile AppSetIdInfo appSetIdInfo;

    /** Keeps the app set id the SDK sends with requests. */
    public static void a(AppSetIdInfo info) {
        appSetIdInfo = info;
    }
}
