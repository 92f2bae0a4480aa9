/*
 * Response body of the app set request: the games it lists.
 */
package ru.yandex.games.libs.core.network

data class AppSet(
    val items: List<Game>,
)
