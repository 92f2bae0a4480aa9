/*
 * Body of the catalogue config request, read as string pairs.
 */
package ru.yandex.games.libs.core.network

data class Config(val advert: Map<String, String>)
