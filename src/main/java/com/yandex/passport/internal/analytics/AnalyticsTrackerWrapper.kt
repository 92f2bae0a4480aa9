package com.yandex.passport.internal.analytics

import com.yandex.metrica.IReporterInternal
import java.util.concurrent.CopyOnWriteArrayList
import logging.LogLevel
import logging.Logger

/**
 * The library's analytics tracker: every event goes to the [IReporterInternal] the application
 * handed to the component. Before an event leaves, the params fillers (common params such as the
 * library version) and then the extensions (per-screen additions, added and removed with the
 * screen's lifecycle) write their entries into the event's attributes.
 */
class AnalyticsTrackerWrapper(private val reporter: IReporterInternal) {

    /**
     * CopyOnWriteArrayList lets fillers and extensions be added or removed while an event iterates
     * over them. The loop sees a snapshot and cannot throw ConcurrentModificationException.
     */
    private val paramsFillers = CopyOnWriteArrayList<(MutableMap<String, String>) -> Unit>()

    private val extensions = CopyOnWriteArrayList<(MutableMap<String, String>) -> Unit>()

    fun addParamsFiller(filler: (MutableMap<String, String>) -> Unit) {
        paramsFillers.add(filler)
    }

    fun addExtension(extension: (MutableMap<String, String>) -> Unit) {
        extensions.add(extension)
    }

    /**
     * Removal goes by equality, so pass the same function object that was added. A new lambda with
     * the same body is not removed.
     */
    fun removeExtension(extension: (MutableMap<String, String>) -> Unit) {
        extensions.remove(extension)
    }

    /** Sends the event with the given attributes; null values are left out. */
    fun reportEvent(event: AnalyticsEvent.BaseEvent, data: Map<String, String?>) {
        report(event.eventName, data)
    }

    /**
     * This and the next two are other names for reportEvent.
     */
    fun trackEvent(event: AnalyticsEvent.BaseEvent, data: Map<String, String?>) = reportEvent(event, data)

    fun track(event: AnalyticsEvent.BaseEvent, data: Map<String, String?>) = reportEvent(event, data)

    fun report(event: AnalyticsEvent.BaseEvent, data: Map<String, String?>) = reportEvent(event, data)

    /** Sends an event by its full name, e.g. one that a stateful reporter composed itself. */
    fun report(eventName: String, data: Map<String, String?>) {
        val attributes = attributes(data)
        // Checking first avoids building the log string when logging is off.
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "reportEvent: event=$eventName attributes=$attributes")
        }
        reporter.reportEvent(eventName, attributes)
    }

    /** Sends a diagnostic event: it goes to the reporter's diagnostic channel, not to the events. */
    fun reportDiagnosticEvent(event: AnalyticsEvent.BaseEvent, data: Map<String, String?>) {
        val attributes = attributes(data)
        if (Logger.isEnabled()) {
            // This logs the event object itself, not only its name.
            Logger.log(LogLevel.DEBUG, null, "reportDiagnosticEvent: event=$event attributes=$attributes")
        }
        reporter.reportDiagnosticEvent(event.eventName, attributes)
    }

    fun trackDiagnostic(event: AnalyticsEvent.BaseEvent, data: Map<String, String?>) = reportDiagnosticEvent(event, data)

    /** Sends an error under the event's name. */
    fun reportError(event: AnalyticsEvent.BaseEvent, throwable: Throwable) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "reportError: event=$event", throwable)
        }
        reporter.reportError(event.eventName, throwable)
    }

    fun trackError(event: AnalyticsEvent.BaseEvent, throwable: Throwable) = reportError(event, throwable)

    private fun attributes(data: Map<String, String?>): MutableMap<String, Any> {
        // Null values are dropped first. The fillers run next and the extensions last, so an
        // extension overwrites a caller's or filler's entry under the same key.
        val filled = LinkedHashMap<String, String>()
        for ((key, value) in data) {
            if (value != null) {
                filled[key] = value
            }
        }
        for (filler in paramsFillers) {
            filler(filled)
        }
        for (extension in extensions) {
            extension(filled)
        }
        // The reporter takes values typed as Any, so the entries are copied into a new map of that
        // type.
        return LinkedHashMap<String, Any>(filled)
    }
}
