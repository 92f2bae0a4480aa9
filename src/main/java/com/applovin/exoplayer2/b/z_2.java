// The app's own rewarded-ad preload (branch 16, JsBridge.preloadRewardedVideo), in the runnable class R8 merged it into under an AppLovin package name.
package com.applovin.exoplayer2.b;

import ads.webbridge.AdInstance;
import ads.webbridge.AdLoadResult;
import ads.webbridge.AdManager;
import ads.webbridge.RewardedAdCreator;

import com.yandex.metrica.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class z_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public z_2(Object owner, Object first, Object second, int kind) {
        this.b = kind;
        this.c = owner;
        this.d = first;
        this.e = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // Only kind 16 runs; any other kind throws.
        if (b != 16) {
            throw new IllegalStateException("z_2 has no branch " + b);
        }
        // JsBridge.preloadRewardedVideo: preloads the rewarded ad for the block id and answers
        // once it is loaded or has failed; an ad that is already loaded is answered at once.
        AdManager manager = (AdManager) c;
        String adBlockId = (String) d;
        Function1<AdLoadResult, Unit> resultCallback = (Function1<AdLoadResult, Unit>) e;
        // Reuses the manager's ad for this type and block id when one exists, so repeated preloads
        // share one instance.
        AdInstance ad = manager.getOrCreateAd(AdType.REWARDED, adBlockId,
                new RewardedAdCreator(manager.adBlockFactory));
        // This returns right away, so the callback is not also queued for a load.
        if (ad.state == 3) {
            resultCallback.invoke(AdLoadResult.AdLoadSuccess.INSTANCE);
            return;
        }
        // Registered before the load starts, so even a load that ends at once reaches the
        // callback.
        ad.answerLoad(resultCallback);
        // Starts a load unless one is already running.
        ad.load();
    }
}
