/*
 * Invokes onDestroy on the ON_DESTROY lifecycle event only, the same as LifecycleDestroyObserver.
 */
package com.yandex.passport.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnDestroyLifecycleObserver(
    private val onDestroy: () -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The source owner is not passed on to the callback.
        if (event == Lifecycle.Event.ON_DESTROY) onDestroy()
    }
}
