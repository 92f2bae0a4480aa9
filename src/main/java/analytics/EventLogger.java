package analytics;

import android.util.Log;

import com.yandex.metrica.YandexMetrica;

import java.util.Collections;
import java.util.Map;

/**
 * The app's event reporter: events, messages and errors go to AppMetrica, info and warning lines
 * to the log. The callers reach it under several method names (logEvent, event, logError …);
 * those hand on to the report methods. The static methods with a trailing int are the forms with
 * the throwable left out.
 */
public class EventLogger {

    public void reportEvent(String name) {
        YandexMetrica.reportEvent(name);
    }

    @SuppressWarnings("unchecked")
    public void reportEvent(String name, Map<String, ?> attributes) {
        // A null map is sent as an empty one, so callers may pass null for no attributes.
        YandexMetrica.reportEvent(name, attributes != null ? (Map<String, Object>) attributes : Collections.emptyMap());
    }

    /** Attributes already serialized as a JSON object. */
    public void reportEvent(String name, String attributesJson) {
        // The string is sent as it is and must already be a JSON object.
        YandexMetrica.reportEvent(name, attributesJson);
    }

    public void reportMessage(String message) {
        // Without a tag, the message itself becomes the event name.
        YandexMetrica.reportEvent(message);
    }

    /** A message under a tag: an event named by the tag, with the message as its attribute. */
    public void reportMessage(String tag, String message) {
        // The tag is the event name and the text sits under the attribute key "message".
        YandexMetrica.reportEvent(tag, Collections.<String, Object>singletonMap("message", message));
    }

    public void reportError(String name, String message, Throwable error) {
        YandexMetrica.reportError(name, message, error);
    }

    public void logInfo(String tag, String message) {
        // Info and warning lines reach only the device log, never AppMetrica.
        Log.i(tag, message);
    }

    public void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public void logEvent(String name) {
        reportEvent(name);
    }

    public void logEvent(String name, Map<String, ?> attributes) {
        reportEvent(name, attributes);
    }

    public void logEvent(String name, String attributesJson) {
        reportEvent(name, attributesJson);
    }

    public void logEventParams(String name, Map<String, ?> attributes) {
        reportEvent(name, attributes);
    }

    public void logEventWithParams(String name, Map<String, ?> attributes) {
        reportEvent(name, attributes);
    }

    public void event(String name, Map<String, ?> attributes) {
        reportEvent(name, attributes);
    }

    public void event(String name) {
        reportEvent(name);
    }

    public void log(String name, Map<String, Object> attributes) {
        reportEvent(name, attributes);
    }

    /** A problem that is no exception: reported as an error without a throwable. */
    public void reportProblem(String name, String message) {
        // This is reported with a null throwable.
        reportError(name, message, null);
    }

    public void logError(String name, String message, Throwable error) {
        reportError(name, message, error);
    }

    public void error(String name, String message, Throwable error) {
        reportError(name, message, error);
    }

    /**
     * The int argument is not read, and the report always goes without a throwable.
     */
    public static void reportError(EventLogger logger, String name, String message, int defaults) {
        logger.reportError(name, message, null);
    }

    public static void logErrorWithDefaults(EventLogger logger, String name, String message, int defaults) {
        logger.reportError(name, message, null);
    }

    public static void log(EventLogger logger, String name, String message, int defaults) {
        logger.reportError(name, message, null);
    }
}
