package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.usecase.UpdateAvatarUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [UpdateAvatarPerformer]: uploads the picture at the given uri as the account's
 * avatar. ([completion] is the continuation slot of the performer's call.)
 */
internal class UpdateAvatarBlock(
    private val performer: UpdateAvatarPerformer,
    private val method: PassportMethod.UpdateAvatarMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Unit> {

    /**
     * The uri is passed on as its string form, and map { } drops the use case's value, so only
     * success or failure is kept.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        performer.updateAvatarUseCase.execute(
            UpdateAvatarUseCase.UpdateAvatarParams(method.uidArg.value, method.uriArg.value.toString())
        ).map { }
}
