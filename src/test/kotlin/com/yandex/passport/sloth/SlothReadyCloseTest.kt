package com.yandex.passport.sloth

import android.app.Application
import b0.a_2
import com.yandex.passport.sloth.command.CommandDone
import com.yandex.passport.sloth.command.CommandRequest
import com.yandex.passport.sloth.command.JsCommandParser
import com.yandex.passport.sloth.command.performers.CloseCommandPerformer
import com.yandex.passport.sloth.command.performers.ReadyCommandPerformer
import com.yandex.passport.sloth.dependencies.ReportDelegate
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The page's `ready` and `close` messages go through the engine's parser and performers, and the
 * session's emitter reports each of them to the host's report delegate and flows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlothReadyCloseTest {

    private val reported = mutableListOf<SlothEvent>()

    private val delegate = object : ReportDelegate {
        override fun reportError(throwable: Throwable) = Unit
        override fun reportEvent(str: String, map: Map<String, String>) = Unit
        override fun reportState(event: SlothEvent) {
            reported += event
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val requestSerializer =
        JsCommandParser.JsRequest.JsRequestSerializer.INSTANCE as KSerializer<JsCommandParser.JsRequest>

    @Test
    fun readyAndCloseAreReported() = runBlocking {
        val emitter = SlothEmitter(SlothEventReporter(delegate))
        val parser = JsCommandParser()
        val ready = ReadyCommandPerformer(emitter)
        val close = CloseCommandPerformer(emitter)

        for (message in listOf(
            """{"version":1,"message":"ready","requestId":"r1","data":{}}""",
            """{"version":1,"message":"close","requestId":"r2","data":null}""",
        )) {
            val request = parser.json.decodeFromString(requestSerializer, message)
            val command = parser.parse(CommandRequest.from(request.message)!!, request)
            val answer = when (command.method) {
                CommandRequest.READY -> ready.performCommand(Unit)
                CommandRequest.CLOSE -> close.performCommand(Unit)
                else -> error("unexpected ${command.method}")
            }
            assertEquals(a_2.a_3(CommandDone), answer)
        }

        assertEquals(SlothUiEvent.Ready(true), emitter.uiEventFlow.replayCache.single())
        assertEquals(SlothClosedResult.INSTANCE, emitter.resultFlow.replayCache.single())
        assertEquals(
            listOf("Ready(success=true)", "SlothClosedResult"),
            reported.map { (it as SlothEvent.EventData).params["eventData"] },
        )
    }
}
