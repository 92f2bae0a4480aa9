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
