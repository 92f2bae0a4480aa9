package services

/**
 * A service that starts when it is created. The main activity resolves it once from its scope, so
 * the consent set-up bound under this type (app.consent.ResultKt, which registers the consent
 * preference listener) starts with the activity.
 */
interface ServiceInitializer
