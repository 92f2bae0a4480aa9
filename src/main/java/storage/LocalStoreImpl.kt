package storage

/** The local store bound when tracking is on (FeatureModules.dataModule). */
class LocalStoreImpl : LocalStore
