// Stand-in for Unity Ads' ShowModuleDecoratorTimeout (not served by any registry): only the member the code calls.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowModuleDecoratorTimeout {
    /** Reports a show failure; the stand-in has no listener to tell. */
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
    }
}
