package com.yandex.passport.internal.methods.performer

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [UploadDiaryPerformer]: uploads the recorded diary and answers how many records
 * went. ([completion] is the continuation slot of the performer's call.)
 */
internal class UploadDiaryBlock(
    private val performer: UploadDiaryPerformer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Int> {

    /**
     * The uploader's result is returned unchanged, and a failure stays a failed result.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Int> = performer.diaryUploader.run()
}
