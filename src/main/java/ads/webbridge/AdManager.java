/*
 * Keeps one AdInstance per block id and screen orientation, creating and initialising it on first
 * use and attaching a navigation listener chosen by ad type. It also holds the state of one
 * pending rewarded wait: the block id, the callback and the start time. forceStopLoadingList and
 * RewardedWaitLogger both clear that pending block id and callback and set the loading flag back
 * to false. Ad requests are posted to the activity's UI thread instead of running on the caller's
 * thread.
 */
package ads.webbridge;

import androidx.lifecycle.MutableLiveData;

import com.yandex.metrica.AdType;

import java.util.LinkedHashMap;

import ads.AdBlock;
import ads.AdBlockFactory;
import ads.AdPolicy;
import ads.loader.WaitForRewardedFeature;
import analytics.EventLogger;
import ads.AdConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.yandex.games.libs.core.app.KoinActivity;
import navigation.TimeProvider;

/** Cache of AdInstance keyed by (blockId, orientation). */
public final class AdManager {

    public final KoinActivity activity;
    public final AdConfig adConfig;
    public final EventLogger metrics;
    public final AdBlockFactory adBlockFactory;
    public final WaitForRewardedFeature waitForRewardedFeature;
    public final AdPolicy adPolicy;
    public final TimeProvider timeProvider;
    /**
     * loadingFlag and loadingState are the same LiveData instance, assigned in the constructor, so
     * a value set through one is seen by observers of the other.
     */
    public final MutableLiveData<Boolean> loadingFlag;
    public final MutableLiveData<Boolean> loadingState;
    /**
     * A raw map from AdInstance.Params to AdInstance, filled by getOrCreateAd. Nothing in this
     * class removes entries, so a cached instance lasts as long as the manager.
     */
    public final LinkedHashMap adInstances;
    public String pendingAdBlockId;
    public Function1<? super AdLoadResult, Unit> pendingCallback;
    public Long loadStartTime;

    public AdManager(
            KoinActivity activity,
            AdConfig adConfig,
            EventLogger eventLogger,
            AdBlockFactory adBlockFactory,
            WaitForRewardedFeature waitForRewardedFeature,
            AdPolicy adPolicy,
            TimeProvider timeProvider
    ) {
        this.activity = activity;
        this.adConfig = adConfig;
        this.metrics = eventLogger;
        this.adBlockFactory = adBlockFactory;
        this.waitForRewardedFeature = waitForRewardedFeature;
        this.adPolicy = adPolicy;
        this.timeProvider = timeProvider;
        MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>(Boolean.FALSE);
        this.loadingFlag = loadingFlag;
        this.loadingState = loadingFlag;
        this.adInstances = new LinkedHashMap<>();
    }

    public final void requestAd(String adBlockId, Function1<? super AdLoadResult, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");

        // The runnable gets the manager, the block id and the callback, and is passed to
        // runOnUiThread. runOnUiThread runs it at once when already on the UI thread and queues it
        // otherwise.
        this.activity.runOnUiThread(new com.applovin.impl.mediation.q_2(this, adBlockId, resultCallback, 14));
    }

    /**
     * The user closed the rewarded loading overlay: the wait ends without a show, and the pending
     * request, if any, is answered as not ready.
     */
    public final void forceStopLoadingList() {
        this.loadingFlag.setValue(Boolean.FALSE);
        // The callback is read into a local first because the pending fields are cleared before it
        // runs. With nothing pending, only the flag is reset.
        Function1<? super AdLoadResult, Unit> callback = this.pendingCallback;
        this.pendingAdBlockId = null;
        this.pendingCallback = null;
        this.loadStartTime = null;
        if (callback != null) {
            callback.invoke(new AdLoadResult.AdLoadFailure(ads.AdError2.NotReadyError.INSTANCE));
        }
    }

    public final AdInstance getOrCreateAd(final AdType adType, String adBlockId, final Function1<? super String, ? extends AdBlock> adFactory) {
        // The orientation is read from the current resources configuration at call time, so the
        // key carries whichever orientation is active when the call is made.
        AdInstance.Params cacheKey = new AdInstance.Params(adBlockId, this.activity.getResources().getConfiguration().orientation);
        AdInstance adInstance = (AdInstance) this.adInstances.get(cacheKey);

        if (adInstance == null) {
            adInstance = new AdInstance(cacheKey, adFactory, adType, this.adConfig, this.metrics, this.waitForRewardedFeature, this.adPolicy, this.timeProvider);
            // init runs once per cached instance, before the listener is attached and before the
            // instance is stored. Ad types other than interstitial and rewarded get no navigation
            // listener.
            adInstance.init();

            if (adInstance.adType == AdType.INTERSTITIAL) {
                adInstance.navigationObservable.addListener(new InterstitialNavigationListener(adInstance));
            } else if (adInstance.adType == AdType.REWARDED) {
                adInstance.navigationObservable.addListener(new RewardedNavigationListener(adInstance));
            }

            this.adInstances.put(cacheKey, adInstance);
        }

        return adInstance;
    }
}
