/*
 * Partial FeatureParam for updateParamsDefault: id picks the row, and defaultValue is written.
 */
package ru.yandex.games.libs.core.data

data class ParamUpdateDefault(
    val id: Long,
    val defaultValue: String
)
