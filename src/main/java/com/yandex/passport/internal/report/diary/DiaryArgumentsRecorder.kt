package com.yandex.passport.internal.report.diary

import android.os.Bundle
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.database.diary.DiaryParameterEntity
import com.yandex.passport.internal.methods.PassportMethod

/**
 * Writes the arguments of a recorded call into the diary: one parameter row per argument, tied to
 * the call by the method's name. Values are kept as text; an absent one as "null" (the column
 * takes no NULL).
 */
internal class DiaryArgumentsRecorder(
    private val clock: Clock,
    private val entityRecorder: DiaryEntityRecorder,
) {

    /** The extras an activity of the library was started with. */
    suspend fun recordIntent(name: String, extras: Bundle?) {
        // No extras: not even an empty row is recorded.
        if (extras == null) {
            return
        }
        for (key in extras.keySet()) {
            // Bundle.get reads a value of any type; toString below turns it into text.
            @Suppress("DEPRECATION")
            record(name, key, extras.get(key))
        }
    }

    /** The arguments of an API method the application called. */
    suspend fun recordMethodArguments(method: PassportMethod<*>) {
        for (entry in method.params) {
            record(method.method.name, entry.key, entry.value)
        }
    }

    private suspend fun record(methodName: String, name: String, value: Any?) {
        // A null value is stored as the text "null", the same as the string "null"; the row's time
        // is what the upload groups by day.
        entityRecorder.recordParameter(DiaryParameterEntity(name, methodName, value.toString(), clock.millis()))
    }
}
