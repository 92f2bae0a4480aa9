// The app's own interstitial preload (branch 14, AdManager.requestAd), in the runnable class R8 merged it into under an AppLovin package name.
package com.applovin.impl.mediation;

import ads.webbridge.AdInstance;
import ads.webbridge.AdLoadResult;
import ads.webbridge.AdManager;
import ads.webbridge.InterstitialAdCreator;

import com.yandex.metrica.AdType;
import com.yandex.passport.internal.interaction.UidRegistrationInteraction;
import com.yandex.passport.internal.ui.domik.RegTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public q_2(Object owner, Object first, Object second, int kind) {
        this.b = kind;
        this.c = owner;
        this.d = first;
        this.e = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // Kinds 14 and 12 run; any other kind throws.
        switch (b) {
            case 14: {
                // AdManager.requestAd: preloads the interstitial for the block id and answers once
                // it is loaded; an ad that is already loaded is answered at once.
                AdManager manager = (AdManager) c;
                String adBlockId = (String) d;
                Function1<AdLoadResult, Unit> resultCallback = (Function1<AdLoadResult, Unit>) e;
                AdInstance ad = manager.getOrCreateAd(AdType.INTERSTITIAL, adBlockId,
                        new InterstitialAdCreator(manager.adBlockFactory));
                // Same rule as the rewarded preload: state 3 answers at once and returns, so the
                // callback is not queued as well.
                if (ad.state == 3) {
                    resultCallback.invoke(AdLoadResult.AdLoadSuccess.INSTANCE);
                    return;
                }
                // Registered before the load starts, so even a load that ends at once reaches the
                // callback.
                ad.answerLoad(resultCallback);
                // Starts a load unless one is already running.
                ad.load();
                return;
            }
            case 12: {
                // UidRegistrationInteraction.startWithSelectedUid: signs in to the chosen account by
                // the phone confirmed on the track; a failure goes to the screen. Loading ends.
                UidRegistrationInteraction interaction = (UidRegistrationInteraction) c;
                // In this kind the second value is the track, and the third, a String, goes to
                // authorizeByPhone.
                RegTrack track = (RegTrack) d;
                try {
                    interaction.onSuccess.invoke(track,
                            interaction.domikLoginHelper.authorizeByPhone(track.getEnvironment(), track.getTrackId(), (String) e));
                } catch (Exception ex) {
                    interaction.errors.postValue(interaction.domikUi.exceptionToErrorCode(ex));
                }
                // Cleared on both outcomes, after the result or the error code has been posted.
                interaction.loading.postValue(Boolean.FALSE);
                return;
            }
            default:
                throw new IllegalStateException("q_2 has no branch " + b);
        }
    }
}
