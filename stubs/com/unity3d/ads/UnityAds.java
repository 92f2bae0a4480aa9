// Stand-in for Unity Ads' UnityAds (the Unity Ads SDK is not served by any registry): only the nested types the code names.
package com.unity3d.ads;

/**
 * The completion-state enum here has no constants, unlike Unity Ads, where it has SKIPPED and
 * COMPLETED.
 */
public final class UnityAds {
    private UnityAds() {
    }

    /** How a show ended. */
    public enum UnityAdsShowCompletionState {
    }
}
