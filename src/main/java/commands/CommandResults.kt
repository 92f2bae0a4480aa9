package commands

import com.yandex.passport.sloth.command.JsonObjectResult
import com.yandex.passport.sloth.command.MapResult
import org.json.JSONObject

/**
 * Builders of the answers the passport performers send back to the page.
 */
object CommandResults {
    /** A JSON object answer filled in by [fill]. */
    @JvmStatic
    fun jsonObjectResult(fill: (JSONObject) -> Unit): JsonObjectResult = JsonObjectResult(JSONObject().apply(fill))

    /** A JSON object answer holding the given key/value pairs. */
    @JvmStatic
    fun jsonResultOf(vararg pairs: Pair<String, Any?>): JsonObjectResult = JsonObjectResult(JSONObject(mapOf(*pairs)))

    /** An answer serialised from the given key/value pairs, in their order. */
    @JvmStatic
    fun mapResult(pairs: Array<Pair<String, Any?>>): MapResult = MapResult(linkedMapOf(*pairs))
}
