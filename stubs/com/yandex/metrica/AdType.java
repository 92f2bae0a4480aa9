// Stand-in for the AppMetrica SDK's AdType (not served by any registry): the ad kinds the web bridge uses.
package com.yandex.metrica;

public enum AdType {
    INTERSTITIAL,
    REWARDED
}
