package com.yandex.passport.sloth.command

import org.json.JSONObject

/** An answer that is one string; the page receives it as a JSON string value. */
data class StringResult(@JvmField val value: String) : CommandResult {
    /**
     * quote escapes and wraps the text, e.g. a"b becomes "a\"b", so the result is always valid
     * JSON.
     */
    override fun toJsonString(): String = JSONObject.quote(value)
}
