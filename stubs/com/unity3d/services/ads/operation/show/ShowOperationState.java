// Stand-in for Unity Ads' ShowOperationState (not served by any registry): only the members the code calls.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    /** Reports the end of a show; the stand-in has no listener to tell. */
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }

    /** Reports the start of a show; the stand-in has no listener to tell. */
    public static void b(ShowOperationState state, String placementId) {
    }
}
