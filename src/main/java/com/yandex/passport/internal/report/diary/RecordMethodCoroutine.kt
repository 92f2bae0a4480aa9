package com.yandex.passport.internal.report.diary

import com.yandex.passport.internal.database.diary.DiaryMethodEntity
import com.yandex.passport.internal.methods.PassportMethod

/**
 * Records the method type name with the flag false and the current clock time, then its arguments.
 */
internal suspend fun recordMethod(recorder: DiaryUploadDependencies, method: PassportMethod<*>) {
    recorder.entityRecorder.recordMethod(DiaryMethodEntity(method.method.name, false, recorder.clock.millis()))
    recorder.argumentsRecorder.recordMethodArguments(method)
}

/**
 * The coroutine MethodPerformer launches for each method call while the diary is on: it records
 * the call through [recordMethod]. ([completion] is the continuation slot of the launch.)
 */
internal class RecordMethodCoroutine(
    private val recorder: DiaryUploadDependencies,
    private val method: PassportMethod<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        recordMethod(recorder, method)
    }
}
