// Stand-in for Google DataTransport's Uploader under the name the merged upload lambdas use (its stores are private in the served transport-runtime): the client health metrics store it resets after an upload.
package upload;

import persistence.EventDatabaseStore;

public final class KeyValuePair {
    /** The client health metrics store (DataTransport's SQLite store). */
    public final EventDatabaseStore counters;

    public KeyValuePair(EventDatabaseStore counters) {
        this.counters = counters;
    }
}
