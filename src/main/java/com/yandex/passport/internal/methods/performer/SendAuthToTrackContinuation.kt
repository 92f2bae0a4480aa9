package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.methods.PassportMethod
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [SendAuthToTrackPerformer]: hands the account's authorization to a track
 * (the extra argument is the language the backend answers in); a failure is turned into the
 * public exception the performer names for it. ([completion] is the continuation slot of the
 * performer's call.)
 */
internal class SendAuthToTrackContinuation(
    private val performer: SendAuthToTrackPerformer,
    private val method: PassportMethod.SendAuthToTrackMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // Read once, so the same track id goes to the helper and to the exception conversion.
        val trackId = method.trackIdArg.value as String
        // recoverCatching rethrows through convertException, given the track id, so every failure
        // leaves as the converted exception and a success is untouched. A missing extra is sent as
        // an empty string.
        return performer.deviceAuthorizationHelper.sendAuthToTrack(
            method.uidArg.value,
            trackId,
            (method.extraArg.value as String?).orEmpty(),
        ).recoverCatching { throw SendAuthToTrackPerformer.convertException(performer, it, trackId) }
    }
}
