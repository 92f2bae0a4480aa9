// Stand-in for the AppMetrica SDK's TimeProvider (not served by any registry): the time source the copied throttle Clock implements.
package app.throttle;

public interface TimeSource {
    long currentTimeSeconds();
}
