// Stand-in for Google DataTransport's ClientHealthMetricsStore under its obfuscated name (the event store's copy): reads the client metrics to upload.
package k2;

public interface d_2 {
    /** Loads the client metrics recorded since the last upload. */
    Object A();
}
