// Stand-in for the Pulse library's CPU measurement request (not served by any registry): when the measurement was
// asked for.
package scheduling;

public final class MeasurementRequest {
}
