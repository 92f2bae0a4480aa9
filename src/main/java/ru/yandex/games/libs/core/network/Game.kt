/*
 * One game entry within an app set's item list.
 */
package ru.yandex.games.libs.core.network

data class Game(
    val appID: Long,
    val title: String,
    val stats: Stats,
    val media: Media,
)
