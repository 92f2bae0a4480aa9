// The app's own rewarded-ad show (branch 4, JsBridge.showRewardedVideo), in the runnable class R8 merged it into under an AppLovin package name.
package com.applovin.impl.mediation;

import ads.webbridge.AdInstance;
import ads.webbridge.AdLoadResult;
import ads.webbridge.AdManager;
import ads.webbridge.OnLoadedAction;
import ads.webbridge.RewardedAdCreator;
import ads.webbridge.RewardedWaitLogger;

import com.yandex.metrica.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public o_2(Object owner, Object first, Object second, Object third, int kind) {
        this.b = kind;
        this.c = owner;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // Only kind 4 runs; any other kind throws.
        if (b != 4) {
            throw new IllegalStateException("o_2 has no branch " + b);
        }
        // JsBridge.showRewardedVideo: shows the rewarded ad for the block id.
        AdManager manager = (AdManager) c;
        String adBlockId = (String) d;
        Function1<AdLoadResult, Unit> resultCallback = (Function1<AdLoadResult, Unit>) e;
        // The order differs from the interstitial show: here the callback comes before the revenue
        // data.
        String revenueData = (String) f;
        AdInstance ad = manager.getOrCreateAd(AdType.REWARDED, adBlockId,
                new RewardedAdCreator(manager.adBlockFactory));
        // An ad in state 3 is shown at once; the wait is set up only when the ad is not loaded and
        // the feature is on.
        if (ad.state != 3 && manager.waitForRewardedFeature.isEnabled()) {
            // With the wait feature the game waits behind the loading flag until the ad has
            // loaded, then it is shown; show() below starts the load and reports nothing.
            manager.loadingFlag.setValue(Boolean.TRUE);
            // The manager keeps one pending request, so a second wait replaces the block id and
            // callback of the first.
            manager.pendingAdBlockId = adBlockId;
            manager.pendingCallback = resultCallback;
            // Start of the wait, in wall-clock milliseconds.
            manager.loadStartTime = System.currentTimeMillis();
            // Set before show, so the action is in place when the load that show starts finishes.
            ad.onLoaded = new OnLoadedAction(ad, new RewardedWaitLogger(manager, ad, revenueData, resultCallback));
        }
        ad.show(revenueData, resultCallback);
    }
}
