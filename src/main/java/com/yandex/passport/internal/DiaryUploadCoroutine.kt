package com.yandex.passport.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.LogLevel
import logging.Logger

/**
 * The last coroutine GenreApp starts in the library's process: it uploads the diary of the
 * library's API calls. The upload itself runs at most once a day (see DiaryUploadUseCase), so a
 * start of the process is when it is due; a failed upload waits for the next start.
 */
class DiaryUploadCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // awaitComponent suspends until the component exists, so starting this early in process
        // start is fine.
        val result = com.yandex.passport.internal.di.PassportComponentHolder.awaitComponent().diaryUploadUseCase.run()
        // Checked first, so the message is not built when logging is off.
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "diary upload at start: $result")
        }
    }
}
