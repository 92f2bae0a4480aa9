package storage

/** The local store bound when tracking is off (FeatureModules.domainModule): events stay on the device. */
class SettingsStoreImpl : LocalStore {
    /**
     * Discards every event; nothing is stored or sent.
     */
    override fun reportEvent(name: String, params: Map<String, Any?>) = Unit
}
