/*
 * Reports wall-clock time in whole seconds, with milliseconds truncated.
 */
package app.throttle;

public final class Clock implements TimeSource {
    public final long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
