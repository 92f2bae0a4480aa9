/*
 * Fetches recently played games from catalogue/v1/recent_games, passing count and language as
 * query parameters, parsed into History.
 */
package ru.yandex.games.libs.core.network

import retrofit2.http.GET
import retrofit2.http.Query

interface PlayingHistoryApiService {

    @GET("catalogue/v1/recent_games")
    suspend fun getHistory(
        @Query("games_count") gamesCount: Int,
        @Query("lang") lang: String,
    ): History
}
