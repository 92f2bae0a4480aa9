/*
 * Builds a new AppNext RewardedVideo for the given context and placement id on each call.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.content.Context
import com.appnext.ads.fullscreen.RewardedVideo

internal class AppNextRewardedFactory {

    fun create(context: Context, placementId: String): RewardedVideo {
        return RewardedVideo(context, placementId)
    }
}
