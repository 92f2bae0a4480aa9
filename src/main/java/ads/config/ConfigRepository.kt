/*
 * Keeps a key-value config in memory that mirrors the rows of a local DAO and refreshes those rows
 * from a remote endpoint. The DAO flow is mapped to a map and held as a StateFlow in the
 * repository's own scope, so getConfig reads it without suspending. loadConditionalConfig fetches
 * remote values through the cookie waiter, stores them, waits until the state shows them, and then
 * calls back on the main thread.
 */
package ads.config

import ads.crypto.CookieWaiter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import analytics.EventLogger
import ru.yandex.games.libs.core.data.ConfigDao
import ru.yandex.games.libs.core.data.ConfigValue
import ru.yandex.games.libs.core.network.AppSetsApiService

class ConfigRepository(
    private val configDao: ConfigDao,
    private val appSetsApi: AppSetsApiService,
    private val logger: EventLogger,
    private val dispatcher: CookieWaiter,
) {
    /**
     * associate keeps the last row for a repeated key, so rows a=1 then a=2 yield {a=2}.
     */
    private class ConfigFlow(private val upstream: Flow<List<ConfigValue>>) : Flow<Map<String, String>> {
        override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
            upstream.collect { value -> collector.emit(value.associate { it.key to it.value }) }
        }
    }

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope and with it the stateIn
     * collection; no dispatcher is given, so Dispatchers.Default runs it.
     */
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * Shared from the start, since getConfig() reads the value without collecting; until the DAO
     * first emits, getConfig() returns an empty map.
     */
    private val configState: StateFlow<Map<String, String>> =
        ConfigFlow(configDao.getConfigFlow()).stateIn(scope, SharingStarted.Eagerly, emptyMap())

    fun loadConditionalConfig(configName: String, onLoaded: () -> Unit = {}) {
        scope.launch {
            val configValues =
                dispatcher.invokeOrWaitForCookies { fetchRemoteConfig(configName) }
                    .map { (key, value) -> ConfigValue(key = key, value = value) }
                    .toTypedArray()
            // When the fetch fails, the array is empty and all on it is true, so first returns at
            // once and onLoaded still runs.
            configDao.insertAll(*configValues)
            // The callback runs once getConfig() gives the stored values.
            configState.first { config -> configValues.all { config[it.key] == it.value } }
            withContext(Dispatchers.Main) { onLoaded() }
        }
    }

    suspend fun fetchRemoteConfig(configName: String): Map<String, String> {
        return try {
            // Only the advert field of the response is returned, and any Exception is logged and
            // turns into an empty map.
            appSetsApi.getConfig(configName).advert
        } catch (t: Exception) {
            logger.logError("failed to load config", t.message.toString(), t)
            emptyMap()
        }
    }

    /**
     * This is null when the key is absent, including before the DAO's first emission.
     */
    fun getInterstitialBlockId(): String? = getConfig()["interstitialComBlockId"]

    fun getConfig(): Map<String, String> = configState.value
}
