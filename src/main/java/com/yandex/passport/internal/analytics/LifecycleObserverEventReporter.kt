/*
 * Adds fixed key-value pairs to the analytics tracker's maps while the owning lifecycle runs.
 * onCreate registers a stored extension, and onDestroy removes that same instance.
 */
package com.yandex.passport.internal.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.yandex.passport.internal.flags.experiments.FrozenExperiments

/**
 * Use this class to add additional args to all analytics events that are based on lifecycle events in [AnalyticsTrackerWrapper] instance.
 */
class LifecycleObserverEventReporter(
    private val analyticsTrackerWrapper: AnalyticsTrackerWrapper,
    private val analyticsMap: Map<String, String>,
    private val frozenExperiments: FrozenExperiments,
) : LifecycleObserver {

    /**
     * analyticsMap is merged first and the experiments second, so on a shared key the experiment
     * value wins.
     */
    private val analyticsTrackerExtension: (MutableMap<String, String>) -> Unit = { map ->
        map.putAll(analyticsMap)
        map.putAll(frozenExperiments.experiments)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        analyticsTrackerWrapper.removeExtension(analyticsTrackerExtension)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        analyticsTrackerWrapper.addExtension(analyticsTrackerExtension)
    }
}
