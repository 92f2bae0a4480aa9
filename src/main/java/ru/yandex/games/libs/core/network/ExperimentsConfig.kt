/*
 * Experiments response: the values are untyped, and expBoxes is one string.
 */
package ru.yandex.games.libs.core.network

data class ExperimentsConfig(
    val experiments: Map<String, Any>,
    val expBoxes: String
)
