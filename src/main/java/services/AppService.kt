package services

/** A service of the app, kept for the whole process. */
interface AppService
