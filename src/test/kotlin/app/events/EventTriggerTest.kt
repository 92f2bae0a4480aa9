package app.events

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The event bus the start wires (rate-us and widget triggers hang on it): a trigger is made with a
 * set priority code (CommonUtils.checkNotNull refuses code 0, the unset one), and delivery stops
 * at the first trigger that handles the event.
 */
class EventTriggerTest {

    /**
     * Logs its name each time it is asked, then returns the fixed answer.
     */
    private class Recorder(priority: Int, private val name: String, private val handles: Boolean, private val log: MutableList<String>) :
        EventTrigger(priority) {
        override fun fire(event: EventBus.Event): Boolean {
            log += name
            return handles
        }
    }

    @Test
    fun unsetPriorityIsRefused() {
        // Priority 0 fails at construction, with a NullPointerException that names the parameter.
        val error = assertThrows(NullPointerException::class.java) { Recorder(0, "unset", false, mutableListOf()) }
        assertTrue(error.message!!.endsWith("parameter priority"))
    }

    @Test
    fun deliveryStopsAtTheFirstTriggerThatHandles() {
        val bus = EventBus()
        val log = mutableListOf<String>()
        bus.subscribe(StateChanged::class.java, Recorder(1, "first", false, log))
        // Same priority as "first", so only the order of subscription sets the two apart.
        bus.subscribe(StateChanged::class.java, Recorder(1, "second", true, log))
        bus.subscribe(StateChanged::class.java, Recorder(2, "third", false, log))
        // This trigger is for another event class and must never be asked about StateChanged.
        bus.subscribe(ScoreChanged::class.java, Recorder(1, "score", true, log))

        bus.post(StateChanged(StateChanged.GameState.Game("42"), StateChanged.GameState.Idle.INSTANCE))

        // The latest subscription is asked first; "second" handles it, so "first" is not reached,
        // and triggers of other event classes are never asked.
        assertEquals(listOf("third", "second"), log)
    }
}
