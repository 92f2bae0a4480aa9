// Stand-in for Google Mobile Ads' AdFormat (play-services-ads is served only at 8.4.0, 19.0.1 and 25.5.0, none tried in the build: 25.5.0 brings seventeen more packages): the formats the app asks for.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's NATIVE format, so values() differs.
 */
public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    UNKNOWN
}
