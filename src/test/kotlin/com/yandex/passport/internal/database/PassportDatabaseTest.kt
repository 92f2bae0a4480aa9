package com.yandex.passport.internal.database

import android.app.Application
import androidx.room.Room
import com.yandex.passport.internal.database.diary.DiaryMethodEntity
import com.yandex.passport.internal.database.diary.DiaryUploadEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The diary of API calls is kept in the library's Room database until it is uploaded: recorded
 * calls are counted per method, and calls assigned to an upload are no longer pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassportDatabaseTest {

    // Built as the database module builds it, on the main thread only for the test.
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PassportDatabase::class.java, "passport-database")
        .allowMainThreadQueries()
        .build()

    @After
    fun close() {
        // The database is closed after each test; every test builds its own.
        database.close()
    }

    @Test
    fun recordedCallsAreCountedUntilUploaded() {
        val recorder = database.getDiaryMethodDao()
        val uploads = database.getDiaryUploadDao()
        // The third argument is the time getMinIssuedAt reads. Of 1 000, 2 000 and 3 000, the
        // smallest is 1 000.
        recorder.insertMethod(DiaryMethodEntity("getAccounts", false, 1_000))
        recorder.insertMethod(DiaryMethodEntity("getAccounts", false, 2_000))
        recorder.insertMethod(DiaryMethodEntity("getToken", false, 3_000))

        assertEquals(1_000L, uploads.getMinIssuedAt())
        // The range 0 to 5 000 covers all three calls, giving getAccounts 2 and getToken 1.
        val pending = uploads.getMethodCounts(0, 5_000).associate { it.name to it.count }
        assertEquals(mapOf("getAccounts" to 2, "getToken" to 1), pending)

        val uploadId = uploads.insertUpload(DiaryUploadEntity(4_000))
        // All three calls fall in the range and move to the upload made at 4 000. None is left
        // pending, and the latest upload time is 4 000.
        uploads.assignMethodsToUpload(0, 5_000, uploadId)
        assertTrue(uploads.getMethodCounts(0, 5_000).isEmpty())
        assertEquals(4_000L, uploads.getMaxUploadedAt())
    }
}
