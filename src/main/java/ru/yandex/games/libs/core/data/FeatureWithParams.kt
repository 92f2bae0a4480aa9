/*
 * Room relation result pairing a feature with every FeatureParam whose featureId matches its id.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Embedded
import androidx.room.Relation

data class FeatureWithParams(
    @Embedded
    val feature: Feature,
    @Relation(parentColumn = "id", entityColumn = "featureId")
    val params: List<FeatureParam>
) {
    /**
     * The first param named "enabled", or null when there is none.
     */
    val enabledParam: FeatureParam?
        get() = params.find { it.name == "enabled" }
}
