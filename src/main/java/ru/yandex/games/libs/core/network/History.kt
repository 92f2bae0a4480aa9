/*
 * Holds the recent-games list returned by getHistory; each item carries an app id, title and icon
 * data.
 */
package ru.yandex.games.libs.core.network

data class History(
    val items: List<Item>,
) {

    data class Item(
        val appId: Long,
        val title: String,
        val media: Media,
    )

    data class Media(
        val icon: Icon,
    )

    data class Icon(
        val prefixUrl: String,
        val mainColor: String,
    )
}
