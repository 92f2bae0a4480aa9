/*
 * Runs the updater's hourly check loop as the body of the job that start launches.
 */
package com.yandex.passport.internal.upgrader

    class UpgradeStatusUpdaterStartContinuation(private val updater: UpgradeStatusUpdater) {
        suspend fun run() {
            updater.scheduleChecks()
        }
    }
