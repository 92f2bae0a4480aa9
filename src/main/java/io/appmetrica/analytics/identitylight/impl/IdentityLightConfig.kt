/*
 * An immutable identity-light setting: an enabled flag and a minimum interval. Equality and
 * hashing are built from exactly these two fields.
 */
package io.appmetrica.analytics.identitylight.impl

class IdentityLightConfig(
    val enabled: Boolean,
    val minInterval: Long
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance is never equal to a plain
        // IdentityLightConfig.
        if (javaClass != other?.javaClass) return false

        other as IdentityLightConfig

        if (enabled != other.enabled) return false
        return minInterval == other.minInterval
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + minInterval.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdentityLightConfig(enabled=$enabled, minInterval=$minInterval)"
    }
}
