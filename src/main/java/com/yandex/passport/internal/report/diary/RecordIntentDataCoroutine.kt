/*
 * Records an intent-started call in the diary: first a method entity stamped with the clock's
 * current millis, then the intent's extras.
 */
package com.yandex.passport.internal.report.diary

import android.os.Bundle
import com.yandex.passport.internal.database.diary.DiaryMethodEntity
import com.yandex.passport.internal.ui.router.Router

internal suspend fun recordIntentData(intentName: String?, router: Router, recorder: DiaryUploadDependencies, extras: Bundle?) {
    // A null intent name falls back to the router's defaultName, and both records use that name.
    val name = intentName ?: router.defaultName
    recorder.entityRecorder.recordMethod(DiaryMethodEntity(name, true, recorder.clock.millis()))
    recorder.argumentsRecorder.recordIntent(name, extras)
}
