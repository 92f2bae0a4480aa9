/*
 * Room row holding one named, typed param of a feature, linked by featureId; appliedValue is
 * computed once when the object is built and is not stored.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class FeatureParam(
    @PrimaryKey(true) val id: Long = 0,
    val featureId: Long,
    val name: String,
    val type: String,
    val defaultValue: String? = null,
    val serverValue: String? = null,
    val debugValue: String? = null
) {

    // Debug value wins over server value, server value wins over default.
    @Ignore
    val appliedValue = debugValue ?: serverValue ?: defaultValue

    companion object {
        /**
         * Builds the Boolean param named "enabled" that enabledParam looks up; id 0 lets Room
         * generate one.
         */
        fun enabledParam(featureId: Long, defaultValue: String) =
            FeatureParam(
                featureId = featureId,
                name = "enabled",
                type = "Boolean",
                defaultValue = defaultValue
            )
    }
}
