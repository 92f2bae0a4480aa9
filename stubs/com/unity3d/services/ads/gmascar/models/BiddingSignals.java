// Stand-in for Unity Ads' BiddingSignals (not served by any registry).
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
