// Stand-in for Unity Ads' BiddingBaseManager (not served by any registry): only the member the code calls.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    /** Hands collected signals on; the stand-in collects none. */
    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
