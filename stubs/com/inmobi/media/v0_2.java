// Stand-in for an InMobi SDK class (obfuscated media.v0; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): takes the app set id (nothing reads it back).
package com.inmobi.media;

import com.google.android.gms.appset.AppSetIdInfo;

public class v0_2 {

    /** Takes the app set id the SDK sends with requests; nothing reads it back. */
    public static void a(AppSetIdInfo info) {
    }
}
