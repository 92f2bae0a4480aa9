/*
 * Pairs a numeric id with a string value from the server that may be null.
 */
package ru.yandex.games.libs.core.data

public data class ParamUpdateServer(val id: Long, val serverValue: String?)
