/*
 * Koin module that builds one GamesDatabase from the Android context and exposes each of its DAOs
 * as a singleton, so every injection shares that one database instance.
 */
package ru.yandex.games.libs.core.data

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {
    single<GamesDatabase> { GamesDatabaseProvider.provide(androidContext()) }
    single { get<GamesDatabase>().experimentsDao() }
    single { get<GamesDatabase>().playingHistoryDao() }
    single { get<GamesDatabase>().expandedHistoryDao() }
    single { get<GamesDatabase>().gamesDao() }
    single { get<GamesDatabase>().configDao() }
}
