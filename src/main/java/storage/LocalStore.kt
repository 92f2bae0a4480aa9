package storage

/**
 * The store the reporters (goal reached, reporting timer, preferences) keep their data in. Which
 * one is bound depends on tracking: LocalStoreImpl with tracking on, SettingsStoreImpl with it
 * off.
 */
interface LocalStore
