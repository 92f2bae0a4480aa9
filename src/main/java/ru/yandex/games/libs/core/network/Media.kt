/*
 * Groups icon and cover image settings, each a color and URL prefix.
 */
package ru.yandex.games.libs.core.network

data class Media(
    val icon: MediaConfig,
    val cover: MediaConfig,
)
