/*
 * Links the app's foreground and background transitions to navigation reporting and WebView
 * timers. On stop it resets the observer's state to its default, reports a SYSTEM screen on the
 * CONTENT layer and pauses timers. On start it resumes the timers and re-reports the current state
 * unless the screen is CATALOG or GAME. Timers change only while gameWebView is set.
 */
package com.yandex.genregames

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import navigation.Layer
import navigation.NavigationState
import navigation.Screen
import observer.NavigationStateObserver

class AppStartStopTracker(
    private val navigationStateObserver: NavigationStateObserver
): DefaultLifecycleObserver {

    var gameWebView: WebView? = null

    override fun onStart(owner: LifecycleOwner) {
        navigationStateObserver.run {
            val currentState = state
            if (currentState.screen != Screen.CATALOG && currentState.screen != Screen.GAME) {
                updateState(currentState, true)
            }
        }
        gameWebView?.resumeTimers()
    }

    override fun onStop(owner: LifecycleOwner) {
        navigationStateObserver.run {
            state = defaultState
            // While in background the app is reported as being on a system screen
            updateState(
                NavigationState(Screen.SYSTEM, Layer.CONTENT),
                true
            )
        }
        gameWebView?.pauseTimers()
    }
}
