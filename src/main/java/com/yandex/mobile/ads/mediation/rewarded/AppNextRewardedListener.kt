/*
 * Forwards AppNext rewarded-video callbacks to a MediatedRewardedAdapterListener, with one object
 * implementing all six AppNext callback interfaces. Besides forwarding, it records a successful
 * load in isLoaded, which other code can read but only this class sets. Errors are reduced to a
 * code derived from the AppNext message string.
 */
package com.yandex.mobile.ads.mediation.rewarded

import com.appnext.core.AppnextAdCreativeType
import com.appnext.core.callbacks.OnAdClicked
import com.appnext.core.callbacks.OnAdClosed
import com.appnext.core.callbacks.OnAdError
import com.appnext.core.callbacks.OnAdLoaded
import com.appnext.core.callbacks.OnAdOpened
import com.appnext.core.callbacks.OnVideoEnded
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.yandex.mobile.ads.mediation.base.AppNextAdapterErrorConverter

internal class AppNextRewardedListener(
    private val mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
    private val appNextAdapterErrorConverter: AppNextAdapterErrorConverter,
) : OnAdLoaded,
    OnAdOpened,
    OnAdClicked,
    OnVideoEnded,
    OnAdClosed,
    OnAdError
{
    override fun onAdClosed() {
        mediatedRewardedAdapterListener.onRewardedAdDismissed()
    }

    override fun adLoaded(id: String?, categories: AppnextAdCreativeType?) {
        isLoaded = true
        mediatedRewardedAdapterListener.onRewardedAdLoaded()
    }

    override fun adOpened() {
        mediatedRewardedAdapterListener.onRewardedAdShown()
    }

    override fun adClicked() {
        mediatedRewardedAdapterListener.onRewardedAdClicked()
        mediatedRewardedAdapterListener.onRewardedAdLeftApplication()
    }

    override fun videoEnded() {
        // Finishing the video counts as earning the reward, and no reward details are passed,
        // hence the null.
        mediatedRewardedAdapterListener.onRewarded(null)
    }

    override fun adError(error: String?) {
        val errorCode = appNextAdapterErrorConverter.convertFromAppNextError(error)
        mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(errorCode)
    }

    // Becomes true on the first adLoaded and is never reset here, not even after an error or a
    // close.
    var isLoaded: Boolean = false
        private set
}
