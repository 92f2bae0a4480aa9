// Stand-in for the AppMetrica SDK's TimeProvider (the served analytics-core-utils 7.6.0 has a TimeProvider of five methods; the copied throttle Clock implements this one): the time source the copied throttle Clock implements.
package app.throttle;

public interface TimeSource {
    long currentTimeSeconds();
}
