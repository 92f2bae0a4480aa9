/*
 * Holds the experiments state. The repository's feature flow is mapped into FeatureData carrying
 * server values and kept as a StateFlow. initialize() starts the init action, which reaches
 * preferences, dataSource, config, launcher and persistDbVersion through this class. After each
 * database refresh, the app's versionName is stored in SharedPreferences so the next launch can
 * compare against it.
 */
package app.experiments

import ads.crypto.CookieWaiter
import ads.crypto.DeviceInfo
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExperimentsManager(
    @PublishedApi internal val preferences: SharedPreferences,
    internal val dataSource: ExperimentsRepository,
    internal val config: DeviceInfo,
    internal val launcher: CookieWaiter
) {

    @PublishedApi
    internal val scope = CoroutineScope(Dispatchers.Main)

    @JvmField
    val features: StateFlow<List<FeatureData>> = dataSource.featuresFlow
        .map { list ->
            list.map { item ->
                val params = item.params.map { ParamData(it.name, it.serverValue) }
                FeatureData(
                    item.feature.name,
                    item.params.firstOrNull { it.name == "enabled" }?.serverValue.let {
                        when (it) {
                            "true" -> true
                            "false" -> false
                            else -> null
                        }
                    },
                    params
                )
            }
        }
        // Kept up to date from the start: the resolvers read the current value without collecting.
        .stateIn(scope, SharingStarted.Eagerly, emptyList())


    /** Brings the local experiments up to date and loads the server's, in the background. */
    fun initialize() {
        scope.launch { ExperimentsInitAction(this@ExperimentsManager).run() }
    }

    @PublishedApi
    internal fun persistDbVersion() {
        preferences.edit {
            putString(LAST_VERSION_DB_PREF, config.versionName)
        }
    }

    companion object {
        internal const val LAST_VERSION_DB_PREF = "last_version_db_update"
    }
}
