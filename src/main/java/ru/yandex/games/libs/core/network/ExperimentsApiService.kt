/*
 * Fetches the current user's experiments from the catalogue API.
 */
package ru.yandex.games.libs.core.network

import retrofit2.http.GET

interface ExperimentsApiService {
    @GET("catalogue/v1/user/experiments")
    suspend fun getExperiments(): ExperimentsConfig
}
