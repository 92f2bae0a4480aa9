// Stand-in for Google DataTransport's Uploader under its obfuscated name (the event store's copy; its stores are private in the served transport-runtime): the event store it uploads from.
package j2;

public final class j_2 {
    /** The event store. */
    public final k2.q_2 c;

    /**
     * The second store is dropped here, while DataTransport's Uploader keeps its client health
     * metrics store.
     */
    public j_2(k2.q_2 eventStore, k2.q_2 clientHealthMetricsStore) {
        this.c = eventStore;
    }
}
