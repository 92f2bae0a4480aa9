/*
 * Connects the egress feature to the module framework. The constructor builds one
 * EgressConfigMapper, shares it between a protobuf converter and a JSON parser, and exposes both
 * with the "eg" feature and block through a RemoteConfigExtensionConfiguration. On the service
 * side, the first initServiceSide call creates a single EgressLifecycleManager and hands it the
 * initial features config. Later remote config updates go to that same manager. Both paths lock
 * the entry point instance, and updates that arrive before initServiceSide are dropped because
 * nothing stores them.
 */
package io.appmetrica.analytics.egress.internal

import io.appmetrica.analytics.coreapi.internal.data.Converter
import io.appmetrica.analytics.coreapi.internal.data.JsonParser
import io.appmetrica.analytics.egress.impl.EgressConfig
import io.appmetrica.analytics.egress.impl.EgressConfigMapper
import io.appmetrica.analytics.egress.impl.EgressJsonParser
import io.appmetrica.analytics.egress.impl.EgressLifecycleManager
import io.appmetrica.analytics.egress.impl.EgressProtobufConverter
import io.appmetrica.analytics.modulesapi.internal.LocationExtension
import io.appmetrica.analytics.modulesapi.internal.ModuleEntryPoint
import io.appmetrica.analytics.modulesapi.internal.ModuleRemoteConfig
import io.appmetrica.analytics.modulesapi.internal.ModuleServicesDatabase
import io.appmetrica.analytics.modulesapi.internal.RemoteConfigExtensionConfiguration
import io.appmetrica.analytics.modulesapi.internal.RemoteConfigUpdateListener
import io.appmetrica.analytics.modulesapi.internal.ServiceContext
import io.appmetrica.analytics.modulesapi.internal.event.ModuleEventHandlerFactory

class EgressModuleEntryPoint : ModuleEntryPoint<EgressConfig> {

    /**
     * Returned unchanged by getIdentifier.
     */
    private val moduleIdentifier: String = "egress"
    private val protobufConverter: EgressProtobufConverter
    /**
     * Null until the first initServiceSide call. It is read and written only while holding the
     * entry point's monitor.
     */
    private var egressLifecycleManager: EgressLifecycleManager? = null
    private val jsonParser: EgressJsonParser
    private val remoteConfigExtensionConfiguration: RemoteConfigExtensionConfiguration<EgressConfig>

    init {
        // The converter and the parser receive the same mapper object, so protobuf and JSON input
        // go through one mapping instance.
        val configMapper = EgressConfigMapper()
        protobufConverter = EgressProtobufConverter(configMapper)
        jsonParser = EgressJsonParser(configMapper)
        remoteConfigExtensionConfiguration = object : RemoteConfigExtensionConfiguration<EgressConfig> {
            override fun getRemoteConfigUpdateListener(): RemoteConfigUpdateListener<EgressConfig> {
                return object : RemoteConfigUpdateListener<EgressConfig> {
                    override fun onRemoteConfigUpdated(config: ModuleRemoteConfig<EgressConfig>) {
                        // This locks the outer entry point, not the listener object, so it is the
                        // same lock initServiceSide takes, and an update cannot interleave with
                        // manager creation.
                        synchronized(this@EgressModuleEntryPoint) {
                            if (egressLifecycleManager != null) {
                                // A null features config is never forwarded, so the manager's b is
                                // called only with a non-null value.
                                with(config.getFeaturesConfig()) {
                                    if (this != null) {
                                        // The ?. is still required because a var property cannot
                                        // be smart-cast, although under the lock the check above
                                        // already guarantees non-null.
                                        egressLifecycleManager?.b(this)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun getProtobufConverter(): Converter<EgressConfig, ByteArray> {
                return this@EgressModuleEntryPoint.protobufConverter
            }

            // The same string "eg" serves as the only feature and as the only key in getBlocks,
            // where it maps to 1.
            override fun getFeatures(): List<String> {
                return listOf("eg")
            }

            override fun getBlocks(): Map<String, Int> {
                return mapOf(Pair("eg", 1))
            }

            override fun getJsonParser(): JsonParser<EgressConfig> {
                return this@EgressModuleEntryPoint.jsonParser
            }
        }
    }

    override fun initServiceSide(context: ServiceContext, config: ModuleRemoteConfig<EgressConfig>) {
        // Only the first call creates the manager. Later calls do nothing, even with a different
        // config.
        synchronized(this) {
            if (egressLifecycleManager == null) {
                val manager = EgressLifecycleManager(context)
                egressLifecycleManager = manager
                // Unlike the update path, the initial features config is passed to a without a
                // null check.
                manager.a(config.getFeaturesConfig())
            }
        }
    }

    override fun getIdentifier() = moduleIdentifier

    /**
     * This module contributes no event handler factory, location extension or services database.
     */
    override fun getModuleEventHandlerFactory(): ModuleEventHandlerFactory? = null

    override fun getLocationExtension(): LocationExtension? = null

    override fun getRemoteConfigExtensionConfiguration(): RemoteConfigExtensionConfiguration<EgressConfig> {
        return remoteConfigExtensionConfiguration
    }

    override fun getModuleServicesDatabase(): ModuleServicesDatabase? = null
}
