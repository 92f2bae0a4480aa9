// Stand-in for the AppMetrica SDK's TimeProvider (the maker's SDK, not taken from a registry): the time source the copied throttle Clock implements.
package app.throttle;

public interface TimeSource {
    long currentTimeSeconds();
}
