package startup

import app.sdk.tasks.PassportStartupTask

/** The passport process's start-up work: refreshing the accounts on a background thread. */
object BackgroundTask {
    @JvmField
    val INSTANCE: Runnable = PassportStartupTask.INSTANCE_ACCOUNTS
}
