/*
 * One image's color and URL prefix, read by Gson from JSON key "prefix-url".
 */
package ru.yandex.games.libs.core.network

import com.google.gson.annotations.SerializedName

data class MediaConfig(
    val mainColor: String,
    @SerializedName("prefix-url")
    val prefixUrl: String,
)
