package com.yandex.passport.sloth.command

import b0.a_2
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.SlothEventReporter
import kotlinx.serialization.KSerializer
import org.json.JSONObject

/**
 * Runs the messages the page posts to the bridge: each message names a command and carries a
 * request id; the command is parsed, handed to its performer and the answer is built for the page.
 *
 * The engine's own commands are answered by [CommandPerformers]; any other command goes to the
 * host's binders of the session's perform configuration, in their order.
 */
class SlothCommandProcessor(
    private val parser: JsCommandParser,
    private val performers: CommandPerformers,
    private val reporter: SlothEventReporter,
) {

    /**
     * Handles one message and returns the JSON answer for the page:
     * `{"requestId": …, "status": "ok", "data": …}` or `{"requestId": …, "status": "error", "error": code}`.
     * A message that can't be read at all is answered without a request id.
     */
    suspend fun process(message: String): String {
        // A message that is not a request at all has no request id, so its error answer goes out
        // without one.
        val request = try {
            @Suppress("UNCHECKED_CAST")
            parser.json.decodeFromString(
                JsCommandParser.JsRequest.JsRequestSerializer.INSTANCE as KSerializer<JsCommandParser.JsRequest>,
                message,
            )
        } catch (e: Exception) {
            reporter.report(SlothEvent.Error("Invalid message: ${e.message}"))
            return answer(null, a_2.b_2(ErrorCode.InvalidMessage.INSTANCE))
        }
        // Known envelope but unknown method: the error still carries the request id, so the page's
        // pending call completes.
        val method = CommandRequest.from(request.message)
            ?: return answer(request.requestId, a_2.b_2(ErrorCode.InvalidMessage.INSTANCE)).also {
                reporter.report(SlothEvent.Warning("Unknown command ${request.message}"))
            }
        // Only the data failed to decode here, so this is BadTypes rather than InvalidMessage.
        val command = try {
            parser.parse(method, request)
        } catch (e: Exception) {
            reporter.report(SlothEvent.Error("Bad data of ${request.message}: ${e.message}"))
            return answer(request.requestId, a_2.b_2(ErrorCode.BadTypes.INSTANCE))
        }
        // A known command that neither an own performer nor any binder takes is answered like an
        // unknown one.
        val handler = handlerFor(method)
            ?: return answer(request.requestId, a_2.b_2(ErrorCode.InvalidMessage.INSTANCE)).also {
                reporter.report(SlothEvent.Warning("No performer for ${request.message}"))
            }
        return answer(request.requestId, handler.performCommand(command.data))
    }

    /**
     * Own performers win over binders; binders are asked in list order, and the first that returns
     * a performer takes the command. The casts rely on each performer's data type matching what
     * parser.parse builds for that method.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handlerFor(method: CommandRequest): CommandHandler<Any?>? {
        val own: CommandHandler<*>? = when (method) {
            CommandRequest.READY -> performers.ready
            CommandRequest.CLOSE -> performers.close
            CommandRequest.SEND_METRICS -> performers.sendMetrics
            CommandRequest.SHOW_DEBUG_INFO -> performers.showDebugInfo
            CommandRequest.SOCIAL_AUTH -> performers.socialAuth
            CommandRequest.CHOOSE_ACCOUNT -> performers.chooseAccount
            CommandRequest.SAML_SSO_AUTH -> performers.samlSsoAuth
            CommandRequest.REQUEST_PHONE_NUMBER_HINT -> performers.requestPhoneNumberHint
            CommandRequest.STORE_PHONE_NUMBER -> performers.storePhoneNumber
            CommandRequest.FINISH_WITH_URL -> performers.finishWithUrl
            CommandRequest.DELETED_ACCOUNT_AUTH -> performers.deletedAccountAuth
            CommandRequest.STUB -> performers.stub
            else -> null
        }
        if (own != null) return own as CommandHandler<Any?>
        for (binder in performers.slothPerformConfiguration.binders) {
            val performer = binder.createBinder<Any?>(method) ?: continue
            return CommandPerformers.PerformerHandler(performers.params, performer)
        }
        return null
    }

    private fun answer(requestId: String?, outcome: a_2<CommandResult, ErrorCode>): String {
        val json = JSONObject()
        // The key is left out rather than written as null when the message could not be read.
        if (requestId != null) json.put("requestId", requestId)
        when (outcome) {
            is a_2.a_3 -> {
                json.put("status", "ok")
                // The body is parsed inside a wrapper so any JSON value can be the data, a bare
                // string or number too; e.g. "\"abc\"" gives the string abc and "3" gives 3.
                outcome.value.toJsonString()?.let { json.put("data", JSONObject("{\"v\":$it}").get("v")) }
            }
            is a_2.b_2 -> {
                json.put("status", "error")
                json.put("error", outcome.error.code)
            }
        }
        return json.toString()
    }
}
