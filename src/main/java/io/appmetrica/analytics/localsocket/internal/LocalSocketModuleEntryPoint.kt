/*
 * Connects the local-socket module to the service. initServiceSide stores the initial remote
 * config, creates the LocalSocketAggregator and registers a lifecycle observer. When the first
 * client connects, the observer calls a() on the aggregator, then a() with the newest stored
 * config, then sets isServiceSideInitialized. From then on, each remote config update is both
 * stored and forwarded to the aggregator. When all clients disconnect, the aggregator's b is
 * called. The update listener and the observer both lock the entry point instance, so replacing
 * the config and the connect and disconnect calls never interleave.
 */
package io.appmetrica.analytics.localsocket.internal

import io.appmetrica.analytics.coreapi.internal.data.Converter
import io.appmetrica.analytics.coreapi.internal.data.JsonParser
import io.appmetrica.analytics.localsocket.impl.LocalSocketAggregator
import io.appmetrica.analytics.localsocket.impl.LocalSocketConfig
import io.appmetrica.analytics.localsocket.impl.LocalSocketJsonParser
import io.appmetrica.analytics.localsocket.impl.LocalSocketProtobufConverter
import io.appmetrica.analytics.modulesapi.internal.LocationExtension
import io.appmetrica.analytics.modulesapi.internal.ModuleEntryPoint
import io.appmetrica.analytics.modulesapi.internal.ModuleLifecycleObserver
import io.appmetrica.analytics.modulesapi.internal.ModuleRemoteConfig
import io.appmetrica.analytics.modulesapi.internal.ModuleServicesDatabase
import io.appmetrica.analytics.modulesapi.internal.RemoteConfigExtensionConfiguration
import io.appmetrica.analytics.modulesapi.internal.RemoteConfigUpdateListener
import io.appmetrica.analytics.modulesapi.internal.ServiceContext
import io.appmetrica.analytics.modulesapi.internal.event.ModuleEventHandlerFactory

class LocalSocketModuleEntryPoint : ModuleEntryPoint<LocalSocketConfig> {

    /**
     * Always holds the newest config, whether it came from initServiceSide or from an update. The
     * first client connection reads it.
     */
    private lateinit var remoteConfig: ModuleRemoteConfig<LocalSocketConfig>
    // Set once the first client has connected and the aggregator has been started.
    private var isServiceSideInitialized: Boolean = false
    /**
     * Assigned in initServiceSide before the observer is registered. It is touched only by the
     * observer or after the flag is set, so it is never read unassigned.
     */
    private lateinit var socketAggregator: LocalSocketAggregator
    private val remoteConfigExtensionConfiguration: RemoteConfigExtensionConfiguration<LocalSocketConfig>

    init {
        remoteConfigExtensionConfiguration = object : RemoteConfigExtensionConfiguration<LocalSocketConfig> {
            override fun getRemoteConfigUpdateListener(): RemoteConfigUpdateListener<LocalSocketConfig> {
                return object : RemoteConfigUpdateListener<LocalSocketConfig> {
                    override fun onRemoteConfigUpdated(config: ModuleRemoteConfig<LocalSocketConfig>) {
                        synchronized(this@LocalSocketModuleEntryPoint) {
                            // The config is stored even before the first connection, so that
                            // connection uses the newest config rather than the initial one.
                            this@LocalSocketModuleEntryPoint.remoteConfig = config
                            // Before the first client connects, updates are only stored and the
                            // aggregator receives nothing.
                            if (isServiceSideInitialized) {
                                socketAggregator.onRemoteConfigUpdated(config)
                            }
                        }
                    }
                }
            }

            override fun getProtobufConverter(): Converter<LocalSocketConfig, ByteArray> {
                // Each call builds a new converter, and getJsonParser likewise builds a new
                // parser, rather than reusing a field.
                return LocalSocketProtobufConverter()
            }

            override fun getFeatures(): List<String> {
                return listOf(SUPPORTED_FEATURES)
            }

            override fun getBlocks(): Map<String, Int> {
                return mapOf(Pair(BLOCK_ID, 1))
            }

            override fun getJsonParser(): JsonParser<LocalSocketConfig> {
                return LocalSocketJsonParser()
            }
        }
    }

    /**
     * Property initializers run in declaration order after the init block above. That order is
     * fine because init never touches this observer.
     */
    private val lifecycleObserver: ModuleLifecycleObserver = object : ModuleLifecycleObserver {
        override fun onFirstClientConnected() {
            synchronized(this@LocalSocketModuleEntryPoint) {
                // The calls run in the order a(), a(remoteConfig), then set the flag, all under
                // the lock. A concurrent update therefore either lands in remoteConfig before it
                // is read here, or is forwarded after the flag is set.
                socketAggregator.a()
                socketAggregator.a(remoteConfig)
                isServiceSideInitialized = true
            }
        }

        override fun onAllClientsDisconnected() {
            synchronized(this@LocalSocketModuleEntryPoint) {
                // isServiceSideInitialized is not cleared here, so updates keep reaching the
                // aggregator after every client has gone.
                socketAggregator.b()
            }
        }
    }

    /**
     * The fields are assigned before registerObserver, which lets the observer use
     * socketAggregator and remoteConfig as soon as it is called.
     */
    override fun initServiceSide(context: ServiceContext, config: ModuleRemoteConfig<LocalSocketConfig>) {
        remoteConfig = config
        socketAggregator = LocalSocketAggregator(context)
        context.getModuleLifecycleController().registerObserver(lifecycleObserver)
    }

    override fun getIdentifier(): String = MODULE_IDENTIFIER

    override fun getModuleEventHandlerFactory(): ModuleEventHandlerFactory? = null

    override fun getLocationExtension(): LocationExtension? = null

    override fun getRemoteConfigExtensionConfiguration(): RemoteConfigExtensionConfiguration<LocalSocketConfig> {
        return remoteConfigExtensionConfiguration
    }

    override fun getModuleServicesDatabase(): ModuleServicesDatabase? = null

    companion object {
        /**
         * Returned by getIdentifier. It is distinct from BLOCK_ID "s", which is also the only
         * feature name and maps to 1 in getBlocks.
         */
        const val MODULE_IDENTIFIER: String = "https-lsm"

        private const val BLOCK_ID: String = "s"
        private const val SUPPORTED_FEATURES: String = BLOCK_ID
    }
}
