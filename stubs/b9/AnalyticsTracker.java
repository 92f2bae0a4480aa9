// Stand-in for the pulse library's background task type under its obfuscated name (com.yandex.pulse is not served by any registry): a unit of work that returns a value.
package b9;

public final class AnalyticsTracker {
    public interface Task {
        Object run();
    }
}
