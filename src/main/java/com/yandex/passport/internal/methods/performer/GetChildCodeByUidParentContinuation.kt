package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.usecase.GetChildCodeByUidParentUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [GetChildCodeByUidParentPerformer]: a code for the child account, asked with the
 * parent account's authority. ([completion] is the continuation slot of the performer's call.)
 */
internal class GetChildCodeByUidParentContinuation(
    private val performer: GetChildCodeByUidParentPerformer,
    private val method: PassportMethod.GetChildCodeByUidParentMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Code> {

    /**
     * The child uid goes first and the parent uid second; swapping them would ask a code for the
     * wrong account. The use case's Result is returned unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Code> =
        performer.getChildCodeByUidParentUseCase.run(
            GetChildCodeByUidParentUseCase.Params(method.childUidArg.value, method.parentUidArg.value)
        )
}
