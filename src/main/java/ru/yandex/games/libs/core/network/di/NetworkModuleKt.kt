/*
 * Registers the network stack as Koin singletons: one Retrofit and one OkHttp client, each built
 * by a factory from two injected values, two interceptors, and four API service objects. Koin
 * resolves every get() by type when the instance is first requested, so the order of the
 * declarations does not matter. All four service objects come from the same Retrofit singleton.
 */
@file:JvmName("NetworkModuleKt")

package ru.yandex.games.libs.core.network.di

import org.koin.dsl.module
import retrofit2.Retrofit
import ru.yandex.games.libs.core.network.AppBackendInterceptor
import ru.yandex.games.libs.core.network.AppSetsApiService
import ru.yandex.games.libs.core.network.ExperimentsApiService
import ru.yandex.games.libs.core.network.PassportApiService
import ru.yandex.games.libs.core.network.PlayingHistoryApiService
import ru.yandex.games.libs.core.network.TokenAuthenticationInterceptor
import ru.yandex.games.libs.core.network.createOkHttp
import ru.yandex.games.libs.core.network.createRetrofit

val networkModule = module {
    single {
        createRetrofit(get(), get())
    }
    single {
        createOkHttp(get(), get())
    }
    single {
        AppBackendInterceptor(get(), get())
    }
    single {
        TokenAuthenticationInterceptor(get(), get())
    }

    // Retrofit.create returns a proxy implementing the interface, and single keeps one proxy per
    // Koin container, so every consumer of a given service shares it.
    single {
        get<Retrofit>().create(ExperimentsApiService::class.java)
    }
    single {
        get<Retrofit>().create(AppSetsApiService::class.java)
    }
    single {
        get<Retrofit>().create(PassportApiService::class.java)
    }
    single {
        get<Retrofit>().create(PlayingHistoryApiService::class.java)
    }
}
