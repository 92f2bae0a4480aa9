/*
 * Suspends until the web challenge yields its Boolean result, then emits an OnChallengeResult
 * action for the given uid into the wish source's shared flow.
 */
package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction
import com.yandex.passport.internal.ui.common.web.WebData

@Suppress("FunctionName")
internal suspend fun BouncerWireChallengeResult(
    wishSource: BouncerWishSource,
    uid: Uid,
    webData: WebData<Boolean>,
) {
    wishSource.wishes.emit(BouncerAction.OnChallengeResult(uid, webData.result.await()))
}
