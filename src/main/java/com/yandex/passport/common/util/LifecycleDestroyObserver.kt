/*
 * Invokes onDestroy when the observed lifecycle reaches ON_DESTROY and ignores all other events.
 */
package com.yandex.passport.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDestroyObserver(
    private val onDestroy: () -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The observer does not remove itself after the callback runs.
        if (event == Lifecycle.Event.ON_DESTROY) onDestroy()
    }
}
