// Stand-in for the Pulse library's scheduler of CPU measurements (not served by any registry): tells its listener
// when measuring starts and stops.
package scheduling;

public interface MeasurementScheduler {
    interface Listener {
        void onStop();

        void onStart(MeasurementRequest request);
    }
}
