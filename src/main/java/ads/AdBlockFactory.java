/*
 * Builds Yandex-backed ad blocks that wrap the SDK loader and ad objects, so that each lifecycle
 * step is reported through AdvertReporter and forwarded to the block's AdBlockListener. A block's
 * load() stamps a start time and asks its loader for an ad. The loader's load listener then either
 * stores the returned ad, attaches the block's event listener, sets loaded and calls onLoaded, or
 * maps the failure and calls onError. show() passes the stored ad to the activity and clears it,
 * so each stored ad is shown only once. createRewardedBlock is the only factory method;
 * InterstitialBlock mirrors RewardedBlock through its own public constructor.
 */
package ads;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import impression.ImpressionMapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ads.AdvertReporter;
import ru.yandex.games.libs.core.app.KoinActivity;

public final class AdBlockFactory {
    /**
     * Shared dependencies that are handed to every block this factory creates, so all blocks
     * report through the same reporter and notify the same observer.
     */
    public final KoinActivity activity;
    public final AdvertReporter advertReporter;
    public final AdStateObserver adStateObserver;

    public AdBlockFactory(KoinActivity activity, AdvertReporter advertReporter, AdStateObserver adStateObserver) {
        this.activity = activity;
        this.advertReporter = advertReporter;
        this.adStateObserver = adStateObserver;
    }

    /**
     * Returns a new, unloaded block on each call. Callers must call load() and wait for onLoaded
     * before show(); otherwise show() only reports NotReadyError.
     */
    public final RewardedBlock createRewardedBlock(String adBlockId) {
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
        return new RewardedBlock(adBlockId, this.activity, this.advertReporter, this.adStateObserver);
    }

    /**
     * Rewarded block that stores the SDK's RewardedAd between load and show, and records any
     * reward so that the dismissal can be classed as finished or cut short.
     */
    public static final class RewardedBlock extends RewardedAdBlock {
        public final Activity activity;
        public final AdvertReporter advertReporter;
        public final AdStateObserver adStateObserver;
        /**
         * One event listener per block, attached to every ad this block loads.
         */
        public final RewardedAdEventListener eventListener;
        public final RewardedAdLoader loader;
        /**
         * Holds the ad from a successful load until the next show or cancel. A null value means
         * nothing is ready, and show() checks this field rather than loaded.
         */
        public RewardedAd rewardedAd;
        /**
         * Reset by each load(). Load callbacks and show failures report elapsed time from this
         * value. For example, load at 1000 ms and onAdLoaded at 1450 ms reports 450.
         */
        public long startTimeMillis;

