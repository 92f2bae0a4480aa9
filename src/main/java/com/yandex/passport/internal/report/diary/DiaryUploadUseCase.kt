package com.yandex.passport.internal.report.diary

import com.yandex.passport.common.Clock
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.database.diary.DiaryUploadEntity
import com.yandex.passport.internal.features.MethodLoggingFeature
import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.DearDiaryScope
import com.yandex.passport.internal.report.StateParam
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.Logger

/**
 * Uploads the diary of the library's API calls: the calls recorded since the last upload are
 * counted day by day (per method, and per parameter value of a method), each count is reported,
 * and the counted records are tied to the upload and then deleted. At most one upload runs a day.
 */
class DiaryUploadUseCase(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val dearDiaryFeature: MethodLoggingFeature,
    private val dao: DiaryUploadDaoWrapper,
    private val clock: Clock,
    private val reporter: DiaryEventReporter,
) {

    /** The number of method and parameter counts reported (0 when nothing was due). */
    suspend fun run(): Result<Int> = runCatching {
        // All database work, run on io; any exception becomes a failed Result.
        withContext(coroutineDispatchers.io) {
            if (!dearDiaryFeature.isEnabled()) {
                return@withContext 0
            }
            val now = clock.millis()
            val database = dao.database
            val lastUpload = database.getMaxUploadedAt()
            // Within 24 hours of the last upload nothing is sent: last at 1 000 skips now 50 000
            // 000 but runs now 86 401 000.
            if (lastUpload != null && now - lastUpload < DAY) {
                if (Logger.isEnabled()) {
                    Logger.log(LogLevel.DEBUG, null, "diary was uploaded at $lastUpload, next upload a day later")
                }
                return@withContext 0
            }
            // No record at all: nothing to count, and no upload row is written.
            val firstIssue = database.getMinIssuedAt() ?: return@withContext 0
            var reported = 0
            // Days start at the first record, not at midnight: first at 5 000 gives 5 000..86 404
            // 999, then 86 405 000 on; the last window ends at now.
            var dayStart = firstIssue
            while (dayStart <= now) {
                val dayEnd = minOf(dayStart + DAY - 1, now)
                // One upload row per day window, all stamped with now.
                val uploadId = database.insertUpload(DiaryUploadEntity(now))
                val upload = DiaryUploadEntity(uploadId, now)
                reported += uploadDiaryMethodsForDay(dayStart, dayEnd, upload)
                reported += uploadDiaryParametersForDay(dayStart, dayEnd, upload)
                dayStart += DAY
            }
            reporter.report(DearDiaryScope.UploadScope.INSTANCE)
            // Counted records are deleted only after all counts were reported, bounded by the same
            // now the windows ended at.
            database.deleteMethodsOlderThan(now)
            database.deleteParametersOlderThan(now)
            reported
        }
    }

    /** Reports how often each method was called in the day and ties those calls to the upload. */
    private fun uploadDiaryMethodsForDay(dayStart: Long, dayEnd: Long, upload: DiaryUploadEntity): Int {
        val database = dao.database
        val stats = database.getMethodCounts(dayStart, dayEnd)
        // Counted before being tied, over the same window, so the reported counts match the
        // records tied to this upload.
        database.assignMethodsToUpload(dayStart, dayEnd, upload.id)
        for (method in stats) {
            reporter.report(DearDiaryScope.MethodsScope.MethodNameScope(method.name), CommonReportParam(method.count))
        }
        // The number of distinct methods reported, not of calls.
        return stats.size
    }

    /** Reports how often each parameter value was passed in the day and ties those records to the upload. */
    private fun uploadDiaryParametersForDay(dayStart: Long, dayEnd: Long, upload: DiaryUploadEntity): Int {
        val database = dao.database
        val stats = database.getParameterCounts(dayStart, dayEnd)
        database.assignParametersToUpload(dayStart, dayEnd, upload.id)
        for (parameter in stats) {
            val scope = DearDiaryScope.ParamsScope.ParamNameScope(parameter.methodName).ParamNestedScope(parameter.name)
            reporter.report(scope, StateParam(KEY_VALUE, parameter.value), CommonReportParam(parameter.count))
        }
        return stats.size
    }

    private companion object {
        /**
         * 24 hours in milliseconds: 86 400 000.
         */
        const val DAY = 24 * 60 * 60 * 1000L
        const val KEY_VALUE = "value"
    }
}
