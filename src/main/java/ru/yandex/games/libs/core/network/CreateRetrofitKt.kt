/*
 * Builds the HTTP client and the Retrofit instance. Redirects are off in OkHttp because
 * AppBackendInterceptor follows them itself, and the token interceptor runs first.
 */
@file:JvmName("CreateRetrofitKt")

package ru.yandex.games.libs.core.network

import okhttp3.OkHttpClient
import ads.crypto.CookieUrlProvider
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val API_BASE_PATH = "/games/api/mobile/"

fun createOkHttp(
    appBackendInterceptor: AppBackendInterceptor,
    tokenAuthenticationInterceptor: TokenAuthenticationInterceptor,
) = OkHttpClient.Builder()
    .followRedirects(false)
    .addInterceptor(tokenAuthenticationInterceptor)
    .addInterceptor(appBackendInterceptor)
    .build()

/**
 * The base URL is read once here, so later changes in the provider do not reach this Retrofit. The
 * path ends with "/", as Retrofit requires.
 */
fun createRetrofit(okHttpClient: OkHttpClient, baseUrlProvider: CookieUrlProvider): Retrofit {
    val baseUrl = baseUrlProvider.getBaseUrl()
    return Retrofit.Builder()
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .baseUrl("$baseUrl$API_BASE_PATH")
        .build()
}