        public RewardedBlock(String adBlockId, Activity activity, AdvertReporter advertReporter, AdStateObserver adStateObserver) {
            super(adBlockId);
            Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(advertReporter, "advertReporter");
            Intrinsics.checkNotNullParameter(adStateObserver, "adStateObserver");
            this.activity = activity;
            this.advertReporter = advertReporter;
            this.adStateObserver = adStateObserver;
            // The loader is bound to the activity and kept for the block's lifetime. Every load()
            // and cancel() goes through this same instance.
            this.loader = new RewardedAdLoader(activity);
            // Set here so the field holds a real timestamp before the first load() resets it.
            this.startTimeMillis = System.currentTimeMillis();
            // Kept in a local variable; it takes effect only once setAdLoadListener runs at the
            // end of the constructor.
            RewardedAdLoadListener loadListener = new RewardedAdLoadListener() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    // Reports the load time since load() started, together with this block's
                    // hashCode, which ties every event to this instance.
                    AdvertReporter.reportEvent$default(RewardedBlock.this.advertReporter, adBlockId, RewardedBlock.this.library, 2, "onAdLoaded", null, System.currentTimeMillis() - RewardedBlock.this.startTimeMillis, RewardedBlock.this.hashCode(), 16);
                    // Set on success and never cleared by show or cancel, so it records that a
                    // load once succeeded, not that an ad is ready now.
                    RewardedBlock.this.loaded = true;
                    // The event listener is attached before the ad is stored and onLoaded fires,
                    // so a show() started from inside onLoaded already has its events routed.
                    rewardedAd.setAdEventListener(RewardedBlock.this.eventListener);
                    RewardedBlock.this.rewardedAd = rewardedAd;
                    AdBlockListener listener = RewardedBlock.this.listener;
                    if (listener != null) {
                        listener.onLoaded();
                    }
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    Intrinsics.checkNotNullParameter(adRequestError, "adRequestError");
                    // The same mapped AdError2 object is both reported and passed to the listener.
                    AdError2 loadError = AdErrorMapper.toLoadError(adRequestError);
                    RewardedBlock.this.advertReporter.reportEvent(adBlockId, RewardedBlock.this.library, 2, "onAdFailedToLoad", loadError, System.currentTimeMillis() - RewardedBlock.this.startTimeMillis, RewardedBlock.this.hashCode());
                    // Drops any ad kept from an earlier load, so a failed reload leaves nothing to
                    // show.
                    RewardedBlock.this.rewardedAd = null;
                    AdBlockListener listener = RewardedBlock.this.listener;
                    if (listener != null) {
                        listener.onError(loadError);
                    }
                }
            };
            this.eventListener = new RewardedAdEventListener() {
                @Override
                public void onAdClicked() {
                    // Clicks are only reported; the listener is not told.
                    AdvertReporter.reportEvent$default(RewardedBlock.this.advertReporter, adBlockId, RewardedBlock.this.library, 4, "onAdClicked", null, null, RewardedBlock.this.hashCode(), 48);
                }

                @Override
                public void onAdDismissed() {
                    // onRewarded must run before this callback in the same showing for the
                    // dismissal to count as completed. Because show() resets reward to null, a
                    // reward from an earlier showing cannot carry over.
                    AdvertReporter.reportEvent$default(RewardedBlock.this.advertReporter, adBlockId, RewardedBlock.this.library, 4, "onAdDismissed", null, null, RewardedBlock.this.hashCode(), 48);
                    // Closing without a granted reward is reported as an error
                    if (RewardedBlock.this.reward != null) {
                        AdBlockListener listener = RewardedBlock.this.listener;
                        if (listener != null) {
                            listener.onDismissed();
                        }
                    } else {
                        AdBlockListener listener = RewardedBlock.this.listener;
                        if (listener != null) {
                            listener.onError(AdError2.NoRewardError.INSTANCE);
                        }
                    }
                }

                @Override
                public void onAdFailedToShow(AdError showError) {
                    Intrinsics.checkNotNullParameter(showError, "showError");
                    String description = showError.getDescription();
                    Intrinsics.checkNotNullExpressionValue(description, "showError.description");
                    // Built directly from the SDK description; unlike load errors, it does not
                    // pass through AdErrorMapper.
                    AdError2 showFailure = new AdError2(1, description);
                    // The elapsed time is measured from the last load() start, not from the show()
                    // call.
                    RewardedBlock.this.advertReporter.reportEvent(adBlockId, RewardedBlock.this.library, 4, "onAdFailedToShow", showFailure, System.currentTimeMillis() - RewardedBlock.this.startTimeMillis, RewardedBlock.this.hashCode());
                    AdBlockListener listener = RewardedBlock.this.listener;
                    if (listener != null) {
                        listener.onError(showFailure);
                    }
                }

                @Override
                public void onAdImpression(ImpressionData data) {
                    AdvertReporter.reportEvent$default(RewardedBlock.this.advertReporter, adBlockId, RewardedBlock.this.library, 4, "onImpression", null, null, RewardedBlock.this.hashCode(), 48);
                    // With null data, only the impression event is reported and no revenue
                    // impression is sent.
                    if (data != null) {
                        // Combines the SDK impression data with this block's revenueData field as
                        // it is set at the time of the callback.
                        RewardedBlock.this.advertReporter.reportImpression(ImpressionMapper.map(data, RewardedBlock.this.revenueData));
                    }
                }

                @Override
                public void onAdShown() {
                    AdvertReporter.reportEvent$default(RewardedBlock.this.advertReporter, adBlockId, RewardedBlock.this.library, 4, "onAdShown", null, null, RewardedBlock.this.hashCode(), 48);
                    // Rewarded blocks notify onAdShown here, whereas interstitial blocks call
                    // onShowStarted.
                    RewardedBlock.this.adStateObserver.onAdShown();
                }

                @Override
                public void onRewarded(Reward gotReward) {
                    Intrinsics.checkNotNullParameter(gotReward, "gotReward");
                    AdvertReporter.reportEvent$default(RewardedBlock.this.advertReporter, adBlockId, RewardedBlock.this.library, 4, "onReward", null, null, RewardedBlock.this.hashCode(), 48);
                    // For example, a grant of amount 10 with type "coins" is stored as
                    // AdsReward(10, "coins") and read later by onAdDismissed.
                    int amount = gotReward.getAmount();
                    String type = gotReward.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "gotReward.type");
                    RewardedBlock.this.reward = new RewardedAdBlock.AdsReward(amount, type);
                }
            };
            // Registered last, after eventListener is assigned, so onAdLoaded never sees a null
            // event listener.
            this.loader.setAdLoadListener(loadListener);
        }

        @Override
        public void load() {
            // The call is reported before the timer reset and the request, so it is logged even if
            // loading never answers.
            this.advertReporter.reportMethodCall(this.adBlockId, this.library, 2, "loadAd", hashCode());
            // Restarts the timer so the elapsed times that follow measure only this request.
            this.startTimeMillis = System.currentTimeMillis();
            // Each call builds a fresh request from adBlockId. If load() is called again while an
            // ad is stored, a success replaces the stored ad.
            this.loader.loadAd(new AdRequestConfiguration.Builder(this.adBlockId).build());
        }

        @Override
        public void show() {
            RewardedAd ad = this.rewardedAd;
            // unit stays null only when no ad is stored, and that selects the NotReadyError branch
            // below.
            Unit unit = null;
            if (ad != null) {
                this.advertReporter.reportMethodCall(this.adBlockId, this.library, 4, "show", hashCode());
                // Clears the previous reward so that onAdDismissed judges only this showing.
                this.reward = null;
                ad.show(this.activity);
                // Cleared right after show, so a second show() reports NotReadyError instead of
                // reusing the ad. The ad's callbacks still arrive because the listener is attached
                // to the ad itself.
                this.rewardedAd = null;
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                // The not-ready case reaches only the reporter. The AdBlockListener gets no
                // onError here.
                this.advertReporter.reportError(this.adBlockId, this.library, 4, AdError2.NotReadyError.INSTANCE);
            }
        }

        @Override
        public void cancel() {
            // Stops any pending load and drops the stored ad. The loaded flag keeps its value.
            this.advertReporter.reportMethodCall(this.adBlockId, this.library, 2, "cancel", hashCode());
            this.loader.cancelLoading();
            this.rewardedAd = null;
        }
    }

    /**
     * Interstitial counterpart of RewardedBlock, with no reward tracking. Dismissal always calls
     * onDismissed, and a shown ad calls onShowStarted on the observer.
     */
    public static final class InterstitialBlock extends LoadableAdBlock {
        public final Activity activity;
        public final AdvertReporter advertReporter;
        public final AdStateObserver adStateObserver;
        public final InterstitialAdEventListener eventListener;
        /**
         * Non-null only between a successful load and the next show or cancel, and show() checks
         * it.
         */
        public InterstitialAd interstitialAd;
        public final InterstitialAdLoader loader;
        /**
         * Reset in load(); the load and show-failure reports measure from it.
         */
        public long startTimeMillis;

        public InterstitialBlock(String adBlockId, Activity activity, AdvertReporter advertReporter, AdStateObserver adStateObserver) {
            super(adBlockId);
            Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(advertReporter, "advertReporter");
            Intrinsics.checkNotNullParameter(adStateObserver, "adStateObserver");
            this.activity = activity;
            this.advertReporter = advertReporter;
            this.adStateObserver = adStateObserver;
            this.startTimeMillis = System.currentTimeMillis();
            this.loader = new InterstitialAdLoader(activity);
            InterstitialAdLoadListener loadListener = new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    // The last argument is the default-argument mask of reportEvent
                    AdvertReporter.reportEvent$default(InterstitialBlock.this.advertReporter, adBlockId, InterstitialBlock.this.library, 1, "onAdLoaded", null, System.currentTimeMillis() - InterstitialBlock.this.startTimeMillis, InterstitialBlock.this.hashCode(), 16);
                    // Like the rewarded block, this flag is never reset by show or cancel.
                    InterstitialBlock.this.loaded = true;
                    // The event listener is attached before storing the ad and notifying, so a
                    // show from inside onLoaded has its callbacks wired.
                    interstitialAd.setAdEventListener(InterstitialBlock.this.eventListener);
                    InterstitialBlock.this.interstitialAd = interstitialAd;
                    AdBlockListener listener = InterstitialBlock.this.listener;
                    if (listener != null) {
                        listener.onLoaded();
                    }
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    Intrinsics.checkNotNullParameter(adRequestError, "adRequestError");
                    // One mapped error object is both reported and handed to the listener.
                    AdError2 loadError = AdErrorMapper.toLoadError(adRequestError);
                    InterstitialBlock.this.advertReporter.reportEvent(adBlockId, InterstitialBlock.this.library, 1, "onAdFailedToLoad", loadError, System.currentTimeMillis() - InterstitialBlock.this.startTimeMillis, InterstitialBlock.this.hashCode());
                    // A failed load also discards any ad kept from a previous load.
                    InterstitialBlock.this.interstitialAd = null;
                    AdBlockListener listener = InterstitialBlock.this.listener;
                    if (listener != null) {
                        listener.onError(loadError);
                    }
                }
            };
            this.eventListener = new InterstitialAdEventListener() {
                @Override
                public void onAdClicked() {
                    AdvertReporter.reportEvent$default(InterstitialBlock.this.advertReporter, adBlockId, InterstitialBlock.this.library, 3, "onAdClicked", null, null, InterstitialBlock.this.hashCode(), 48);
                }

                @Override
                public void onAdDismissed() {
                    AdvertReporter.reportEvent$default(InterstitialBlock.this.advertReporter, adBlockId, InterstitialBlock.this.library, 3, "onAdDismissed", null, null, InterstitialBlock.this.hashCode(), 48);
                    // No reward check is made here, so every dismissal counts as a normal close.
                    AdBlockListener listener = InterstitialBlock.this.listener;
                    if (listener != null) {
                        listener.onDismissed();
                    }
                }

                @Override
                public void onAdFailedToShow(AdError showError) {
                    Intrinsics.checkNotNullParameter(showError, "showError");
                    String description = showError.getDescription();
                    Intrinsics.checkNotNullExpressionValue(description, "showError.description");
                    // Wrapped straight from the SDK description, without AdErrorMapper.
                    AdError2 showFailure = new AdError2(1, description);
                    // The elapsed time counts from the last load() start.
                    InterstitialBlock.this.advertReporter.reportEvent(adBlockId, InterstitialBlock.this.library, 3, "onAdFailedToShow", showFailure, System.currentTimeMillis() - InterstitialBlock.this.startTimeMillis, InterstitialBlock.this.hashCode());
                    AdBlockListener listener = InterstitialBlock.this.listener;
                    if (listener != null) {
                        listener.onError(showFailure);
                    }
                }

                @Override
                public void onAdImpression(ImpressionData data) {
                    AdvertReporter.reportEvent$default(InterstitialBlock.this.advertReporter, adBlockId, InterstitialBlock.this.library, 3, "onImpression", null, null, InterstitialBlock.this.hashCode(), 48);
                    // Null impression data skips the revenue report.
                    if (data != null) {
                        InterstitialBlock.this.advertReporter.reportImpression(ImpressionMapper.map(data, InterstitialBlock.this.revenueData));
                    }
                }

                @Override
                public void onAdShown() {
                    AdvertReporter.reportEvent$default(InterstitialBlock.this.advertReporter, adBlockId, InterstitialBlock.this.library, 3, "onAdShown", null, null, InterstitialBlock.this.hashCode(), 48);
                    // Interstitials signal onShowStarted, while rewarded blocks use onAdShown.
                    InterstitialBlock.this.adStateObserver.onShowStarted();
                }
            };
            // Attached after eventListener is set, so load callbacks always find it assigned.
            this.loader.setAdLoadListener(loadListener);
        }

        @Override
        public void load() {
            this.advertReporter.reportMethodCall(this.adBlockId, this.library, 1, "loadAd", hashCode());
            // Restarts timing for this request only.
            this.startTimeMillis = System.currentTimeMillis();
            AdRequestConfiguration configuration = new AdRequestConfiguration.Builder(this.adBlockId).build();
            // Guards the built configuration before it is handed to the loader.
            Intrinsics.checkNotNullExpressionValue(configuration, "Builder(adBlockId).build()");
            this.loader.loadAd(configuration);
        }

        @Override
        public void show() {
            InterstitialAd ad = this.interstitialAd;
            Unit unit = null;
            if (ad != null) {
                this.advertReporter.reportMethodCall(this.adBlockId, this.library, 3, "show", hashCode());
                ad.show(this.activity);
                // Cleared after show so the same ad is never shown twice; a repeat call reports
                // NotReadyError.
                this.interstitialAd = null;
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                // Reported only; the AdBlockListener is not notified.
                this.advertReporter.reportError(this.adBlockId, this.library, 3, AdError2.NotReadyError.INSTANCE);
            }
        }

        @Override
        public void cancel() {
            this.advertReporter.reportMethodCall(this.adBlockId, this.library, 3, "cancel", hashCode());
            // Cancels pending loading and drops the stored ad. The loaded flag is left as it is.
            this.loader.cancelLoading();
            this.interstitialAd = null;
        }
    }
}
