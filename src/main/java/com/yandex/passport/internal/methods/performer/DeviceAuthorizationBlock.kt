package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.entities.DeviceCode
import com.yandex.passport.internal.methods.PassportMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [GetDeviceCodePerformer]: asks the backend for a device code that another
 * device's signed-in user can accept. ([completion] is the continuation slot of the performer's
 * call; a block starts without one.)
 */
internal class DeviceAuthorizationBlock(
    private val performer: GetDeviceCodePerformer,
    private val method: PassportMethod.GetDeviceCodeMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<DeviceCode> {

    /**
     * The helper's Result is the block's result, unchanged. A null device name fails the String
     * cast with NullPointerException before the helper runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<DeviceCode> =
        performer.deviceAuthorizationHelper.getDeviceCode(
            method.environmentArg.value,
            method.deviceNameArg.value as String,
            method.clientBoundArg.value,
        )
}
