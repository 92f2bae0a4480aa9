/*
 * Translates Chartboost rewarded-ad callbacks into MediatedRewardedAdapterListener calls. Each
 * event that carries an optional error is split into two paths. With an error, the event is
 * logged, and only load failures are also reported, as a converted error code. Without one, the
 * matching success callback fires. Show requests are only logged, while dismissal, impression and
 * reward events are forwarded without inspecting the event.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.RewardEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.base.ChartboostAdapterErrorFactory
import com.yandex.mobile.ads.mediation.base.ChartboostPublicLogger

internal class ChartboostRewardedListener(
    private val adapterListener: MediatedRewardedAdapterListener,
    private val errorFactory: ChartboostAdapterErrorFactory,
) : RewardedCallback {

    override fun onAdRequestedToShow(event: ShowEvent) {
        ChartboostPublicLogger.logD("Rewarded ad requested to shown $event")
    }

    override fun onAdShown(event: ShowEvent, error: ShowError?) {
        val adLocation = event.ad.location
        // A show error is only logged, so the adapter listener hears nothing about a failed show.
        if (error != null) {
            ChartboostPublicLogger.logD("Rewarded ad failed \"$adLocation\" to show with error: $error")
        } else {
            adapterListener.onRewardedAdShown()
        }
    }

    override fun onAdClicked(event: ClickEvent, error: ClickError?) {
        val adLocation = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD("Rewarded ad failed \"$adLocation\" to click with error: $error")
        } else {
            // Every successful click is also reported as leaving the application.
            adapterListener.onRewardedAdClicked()
            adapterListener.onRewardedAdLeftApplication()
        }
    }

    override fun onAdLoaded(event: CacheEvent, error: CacheError?) {
        val adLocation = event.ad.location
        if (error != null) {
            ChartboostPublicLogger.logD("Rewarded ad failed \"$adLocation\" to load with error: $error")
            // A load failure is the only error path that reaches the adapter listener, after
            // conversion by the error factory.
            adapterListener.onRewardedAdFailedToLoad(errorFactory.convertCacheError(error))
        } else {
            ChartboostPublicLogger.logD("Rewarded ad loaded: $adLocation")
            adapterListener.onRewardedAdLoaded()
        }
    }

    override fun onAdDismiss(event: DismissEvent) {
        adapterListener.onRewardedAdDismissed()
    }

    override fun onImpressionRecorded(event: ImpressionEvent) {
        adapterListener.onAdImpression()
    }

    override fun onRewardEarned(event: RewardEvent) {
        // The reward is reported as null, so no amount or type from the RewardEvent is passed on.
        adapterListener.onRewarded(null)
    }
}
