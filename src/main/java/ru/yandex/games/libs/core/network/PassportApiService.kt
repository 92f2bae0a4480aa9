/*
 * Issues a Retrofit GET to a caller-supplied absolute URL, returning nothing.
 */
package ru.yandex.games.libs.core.network

import retrofit2.http.GET
import retrofit2.http.Url

interface PassportApiService {

    @GET
    suspend fun openAuthUrl(@Url authUrl: String)
}
