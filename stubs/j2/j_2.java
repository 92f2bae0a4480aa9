// Stand-in for Google DataTransport's Uploader under its obfuscated name (the event store's copy; its stores are private in the served transport-runtime): the event store and the client health metrics store it uploads from.
package j2;

public final class j_2 {
    /** The event store. */
    public final k2.q_2 c;
    /** The client health metrics store (the same SQLite store in DataTransport). */
    public final k2.q_2 i;

    public j_2(k2.q_2 eventStore, k2.q_2 clientHealthMetricsStore) {
        this.c = eventStore;
        this.i = clientHealthMetricsStore;
    }
}
