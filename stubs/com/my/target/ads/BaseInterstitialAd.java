// Stand-in for myTarget's BaseInterstitialAd (the myTarget SDK is not served by any registry).
package com.my.target.ads;

import com.my.target.e4_2;
import com.my.target.m_2;

public abstract class BaseInterstitialAd {
    /** Takes a loaded interstitial response; the stand-in loads none. */
    public void handleResult(e4_2 response, m_2 status) {
    }
}
