/*
 * Runs one ad slot. It loads an ad block through adFactory, shows it when a caller asks, and
 * starts the next load after each show, reset, timeout or close. The int state goes from 1 to 2 in
 * load() and from 2 to 3 when AdInstanceListener sees the current block load; show and the error
 * paths set it back to 1. load() attaches an AdInstanceListener, which sets state and fires the
 * one-shot onLoaded and onLoadFailed actions. show() replaces that listener with a
 * ResultCallbackListener. A dismissal, or navigation back to the game, then calls close(), which
 * cancels the shown block and reports success. AdPolicy decides whether paired block ids alternate
 * and whether the reload comes before or after showing.
 */
package ads.webbridge;

import ads.AdBlock;
import ads.AdPolicy;
import ads.AdError2;

import analytics.EventLogger;

import com.google.android.play.core.review.SharedHelpers;
import com.yandex.metrica.AdType;
import com.yandex.passport.sloth.command.CommandLists;

import enums.EnumOrdinals;

import ads.loader.WaitForRewardedFeature;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.TimeProvider;

import ads.AdConfig;

import util.KoinDefinitionUtils;

public final class AdInstance {
    /**
     * The block that was loadedAd when load() last started a new one, so in practice the ad just
     * shown; close() cancels it and clears this field.
     */
    public AdBlock shownAd;
    /**
     * Block from the latest load(). show() displays it, and both listeners compare against it so
     * that events from a replaced block change nothing.
     */
    public AdBlock loadedAd;
    /**
     * Wall-clock milliseconds when load() started the current block; show() treats more than 180
     * seconds since then as a stuck load.
     */
    public long loadStartedAt;
    /**
     * One-shot action that AdInstanceListener runs when the current block loads and then clears;
     * show() also clears it when it displays an ad.
     */
    public Function0<Unit> onLoaded;
    /** Like onLoaded, for a load that fails: runs once with the ad library's error. */
    public Function1<? super AdError2, Unit> onLoadFailed;
    public final Params params;
    public final Function1<String, AdBlock> adFactory;
    public final AdType adType;
    /**
     * Used by AdInstanceListener to send an RTM error event for every load error.
     */
    public final AdConfig rtmReporter;
    public final EventLogger metricaReporter;
    public final WaitForRewardedFeature rewardedFeature;
    /**
     * Policy that picks the fix method and the recycle timing: SWITCH alternates paired block ids,
     * NONE or SWITCH use the timing to place the reload before or after showing, and
     * RECYCLE_ON_DISMISSED reloads after a show error.
     */
    public final AdPolicy applovinFeature;
    public final TimeProvider navigationObservable;
    /**
     * Holds 1 after the constructor and every reset, 2 while load() has a block loading, and 3
     * once AdInstanceListener sees it load; load() only starts work in 1.
     */
    public int state;
    /**
     * Callback of the latest show(). The navigation listeners pass it to close() so it receives
     * the success result; before any show it is the no-op IgnoreResult.
     */
    public Function1<? super AdLoadResult, Unit> resultCallback = AdInstance$IgnoreResult.INSTANCE;
    /**
     * True while nothing is on screen. show() sets it to false, and close() acts only while it is
     * false, then sets it back to true.
     */
    public boolean closed = true;
    /**
     * Makes close()'s check of closed and its later update one step, so concurrent callers cannot
     * both pass.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Identifies which block to load by block id and orientation; two Params with the same values
     * compare equal and hash alike.
     */
    public static final class Params {
        public final String blockId;

        public final int orientation;

        public Params(String blockId, int orientation) {
            this.blockId = blockId;
            this.orientation = orientation;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Params(blockId=");
            sb.append(blockId);
            sb.append(", orientation=");
            sb.append(orientation);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(blockId, params.blockId)) {
                return false;
            }
            return orientation == params.orientation;
        }

        @Override
        public final int hashCode() {
            // Example: orientation 2 gives blockId.hashCode() * 31 + 2.
            int hashCode = blockId.hashCode() * 31;
            return Integer.hashCode(orientation) + hashCode;
        }
    }

