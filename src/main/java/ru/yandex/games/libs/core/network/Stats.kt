/*
 * Pairs a Long user count with a Double rating.
 */
package ru.yandex.games.libs.core.network

data class Stats(
    val usersCount: Long,
    val rating: Double
)
