// Stand-in for Google DataTransport's SQLiteEventStore under its obfuscated name (its function type and cursor helper are package-private in the served transport-runtime): the members the merged event-store lambdas use.
package k2;

import android.database.Cursor;

public class q_2 {
    /** The encoding events are stored in when none is recorded. */
    public static final a2.b_2 g = new a2.b_2("proto");

    /** The store's clock. */
    public final Clock c;

    public q_2(Clock clock) {
        this.c = clock;
    }

    /** A step run against the database or a cursor. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** A wall clock in milliseconds. */
    public interface Clock {
        long a();
    }

    /** Runs the operation on the cursor and closes the cursor afterwards. */
    public static Object o(Cursor cursor, a_2 operation) {
        try {
            return operation.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
