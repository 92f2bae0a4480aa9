package enums;

/**
 * Names of the web sign-in engine's report events (SlothEvent codes), for log lines.
 */
public final class EventTypeNames {
    /**
     * Position is the code minus one, so add new names only at the end.
     */
    private static final String[] NAMES = {
            "STARTED", "ANALYTICS_FROM", "DISMISS", "ERROR", "REASON", "INFO", "WARNING", "EVENT_8",
            "READY", "LOADED", "SOCIAL_CONFIG", "VARIANT", "FINISHED", "EVENT_DATA", "URL", "URL_RESULT",
            "UI_EVENT", "UI_ERROR", "UI_WISH", "TRANSITION", "FAILURE"
    };

    private EventTypeNames() {
    }

    public static String nameOf(int code) {
        // Codes are 1-based: 1 gives "STARTED". Others, 0 included, fall back to their number,
        // e.g. 22 gives "22".
        return code >= 1 && code <= NAMES.length ? NAMES[code - 1] : String.valueOf(code);
    }
}
