// Stand-in for the AppMetrica SDK's RemoteConfigExtensionConfiguration (the maker's SDK, not taken from a registry): how a module's
// remote config block is named, parsed, stored and delivered. A Kotlin interface, as the modules' code reads it: its
// getters are functions, so inside an implementing object a name such as jsonParser means the module's own field.
package io.appmetrica.analytics.modulesapi.internal

import io.appmetrica.analytics.coreapi.internal.data.Converter
import io.appmetrica.analytics.coreapi.internal.data.JsonParser

interface RemoteConfigExtensionConfiguration<T> {
    fun getFeatures(): List<String>

    fun getBlocks(): Map<String, Int>

    fun getJsonParser(): JsonParser<T>

    fun getProtobufConverter(): Converter<T, ByteArray>

    fun getRemoteConfigUpdateListener(): RemoteConfigUpdateListener<T>
}
