package app.histogram

import com.google.android.play.core.review.d_2
import com.yandex.pulse.metrics.HistogramBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The pulse metrics rule the uploads rest on: a snapshot of a store carries the samples recorded
 * since the previous snapshot, bucket by bucket, and nothing twice.
 */
class HistogramDeltaTest {

    /**
     * Keeps only this test's histogram, since the global store may hold others.
     */
    private fun snapshot(builder: HistogramBuilder) =
        HistogramStore.getGlobal().snapshotDelta { histogram, delta -> builder.buildHistogram("Test.", histogram.name, delta) }
            .filter { it.label == "Test.HistogramDeltaTest.Status" }

    @Test
    fun aSnapshotHoldsOnlyTheSamplesSinceTheLastOne() {
        val histogram = d_2.X("HistogramDeltaTest.Status", 3)
        histogram.addValue(1)
        histogram.addValue(1)
        // a second bucket moves the samples from the spare slot into the bucket array
        histogram.addValue(2)

        val first = snapshot(HistogramBuilder()).single()
        val counts = first.events.associate { (it.eventTime ?: it.eventSequence!! - 1) to (it.eventValue ?: 1L) }
        assertEquals(mapOf(1L to 2L, 2L to 1L), counts)
        assertEquals(4L, first.sequence)

        // Nothing was recorded since the last snapshot, so this histogram does not appear at all.
        assertTrue(snapshot(HistogramBuilder()).isEmpty())

        // One more sample; only it appears, not the three taken before.
        histogram.addValue(2)
        val second = snapshot(HistogramBuilder()).single()
        assertEquals(1, second.events.size)
        assertEquals(2L, second.sequence)
    }
}
