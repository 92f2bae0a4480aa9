// Stand-in for Unity Ads' SCAR adapter UnityAdFormat (not served by any registry): the three ad formats, in the order the signal code switches on.
package adtypes;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
