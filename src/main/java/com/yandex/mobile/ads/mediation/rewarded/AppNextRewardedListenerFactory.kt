/*
 * Creates a new AppNextRewardedListener on each call from the adapter listener and error
 * converter, so each listener keeps its own isLoaded flag.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.base.AppNextAdapterErrorConverter

internal class AppNextRewardedListenerFactory {

    fun create(
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        appNextAdapterErrorConverter: AppNextAdapterErrorConverter,
    ): AppNextRewardedListener {
        return AppNextRewardedListener(
            mediatedRewardedAdapterListener = mediatedRewardedAdapterListener,
            appNextAdapterErrorConverter = appNextAdapterErrorConverter,
        )
    }
}
