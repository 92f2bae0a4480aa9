package com.yandex.passport.internal.ui.bouncer

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.common.web.WebData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the renderer starts for a challenge page: it waits for the page's answer and hands
 * it to the wish source (see [BouncerWireChallengeResult]).
 */
internal class ChallengeResultCollector(
    private val wishSource: BouncerWishSource,
    private val uid: Uid,
    private val webData: WebData<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; the result comes from BouncerWireChallengeResult with the wish
     * source, uid and page data given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = BouncerWireChallengeResult(wishSource, uid, webData)
}
