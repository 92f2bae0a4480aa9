package androidx.concurrent.futures;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.Objects;

/**
 * R8 outlines of the app: instruction sequences shared by event reporting and toString() sites,
 * pulled into static methods.
 */
public final class c_2 {
    private c_2() {
    }

    /** A new, empty parameter map for an event of the given reporter. */
    public static Map<String, String> a(Object eventReporter) {
        // A null reporter throws before the map is made; the reporter is not otherwise used.
        Objects.requireNonNull(eventReporter);
        // A new map each call, so events never share parameters.
        return new ArrayMap<>();
    }

    /** Appends the number and the closing character, then returns the text. */
    public static String c(StringBuilder builder, long value, char end) {
        // Writes the long in decimal before the closing character.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
