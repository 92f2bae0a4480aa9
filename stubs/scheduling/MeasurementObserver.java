// Stand-in for the Pulse library's observer of CPU measurements (not served by any registry).
package scheduling;

public interface MeasurementObserver {
}
