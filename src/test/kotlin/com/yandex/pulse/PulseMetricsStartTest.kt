package com.yandex.pulse

import android.app.Activity
import com.google.protobuf.nano.ym.CodedInputByteBufferNano
import com.yandex.pulse.metrics.MetricsLogProto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.zip.GZIPInputStream

/**
 * GenreApp hands AppMetrica its PulseConfig; the SDK starts the Pulse metrics manager for the
 * app's component. When the app goes to the background the manager writes its histograms into a
 * metrics log of the session, queued for upload.
 */
@RunWith(RobolectricTestRunner::class)
class PulseMetricsStartTest {

    class Screen : Activity()

    @After
    fun stop() {
        /**
         * Starting the application set up the global Koin context; stopping it lets the next
         * test's application start set it up again.
         */
        stopKoin()
    }

    @Test
    fun theAppStartRunsTheMetricsManagerAndTheBackgroundWritesItsLog() {
        // Only the application's start created this instance; the test starts nothing itself.
        val manager = PulseService.getInstance()!!.metricsManager
        assertEquals("AGENREROLE", manager.params.histogramPrefix)
        val store = manager.uploadController.stores.ongoingStore
        // No log is written while the app is in the foreground.
        assertEquals(0, store.logCount)

        // Stopping the only activity sends the app to the background, and that is what writes the
        // log.
        Robolectric.buildActivity(Screen::class.java).setup().stop()

        assertEquals(1, store.logCount)
        val log = MetricsLogProto()
        // The stored payload is gzip-compressed, so it is unzipped before being parsed as the
        // proto.
        log.mergeFrom(CodedInputByteBufferNano.newInstance(GZIPInputStream(store.logs[0].payload.inputStream()).readBytes()))
        // The first log of the session is numbered 1.
        assertEquals(1, log.sequenceNumber)
        assertTrue(log.entries.map { it.label }.toString(), log.entries.any { it.label.startsWith("AGENREROLE") })
    }
}
