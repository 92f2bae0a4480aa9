// The app's own interstitial show (branch 6, JsBridge.showFullscreenAdv), in the runnable class R8 merged it into under an AppLovin package name.
package com.applovin.impl.mediation;

import ads.webbridge.AdLoadResult;
import ads.webbridge.AdManager;
import ads.webbridge.InterstitialAdCreator;

import com.yandex.metrica.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public j_2(Object owner, Object first, Object second, Object third, int kind) {
        this.b = kind;
        this.c = owner;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // Only kind 6 runs; any other kind throws.
        if (b != 6) {
            throw new IllegalStateException("j_2 has no branch " + b);
        }
        // JsBridge.showFullscreenAdv: shows the interstitial for the block id; the ad instance
        // answers the callback when the ad closes or fails.
        AdManager manager = (AdManager) c;
        String adBlockId = (String) d;
        // Passed through to show untouched.
        String revenueData = (String) e;
        Function1<AdLoadResult, Unit> resultCallback = (Function1<AdLoadResult, Unit>) f;
        // Uses the manager's ad for this type and block id, creating it first when none exists.
        // Unlike the rewarded show, it sets up no wait for a load.
        manager.getOrCreateAd(AdType.INTERSTITIAL, adBlockId, new InterstitialAdCreator(manager.adBlockFactory))
                .show(revenueData, resultCallback);
    }
}
