/*
 * Version check and startup load for experiments, run from ExperimentsManager.initialize() on that
 * manager's coroutine scope.
 */
package app.experiments

// Refreshes the local experiments database when the stored version differs, then loads server experiments.
internal class ExperimentsInitAction(private val manager: ExperimentsManager) {

    suspend fun run() {
        with(manager) {
            val lastVersion = preferences.getString(ExperimentsManager.LAST_VERSION_DB_PREF, "")!!
            // No stored version (first run) only inserts missing rows. A changed version also
            // resets defaults. An equal version skips both and goes straight to loading.
            when {
                lastVersion.isEmpty() -> {
                    dataSource.insertNonConflicting()
                    persistDbVersion()
                }
                lastVersion != config.versionName -> {
                    dataSource.insertNonConflicting()
                    dataSource.updateDefaults()
                    persistDbVersion()
                }
            }
            launcher.invokeOrWaitForCookies { dataSource.loadExperiments() }
        }
    }
}