    /**
     * Returns at once unless state is 1, so a second load cannot start while one is running or
     * while a loaded ad waits to be shown.
     */
    public void load() {
        String blockId;
        int currentState = state;
        boolean z = true;
        if (currentState != 1) {
            return;
        }
        // The previous block becomes shownAd so close() can cancel it once it is dismissed.
        shownAd = loadedAd;
        if (applovinFeature.getFixMethod() == AdPolicy.FixMethod.SWITCH) {
            // Alternates between the original block id and its configured alternate on each load.
            AdBlockPairs alternates = AdBlockPairs.INSTANCE;
            blockId = params.blockId;
            Intrinsics.checkNotNullParameter(blockId, "originalBlockId");
            if (alternates.isPaired(blockId)) {
                LinkedHashMap linkedHashMap = AdBlockPairs.cache;
                // A missing cache entry counts as true. On the first call the entry reads true,
                // false is stored and the alternate is used; on the second it reads false, true is
                // stored and the original id is used.
                Boolean bool = (Boolean) linkedHashMap.get(blockId);
                if (bool != null) {
                    z = bool.booleanValue();
                }
                boolean z2 = !z;
                linkedHashMap.put(blockId, Boolean.valueOf(z2));
                String str;
                // If no alternate is stored for the id, the original id is used even on an
                // alternate turn.
                if (!z || (str = AdBlockPairs.pairs.get(blockId)) == null) {
                    str = blockId;
                }
                linkedHashMap.put(blockId, Boolean.valueOf(z2));
                blockId = str;
            }
        } else {
            blockId = params.blockId;
        }
        AdBlock invoke = adFactory.invoke(blockId);
        // The listener is attached before loading starts so the block's load events reach this
        // instance.
        invoke.listener = new AdInstanceListener(this, invoke);
        // State 2 and the start time are set before the block starts; show() uses them for the
        // loading branch and the timeout.
        state = 2;
        loadStartedAt = System.currentTimeMillis();
        invoke.load();
        // Stored after the block's load() call; from this point AdInstanceListener ignores events
        // from any earlier block.
        loadedAd = invoke;
    }

