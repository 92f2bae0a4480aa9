/*
 * Helpers for AppBackendInterceptor: looking up an attribute by lowercase name, skipping cookies
 * from config responses, and swapping a .ru/.com ending.
 */
@file:JvmName("AppBackendInterceptorKt")

package ru.yandex.games.libs.core.network

import okhttp3.Response

/**
 * name must be given in lowercase, since only the key is lowercased.
 */
internal fun List<Pair<String, String>>.findParam(name: String) = this.firstOrNull { (key, _) -> key.lowercase() == name }

internal fun Response.shouldIgnoreSetCookieHeaders() = request.url.pathSegments.last() == "config"

internal fun String.considerOtherTld() = when {
    this.endsWith(".ru") -> substringBeforeLast(".ru") + ".com"
    this.endsWith(".com") -> substringBeforeLast(".com") + ".ru"
    else -> null
}

internal fun Pair<String, String>.toCookieParam() =
    if (second.isEmpty()) first else "$first=$second"
