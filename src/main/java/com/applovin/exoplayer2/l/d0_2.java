/*
 * Carries a target object and a payload in one Runnable, so that a callback or a broadcast-driven
 * account sync can run later or on another thread. The int selector chosen at construction
 * decides, in run(), how the two untyped fields are cast and which static helper or inline block
 * receives them. The caller must pair the selector with objects of the types its branch casts to;
 * nothing checks this before run(). Most branches only forward both objects, while the IronSource,
 * registration and account-sync branches do their work inline.
 */
package com.applovin.exoplayer2.l;

import app.dispatch.e0_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.webkit.WebView;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.chartboost.sdk.impl.q6_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.media.d5;
import com.inmobi.media.f2_2;
import com.inmobi.media.g8_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.h8_2;
import com.inmobi.media.ib_2;
import com.inmobi.media.kb_2;
import com.inmobi.media.kc_2;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.i8_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.interaction.ProfileRequestInteraction;
import com.yandex.passport.internal.interaction.ProfileRequestTask;
import com.yandex.passport.internal.interaction.RegTrackInteraction;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

import java.io.Serializable;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that forwards its two stored objects to one of several targets, chosen by {@link #b}.
 */
public final class d0_2 implements Runnable {

    /**
     * Read once by run(): values 0 to 25 pick the matching case, and every other value falls
     * through to the account-sync default.
     */
    public final int b;
    public final Object c;
    public final Object d;

    /**
     * The arguments come in as target, payload, type but are stored as b = type, c = target, d =
     * payload. A selector paired with the wrong object types fails only later, with a
     * ClassCastException, when run() casts them.
     */
    public d0_2(Object target, Object payload, int type) {
       this.b = type;
       this.c = target;
       this.d = payload;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                w_2.a((w_2) this.c, (w_2.b_2) this.d);
                break;
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.g((com.applovin.exoplayer2.m.n_2.a_2) c, (com.applovin.exoplayer2.c.e_2) d);
                break;
            case 2:
                  com.applovin.impl.mediation.debugger.ui.b.a_2.b((com.applovin.impl.mediation.debugger.ui.b.a_2) c, (Context) d);
                break;
            case 3:
                com.applovin.impl.sdk.a.b_2.b((com.applovin.impl.sdk.a.b_2) c, (WebView) d);
                break;
            case 4:
                com.applovin.impl.sdk.n_2.a((com.applovin.impl.sdk.n_2) c, (AppLovinSdk.SdkInitializationListener) d);
                break;
            case 5:
                com.applovin.impl.sdk.nativeAd.e_2.a((com.applovin.impl.sdk.nativeAd.e_2) c, (AppLovinNativeAdImpl) d);
                break;
            case 6:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener)c, (AppLovinAd) d);
                break;
            case 7:
                q6_2.a((StartCallback) c, (StartError) d);
                break;
            case 8:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) c, (kc_2) d);
                break;
            case 9:
                a_2$e.a((g8_2)c, (com.inmobi.ads.controllers.a_2) d);
                break;
            case 10:
                com.inmobi.ads.controllers.d_2.B((com.inmobi.ads.controllers.d_2)c, (AdMetaInfo) d);
                break;
            case 11:
                com.inmobi.ads.controllers.e_2.m((com.inmobi.ads.controllers.e_2) c, (AdMetaInfo) d);
                break;
            case 12:
                com.inmobi.ads.controllers.e_2.k((com.inmobi.ads.controllers.e_2) c, (String) d);
                break;
            case 13:
                h2_2.a((f2_2) c, (d5) d);
                break;
            case 14:
                // Only the payload is cast in this branch; the first object is passed on as a
                // plain Object.
                h8_2.a(c, (h8_2) d);
                break;
            case 15:
                ib_2.a((ib_2) c, (kb_2) d);
                break;
            case 16:
                // The renderer runs on whatever thread executes this Runnable, and then a new e0_2
                // built from the latch with selector 2 runs inline. If the renderer throws, that
                // second step never happens.
                Runnable  nativeRenderer = (Runnable) c;
                CountDownLatch mLatch = (CountDownLatch) d;
                IronSourceThreadManager manager = IronSourceThreadManager.INSTANCE;
                z9.k_2.h(nativeRenderer, "$it");
                z9.k_2.h(mLatch, "$latch");
                nativeRenderer.run();
