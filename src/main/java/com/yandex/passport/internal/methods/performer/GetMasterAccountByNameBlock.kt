package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [GetMasterAccountByNamePerformer]: the uid of the stored account with the given
 * login. ([completion] is the continuation slot of the performer's call.)
 */
internal class GetMasterAccountByNameBlock(
    private val performer: GetMasterAccountByNamePerformer,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Uid> {

    /**
     * runCatching turns both a retrieval error and the missing-account exception into a failed
     * Result, so nothing is thrown from here. An unknown login names the "login" field in its
     * exception.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Uid> = runCatching {
        val account = performer.accountsRetriever.retrieve().getMasterAccountByName(name)
            ?: throw AccountNotFoundException("login", name)
        account.uid
    }
}
