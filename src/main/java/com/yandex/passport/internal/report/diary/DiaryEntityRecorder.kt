/*
 * Stores diary method and parameter entities through the insert DAO. Each insert runs inside
 * withContext on the dispatchers' singleThread context, with debug logging around it. The row id
 * the DAO returns is written only to the log. Both functions return Unit, so callers never receive
 * that id.
 */
package com.yandex.passport.internal.report.diary

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.database.diary.DiaryInsertDao
import com.yandex.passport.internal.database.diary.DiaryMethodEntity
import com.yandex.passport.internal.database.diary.DiaryParameterEntity
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.Logger

internal class DiaryEntityRecorder(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val recordDao: DiaryInsertDao
) {
    suspend fun recordMethod(method: DiaryMethodEntity) {
        withContext(coroutineDispatchers.singleThread) {
            // The isEnabled check keeps the message string, which includes the entity's toString,
            // from being built when logging is off.
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "recording method entity: $method")
            }
            val id = recordDao.insertMethod(method)
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, message = "method entity recorded with id=$id")
            }
            // This id becomes the value of withContext, but the function discards it.
            id
        }
    }

    suspend fun recordParameter(parameter: DiaryParameterEntity) {
        withContext(coroutineDispatchers.singleThread) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "parameter entity recorded: $parameter")
            }
            val id = recordDao.insertParameter(parameter)
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.DEBUG, message = "parameter entity recorded with id=$id")
            }
            id
        }
    }
}
