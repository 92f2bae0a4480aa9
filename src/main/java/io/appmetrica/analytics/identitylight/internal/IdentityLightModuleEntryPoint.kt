/*
 * Registers the identity-light module under ID. The entry point is itself the remote config update
 * listener, and its extension configuration exposes a JSON parser and a protobuf converter created
 * once per instance. The first initServiceSide call builds a single IdentityLightHandler from its
 * config, and each later update passes its features config to that handler's b. Both methods are
 * @Synchronized on this instance, so handler creation and updates are serialized. Updates that
 * arrive before initServiceSide are discarded rather than stored.
 */
package io.appmetrica.analytics.identitylight.internal

import io.appmetrica.analytics.coreapi.internal.data.Converter
import io.appmetrica.analytics.coreapi.internal.data.JsonParser
import io.appmetrica.analytics.identitylight.impl.IdentityLightConfig
import io.appmetrica.analytics.identitylight.impl.IdentityLightHandler
import io.appmetrica.analytics.identitylight.impl.IdentityLightJsonParser
import io.appmetrica.analytics.identitylight.impl.IdentityLightProtobufConverter
import io.appmetrica.analytics.modulesapi.internal.LocationExtension
import io.appmetrica.analytics.modulesapi.internal.ModuleEntryPoint
import io.appmetrica.analytics.modulesapi.internal.ModuleRemoteConfig
import io.appmetrica.analytics.modulesapi.internal.ModuleServicesDatabase
import io.appmetrica.analytics.modulesapi.internal.RemoteConfigExtensionConfiguration
import io.appmetrica.analytics.modulesapi.internal.RemoteConfigUpdateListener
import io.appmetrica.analytics.modulesapi.internal.ServiceContext
import io.appmetrica.analytics.modulesapi.internal.event.ModuleEventHandlerFactory

class IdentityLightModuleEntryPoint : ModuleEntryPoint<IdentityLightConfig>,
    RemoteConfigUpdateListener<IdentityLightConfig>
{

    private val jsonParser = IdentityLightJsonParser()
    private val protobufConverter = IdentityLightProtobufConverter()
    private val remoteConfigExtensionConfiguration: RemoteConfigExtensionConfiguration<IdentityLightConfig>
    private var identityLightHandler: IdentityLightHandler? = null

    init {
        remoteConfigExtensionConfiguration = object : RemoteConfigExtensionConfiguration<IdentityLightConfig> {
            override fun getRemoteConfigUpdateListener(): RemoteConfigUpdateListener<IdentityLightConfig> {
                // Returning the entry point itself routes updates to the onRemoteConfigUpdated
                // method declared below.
                return this@IdentityLightModuleEntryPoint
            }

            override fun getProtobufConverter(): Converter<IdentityLightConfig, ByteArray> {
                return protobufConverter
            }

            override fun getFeatures(): List<String> {
                return listOf(ID)
            }

            override fun getBlocks(): Map<String, Int> {
                return mapOf(Pair(ID, 1))
            }

            override fun getJsonParser(): JsonParser<IdentityLightConfig> {
                return jsonParser
            }
        }
    }

    @Synchronized
    override fun initServiceSide(
        context: ServiceContext,
        config: ModuleRemoteConfig<IdentityLightConfig>
    ) {
        // Repeated calls keep the first handler and ignore their config argument.
        if (identityLightHandler == null) {
            identityLightHandler = IdentityLightHandler(context, config.getFeaturesConfig())
        }
    }

    @Synchronized
    override fun onRemoteConfigUpdated(config: ModuleRemoteConfig<IdentityLightConfig>) {
        // The features config is forwarded as is, with no null check. While the handler is still
        // null, the update has no effect.
        identityLightHandler?.b(config.getFeaturesConfig())
    }

    override fun getIdentifier() = ID

    override fun getModuleEventHandlerFactory(): ModuleEventHandlerFactory? = null

    override fun getLocationExtension(): LocationExtension? = null

    override fun getRemoteConfigExtensionConfiguration(): RemoteConfigExtensionConfiguration<IdentityLightConfig> {
        return remoteConfigExtensionConfiguration
    }

    override fun getModuleServicesDatabase(): ModuleServicesDatabase? = null

    companion object {
        /**
         * One string names the module, its only feature and its only block key, which getBlocks
         * maps to 1.
         */
        const val ID: String = "ilc"
    }
}