    /**
     * Shows the loaded ad and reports its outcome to resultCallback, or answers with a failure and
     * makes sure a load is running. For a rewarded ad with the wait feature enabled, the not-ready
     * paths return without calling resultCallback at all.
     */
    public void show(String revenueData, Function1<? super AdLoadResult, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        // Ordinals of the state: 0 idle, 1 loading, 2 loaded.
        int ordinal = EnumOrdinals.ordinal(state);
        boolean z = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    AdBlock adBlock = loadedAd;
                    // Only a block that reports itself loaded is shown; a missing or unloaded
                    // block is treated below as an inconsistent state.
                    if (adBlock != null && adBlock.loaded) {
                        // Paired ids follow the policy. Under NONE or SWITCH, the recycle timing
                        // places the next load before or after showing; under any other fix method
                        // or timing no load starts here, and state 1 lets a later load() call
                        // start one.
                        if (AdBlockPairs.INSTANCE.isPaired(params.blockId)) {
                            // Captured first because a load() before showing replaces loadedAd.
                            AdBlock adBlock2 = loadedAd;
                            state = 1;
                            AdPolicy adPolicy = applovinFeature;
                            if (CommandLists.listOf(new AdPolicy.FixMethod[]{AdPolicy.FixMethod.NONE, AdPolicy.FixMethod.SWITCH}).contains(adPolicy.getFixMethod()) && adPolicy.getRecycleTiming() == AdPolicy.RecycleTiming.BEFORE_SHOWING) {
                                // Moves this block into shownAd and starts the next one, so the
                                // captured reference is the one that gets shown.
                                load();
                            }
                            if (adBlock2 != null) {
                                adBlock2.revenueData = revenueData;
                            }
                            if (adBlock2 != null) {
                                // Replaces AdInstanceListener, so dismissal and show errors go to
                                // the caller's callback.
                                adBlock2.listener = new ResultCallbackListener(resultCallback, this);
                            }
                            this.resultCallback = resultCallback;
                            // Set before show() so that a dismissal arriving while show() runs is
                            // not dropped by close().
                            closed = false;
                            if (adBlock2 != null) {
                                adBlock2.show();
                            }
                            onLoaded = null;
                            AdPolicy adPolicy2 = applovinFeature;
                            if (CommandLists.listOf(new AdPolicy.FixMethod[]{AdPolicy.FixMethod.NONE, AdPolicy.FixMethod.SWITCH}).contains(adPolicy2.getFixMethod()) && adPolicy2.getRecycleTiming() == AdPolicy.RecycleTiming.AFTER_SHOWING) {
                                load();
                            }
                            return;
                        }
                        // An unpaired id always reloads right after showing; state is set to 1
                        // first so that load() is not skipped.
                        AdBlock adBlock3 = loadedAd;
                        if (adBlock3 != null) {
                            adBlock3.revenueData = revenueData;
                        }
                        ResultCallbackListener resultCallbackListener = new ResultCallbackListener(resultCallback, this);
                        if (adBlock3 != null) {
                            adBlock3.listener = resultCallbackListener;
                        }
                        this.resultCallback = resultCallback;
                        closed = false;
                        state = 1;
                        if (adBlock3 != null) {
                            adBlock3.show();
                        }
                        onLoaded = null;
                        // load() moves the ad just shown into shownAd for close() and starts the
                        // next block.
                        load();
                        return;
                    }
                    // Reached when the state says loaded but there is no loaded block: the
                    // instance resets and starts over, and the caller gets NotReadyError.
                    EventLogger.reportError(metricaReporter, "AdInstance", "state must not exist", 4);
                    state = 1;
                    AdBlock adBlock4 = loadedAd;
                    if (adBlock4 != null) {
                        adBlock4.cancel();
                    }
                    loadedAd = null;
                    load();
                    resultCallback.invoke(KoinDefinitionUtils.failureOf(AdError2.NotReadyError.INSTANCE));
                }
                return;
            }
            // Elapsed time in whole seconds. For example, a load started 200000 ms ago gives 200,
            // which is over 180, so the stuck block is cancelled, a timeout event with seconds 200
            // is logged and a new load starts.
            if ((System.currentTimeMillis() - loadStartedAt) / 1000 > 180) {
                state = 1;
                AdBlock adBlock5 = loadedAd;
                if (adBlock5 != null) {
                    adBlock5.cancel();
                }
                loadedAd = null;
                EventLogger eventLogger = metricaReporter;
                StringBuilder sb = new StringBuilder("ads ");
                // The event name is "ads ", then the lower-cased ad type, then " timeout";
                // Locale.ROOT keeps the lower-casing the same whatever the device language.
                String adTypeName = adType.toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(adTypeName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                eventLogger.reportEvent(sb.append(adTypeName).append(" timeout").toString(), SharedHelpers.mapOf(new Pair<>("seconds", Long.valueOf((System.currentTimeMillis() - loadStartedAt) / 1000))));
                load();
            }
            // z stays true only for a rewarded ad with the wait feature enabled, and in that case
            // the caller is not answered here.
            if (adType != AdType.REWARDED || !rewardedFeature.isEnabled()) {
                z = false;
            }
            if (z) {
                return;
            }
            resultCallback.invoke(KoinDefinitionUtils.failureOf(AdError2.AdlibNotReadyError.INSTANCE));
            return;
        }
        // With nothing loaded yet, a load starts first, and the caller is then answered as in the
        // loading case.
        load();
        if (adType != AdType.REWARDED || !rewardedFeature.isEnabled()) {
            z = false;
        }
        if (z) {
            return;
        }
        resultCallback.invoke(KoinDefinitionUtils.failureOf(AdError2.AdlibNotReadyError.INSTANCE));
    }

    /**
     * Ends a show: cancels the shown block, reports success to callback and starts the next load.
     * It is reached from dismissal and from navigation back to the game; only the first call after
     * a show does this, and later calls return at once.
     */
    public final void close(Function1<? super AdLoadResult, Unit> callback) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (closed) {
                return;
            }
            AdBlock adBlock = shownAd;
            if (adBlock != null) {
                adBlock.cancel();
            }
            shownAd = null;
            callback.invoke(AdLoadResult.AdLoadSuccess.INSTANCE);
            load();
            closed = true;
        } finally {
            // The finally releases the lock on every path, including the early return.
            reentrantLock.unlock();
        }
    }

    /**
     * A preload waiting for the running load: answered with success once the ad loads, or with the
     * ad library's error if the load fails.
     */
    public final void answerLoad(Function1<? super AdLoadResult, Unit> resultCallback) {
        // OnLoadedAction clears onLoaded before it reports success.
        Function0<Unit> loaded = new OnLoadedAction(this, () -> {
            resultCallback.invoke(AdLoadResult.AdLoadSuccess.INSTANCE);
            return Unit.INSTANCE;
        });
        // Replaces any action already waiting, so on success only the latest caller is answered.
        onLoaded = loaded;
        onLoadFailed = error -> {
            // Only this preload's success action goes; one set since (a waiting show) stays.
            if (onLoaded == loaded) {
                onLoaded = null;
            }
            resultCallback.invoke(KoinDefinitionUtils.failureOf(error));
            return Unit.INSTANCE;
        };
    }

    /** A new instance starts loading its ad at once, so it is ready by the time it is shown. */
    public final void init() {
        load();
    }

    /**
     * State starts at 1 so the first load(), whether from init() or from show(), is not skipped.
     */
    public AdInstance(Params params, Function1<? super String, ? extends AdBlock> adFactory, AdType adType, AdConfig adConfig, EventLogger eventLogger, WaitForRewardedFeature waitForRewardedFeature, AdPolicy adPolicy, TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(adConfig, "rtmReporter");
        Intrinsics.checkNotNullParameter(eventLogger, "metricaReporter");
        Intrinsics.checkNotNullParameter(waitForRewardedFeature, "waitForRewardedToBeLoadedFeature");
        Intrinsics.checkNotNullParameter(adPolicy, "applovinMaxFeature");
        Intrinsics.checkNotNullParameter(timeProvider, "navigationObservable");
        this.params = params;
        this.adFactory = (Function1<String, AdBlock>) adFactory;
        this.adType = adType;
        rtmReporter = adConfig;
        metricaReporter = eventLogger;
        rewardedFeature = waitForRewardedFeature;
        applovinFeature = adPolicy;
        navigationObservable = timeProvider;
        state = 1;
    }
}
