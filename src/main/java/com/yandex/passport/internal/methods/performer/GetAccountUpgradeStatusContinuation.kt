package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.NeedState
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase
import com.yandex.passport.internal.upgrader.UpgradeStatusRequestSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [GetAccountUpgradeStatusPerformer] when the status is asked from the backend:
 * [source] numbers the reason from 1 (UpgradeStatusRequestSource in its order: 2 a relevance
 * check, 3 a caller's request). ([completion] is the continuation slot of the performer's call.)
 */
internal class GetAccountUpgradeStatusContinuation(
    private val performer: GetAccountUpgradeStatusPerformer,
    private val uid: Uid,
    private val source: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<NeedState> {

    /**
     * Source 1 maps to index 0; for example, source 3 becomes values()[2]. A source of 0, or one
     * above the entry count, throws ArrayIndexOutOfBoundsException. Reordering
     * UpgradeStatusRequestSource changes what each number means.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<NeedState> =
        performer.getUpgradeStatusUseCase.run(
            GetUpgradeStatusUseCase.Params(uid, UpgradeStatusRequestSource.values()[source - 1])
        )
}
