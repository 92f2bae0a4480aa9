package com.yandex.passport.sloth.ui.dependencies

import android.app.Activity

/**
 * Shows the host library's debug information over the web sign-in screen (the page's
 * showDebugInfo command).
 */
interface SlothDebugInformationDelegate {
    /**
     * Takes the activity so the host can show its information over the current screen.
     */
    fun showDebugInformation(activity: Activity)
}
