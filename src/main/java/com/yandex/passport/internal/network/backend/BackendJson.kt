package com.yandex.passport.internal.network.backend

import kotlinx.serialization.json.Json

/**
 * The Json format for the library's own stored data, set up like the one that reads backend
 * replies ([ResponseParser.json]): unknown keys are skipped and maps may have structured keys.
 */
object BackendJson {
    @JvmField
    val json: Json = Json {
        // Stored data and replies may hold fields the model lacks. Without this, decoding fails on
        // them.
        ignoreUnknownKeys = true
        // Maps whose keys aren't primitives are written as arrays of key and value pairs instead
        // of failing.
        allowStructuredMapKeys = true
    }
}

/** The Json format backend replies are read with ([ResponseParser.json]), as request classes import it. */
val backendJson: Json
    get() = ResponseParser.json
