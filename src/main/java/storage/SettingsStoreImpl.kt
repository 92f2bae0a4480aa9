package storage

/** The local store bound when tracking is off (FeatureModules.domainModule). */
class SettingsStoreImpl : LocalStore
