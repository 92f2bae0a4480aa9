// Stand-in for the AppMetrica SDK's AdType (not in mobmetricalib 3.16.2, the newest served): the ad kinds the web bridge uses.
package com.yandex.metrica;

public enum AdType {
    INTERSTITIAL,
    REWARDED
}
