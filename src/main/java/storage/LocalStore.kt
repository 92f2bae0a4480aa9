package storage

/**
 * The store the reporters (goal reached, reporting timer, preferences) keep their data in. Which
 * one is bound depends on tracking: LocalStoreImpl with tracking on, SettingsStoreImpl with it
 * off.
 */
interface LocalStore {
    /** An event of the game page (a reached goal) for the tracking analytics. */
    fun reportEvent(name: String, params: Map<String, Any?>)
}
