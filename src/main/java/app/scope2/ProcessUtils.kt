/*
 * Decides whether the current process is the app's main one by comparing the process name with the
 * package name.
 */
package app.scope2

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    @JvmStatic
    fun Application.isMainProcess(): Boolean {
        // From API 28 the name comes from Application directly; before that it is found among
        // running processes by this process id.
        val processName = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            val processId = Process.myPid()
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A SecurityException is turned into an empty list, so no name is found and the check
            // returns false.
            try {
                manager.runningAppProcesses
            } catch (e: SecurityException) {
                emptyList()
            }.firstOrNull { it.pid == processId }?.processName
        }
        return processName == packageName
    }
}
