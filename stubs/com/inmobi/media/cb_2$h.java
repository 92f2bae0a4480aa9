// Stand-in for an InMobi SDK class (obfuscated media.cb$h; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): the ad web view's dialog handlers.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class cb_2$h {
    /** Dialog button handlers of the ad web view; the stand-in shows no ad web view. */
    public static void b(JsResult result, DialogInterface dialog, int which) {
    }

    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
    }
}
