/*
 * Retrofit endpoints relative to the API base path. platform defaults to "android_other", and int
 * is left out of the query when it is null.
 */
package ru.yandex.games.libs.core.network

import retrofit2.http.GET
import retrofit2.http.Query

interface AppSetsApiService {
    @GET("catalogue/v1/app_set")
    suspend fun getAppSet(
        @Query("name") name: String,
        @Query("lang") lang: String,
        @Query("platform") platform: String = "android_other",
        @Query("int") international: Boolean? = null
    ): AppSet

    @GET("catalogue/v1/config")
    suspend fun getConfig(@Query("config_name") configName: String): Config
}
