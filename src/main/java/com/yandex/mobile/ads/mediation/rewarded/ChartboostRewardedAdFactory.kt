/*
 * Builds a Chartboost Rewarded ad for a location, handing the callback and Mediation value
 * straight to its constructor.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.chartboost.sdk.Mediation
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.RewardedCallback

internal class ChartboostRewardedAdFactory {

    fun createRewardedAd(
        location: String,
        listener: RewardedCallback,
        mediation: Mediation,
    ): Rewarded {
        return Rewarded(location, listener, mediation)
    }
}
