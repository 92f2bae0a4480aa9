// Stand-in for Google DataTransport's SQLiteEventStore under its obfuscated name (its function type and cursor helper are package-private in the served transport-runtime): the members the merged event-store lambdas use.
package k2;

import android.database.Cursor;

public class q_2 {
    /** The encoding events are stored in when none is recorded. */
    public static final a2.b_2 g = new a2.b_2("proto");

    /** A step run against the database or a cursor. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** One metadata row of an event. */
    public static final class b_2 {

        public b_2(String name, String value) {
        }
    }

    /** Runs the operation on the cursor and closes the cursor afterwards. */
    public static Object o(Cursor cursor, a_2 operation) {
        try {
            return operation.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Counts count events of logSource as dropped for reason (the store's
     * recordLogEventDropped); the stand-in keeps no metrics table and logs the count.
     */
    public void f(int count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource) {
        android.util.Log.d("SQLiteEventStore", "dropped " + count + " events of " + logSource + ": " + reason);
    }

    /**
     * Whether events of the context wait for upload (the store's hasPendingEventsFor); the stand-in keeps no
     * database of its own, so none wait.
     */
    public Object D(d2.q_2 context) {
        return Boolean.FALSE;
    }
}
