/*
 * Keeps a local store of features and their parameters in step with the in-code configuration and
 * with server experiments. insertNonConflicting seeds rows for configured features. updateDefaults
 * rewrites stored defaults when the configuration changes. loadExperiments overlays server values
 * that pass the name pattern, so each parameter holds a default and a server value side by side.
 * featuresFlow emits the stored features with their params, and expBoxes stays null until a server
 * fetch succeeds.
 */
package app.experiments

import ads.crypto.CookieUrlProvider
import android.content.SharedPreferences
import android.util.Log
import android.webkit.CookieManager
import app.experiments.ExperimentsPattern as MetricsSettings
import app.experiments.Feature2 as FeatureConfig
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import ru.yandex.games.libs.core.data.ExperimentsDao
import ru.yandex.games.libs.core.data.Feature
import ru.yandex.games.libs.core.data.FeatureParam
import ru.yandex.games.libs.core.data.FeatureWithParams
import ru.yandex.games.libs.core.data.ParamUpdateDefault
import ru.yandex.games.libs.core.data.ParamUpdateServer
import ru.yandex.games.libs.core.network.ExperimentsApiService

class ExperimentsRepository(
    private val featuresDao: ExperimentsDao,
    private val apiService: ExperimentsApiService,
    private val features: Map<String, FeatureConfig>,
    private val urlProvider: CookieUrlProvider,
    private val listener: ExperimentsLogger,
    private val prefs: SharedPreferences,
    private val nameFilter: MetricsSettings
) {
    val featuresFlow: Flow<List<FeatureWithParams>> = featuresDao.getAllFeaturesWithParamsFlow()
    var expBoxes: String? = null
        private set

    suspend fun insertNonConflicting() {
        for ((_, feature) in features) {
            val id = featuresDao.insertFeature(Feature(name = feature.label))
            // An id of -1 means no feature row was inserted, which is taken as the feature already
            // existing, so its params are not added a second time.
            if (id == -1L) continue
            featuresDao.insertFeatureParam(FeatureParam.enabledParam(id, feature.isEnabledByDefault.toString()))
            for (exp in feature.params) {
                // type stores the simple runtime class name of the configured value, and
                // defaultValue stores its string form.
                featuresDao.insertFeatureParam(FeatureParam(featureId = id, name = exp.name, type = exp.value::class.java.simpleName, defaultValue = exp.value.toString()))
            }
        }
    }

    suspend fun loadExperiments() {
        val experiments = mutableListOf<Pair<String, Any>>()

        try {
            val response = apiService.getExperiments()
            expBoxes = response.expBoxes
            val cookieString = CookieManager.getInstance().getCookie(urlProvider.getUrl())
            listener.logServerExperiments(response, cookieString)

            response.experiments.forEach { (experiment, value) ->
                val matches = nameFilter.pattern.matches(experiment)
                if (!matches) return@forEach
                experiments.add(experiment.substringAfter('.') to value)
            }
        } catch (exception: Exception) {
            Log.e("ExperimentsRepository", "Error while getting server experiments", exception)
            listener.logger.reportMessage("server experiments", "ERROR ${exception.message}")
            listener.logger.reportError("experiments", exception.message, exception)
            listener.logAppliedExperiments(featuresDao.getAllFeaturesWithParams())
            return
        }

        // Server values are cleared first so that parameters the server no longer sends keep no
        // stale server value.
        featuresDao.clearParamsServer()
        val allFeatures = featuresDao.getAllFeaturesWithParams()
        val paramsToUpdate = experiments.mapNotNull { (param, value) ->
            // A dotted name points at a feature's parameter; a plain one at its "enabled" or "value" parameter
            val featureName = if (param.contains(".")) param.substringBefore(".") else param
            val paramName = if (param.contains(".")) param.substringAfter(".") else {
                if (value is Boolean) "enabled" else "value"
            }
            // Names that match no stored feature or parameter are dropped without any report.
            val feature = allFeatures.find { it.feature.name == featureName } ?: return@mapNotNull null
            val validParam = feature.params.find { it.name == paramName } ?: return@mapNotNull null
            // Double values are truncated to integers, so 3.0 is stored as "3" and 2.7 as "2".
            ParamUpdateServer(validParam.id, if (value is Double) value.toInt().toString() else value.toString())
        }
        featuresDao.updateParamsServer(paramsToUpdate)
        // commit = true writes the flag synchronously before the applied experiments are logged.
        prefs.edit(commit = true) { putBoolean("server_experiments_applied", true) }

        listener.logAppliedExperiments(featuresDao.getAllFeaturesWithParams())
    }

    suspend fun updateDefaults() {
        val result = mutableListOf<ParamUpdateDefault>()
        for (featureWithParams in featuresDao.getAllFeaturesWithParams()) {
            // Stored features whose name is not a key in the configuration map are skipped.
            val feature = features[featureWithParams.feature.name] ?: continue

            val enabledParam = featureWithParams.enabledParam
            if (enabledParam == null) {
                listener.logger.reportMessage("experiments error", "enabledParam was null for feature $featureWithParams")
                // A missing enabled param ends the whole method, so no default changes are
                // written, including ones already collected for earlier features.
                return
            }

            // Defaults are compared as strings, and only changed ones are queued for the single
            // batch update at the end.
            if (feature.isEnabledByDefault != enabledParam.defaultValue.toBoolean()) {
                result.add(ParamUpdateDefault(enabledParam.id, feature.isEnabledByDefault.toString()))
            }

            for (exp in feature.params) {
                val param = featureWithParams.params.find { it.name == exp.name }
                if (param != null && param.defaultValue != exp.value.toString()) {
                    result.add(ParamUpdateDefault(param.id, exp.value.toString()))
                }
            }
        }
        featuresDao.updateParamsDefault(result)
    }
}
