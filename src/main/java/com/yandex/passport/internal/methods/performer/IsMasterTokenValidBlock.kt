package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [AccountTombstonePerformer]: whether the master token of the account with [uid]
 * can still be used. A token the account holds no value for is not valid, nor is one the
 * tombstone manager knows as dead. ([completion] is the continuation slot of the performer's
 * call.)
 */
internal class IsMasterTokenValidBlock(
    private val performer: AccountTombstonePerformer,
    private val uid: Uid,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Boolean> {

    override suspend fun invoke(scope: CoroutineScope): Result<Boolean> = runCatching {
        // An unknown uid is a failure, not false, so callers can tell a missing account apart from
        // a dead token.
        val account = performer.accountsRetriever.retrieve().getMasterAccountByUid(uid)
            ?: throw AccountNotFoundException(uid)
        val masterToken = account.masterToken.value
        // The order of these checks matters. checkAccount runs only for a token that has a value
        // and is not already marked invalid, so the tombstone manager never receives null.
        masterToken != null && !account.masterToken.isInvalid() &&
            performer.masterTokenTombstoneManager.checkAccount(masterToken)
    }
}
