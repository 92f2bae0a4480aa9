// Stand-in for Google Mobile Ads' AdFormat (play-services-ads is not served here): the formats the app asks for.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    UNKNOWN
}