new e0_2(mLatch, 2).run();
                break;
            case 17:
                LevelPlayNativeAd nativeRenderer2 = (LevelPlayNativeAd) c;
                IronSourceError error = (IronSourceError) d;
                z9.k_2.h(nativeRenderer2, "this$0");
                NativeAdLoadListener adListener = nativeRenderer2.c;
                // With no listener attached, the load failure is dropped without any callback.
                if (adListener != null) {
                    adListener.onAdLoadFailed(nativeRenderer2, error);
                }
                break;
            case 18:
                com.ironsource.sdk.controller.t_2 controller = (com.ironsource.sdk.controller.t_2) c;
                String str = (String) d;
                i8_2 mParsedMessagesHandler = controller.W;
                // The feature type is read from the controller when run() executes, not when this
                // Runnable was built. It is combined with the string payload into the message
                // handed to the handler held in W.
                int eventFeatureType = controller.k();
                mParsedMessagesHandler.a(new com.ironsource.sdk.controller.l_2.b_2(str, eventFeatureType).a());
                break;
            case 19:
                com.monetization.ads.exo.drm.f_2.a_2.a((com.monetization.ads.exo.drm.f_2.a_2) c, (com.monetization.ads.exo.drm.f_2) d);
                break;
            case 20:
                BiddingBaseManager.c((BiddingBaseManager) c, (BiddingSignals) d);
                break;
            case 21:
                ShowOperationState.b((ShowOperationState) c, (String) d);
                break;
            case 22:
                b6.f_2.b((b6.f_2) c, (a6.d0_2) d);
                break;
            case 23:
                l6.a_2.a((l6.a_2) c, (Serializable) d);
                break;

            case 24:
                // The social-registration name screen: logins suggested for the entered name.
                ProfileRequestTask.requestSuggestions((ProfileRequestInteraction) c, (SocialRegistrationTrack) d);
                break;
            case  25:
                RegTrackInteraction interaction2 = (RegTrackInteraction) c;
                RegTrack regTrack = (RegTrack) d;
                // Any Exception from the registration is posted as an error, and the finally clears
                // the loading flag on both success and failure; Errors still propagate after the flag
                // is cleared.
                try {
                    // A neo-phonish account is registered under the names entered on the track.
                    DomikResult result = interaction2.domikLoginHelper.registerNeoPhonish(regTrack.getEnvironment(), regTrack.getTrackId(),
                            java.util.Objects.requireNonNull(regTrack.firstName), java.util.Objects.requireNonNull(regTrack.lastName),
                            com.yandex.passport.internal.analytics.AnalyticsFromValue.PHONISH_REGISTRATION, regTrack.unsubscribeMailingStatus);
                    // onSuccess is reached only when registration returns normally. An exception
                    // thrown inside onSuccess is caught by the same handler below and is also
                    // posted as an error. A null first or last name makes requireNonNull throw a
                    // NullPointerException before registerNeoPhonish is called, and that is
                    // reported the same way.
                    interaction2.onSuccess.invoke(regTrack, result);
                } catch (Exception e) {
                    interaction2.errors.postValue(interaction2.domikUi.exceptionToErrorCode(e));
                } finally {
                    interaction2.loading.postValue(Boolean.FALSE);
                }
                break;

            default:
                // Any selector outside 0 to 25 lands here, treating c as the account uid and d as
                // the pending result of a broadcast that has to be finished once the work is done.
                String uid = (String) c;
                final BroadcastReceiver.PendingResult broadcastResult = (BroadcastReceiver.PendingResult) d;
                try {
                    PassportProcessGlobalComponent component = com.yandex.passport.internal.di.PassportComponentHolder.awaitComponent();
                    z9.k_2.g(component, "getPassportProcessGlobalComponent()");
                    component.getSsoAccountsSyncHelper().fetchAndInsertAccounts(uid, 1);
                } catch (Throwable th) {
                    try {
                        logging.PassportLogger logger = logging.PassportLogger.INSTANCE;
                        if (logger.isEnabled()) {
                            // An empty message is logged along with the throwable, and only while
                            // the logger reports that it is enabled.
                            logger.log("", th);
                        }
                    } catch (Throwable loggingError) {
                        // If logging itself fails, the broadcast is finished before the logging
                        // failure is rethrown, so the pending result is finished exactly once on
                        // each path out of this branch.
                        broadcastResult.finish();
                        throw loggingError;
                    }
                }
                // This point is reached after a successful sync and after a swallowed failure
                // alike.
                broadcastResult.finish();
                break;

        }
    }
}
