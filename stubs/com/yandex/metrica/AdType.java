// Stand-in for the AppMetrica SDK's AdType (the maker's SDK, not taken from a registry): the ad kinds the web bridge uses.
package com.yandex.metrica;

public enum AdType {
    INTERSTITIAL,
    REWARDED
}
