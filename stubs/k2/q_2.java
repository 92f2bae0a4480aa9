// Stand-in for Google DataTransport's SQLiteEventStore under its obfuscated name (its function type and cursor helper are package-private in the served transport-runtime): the members the merged event-store lambdas use.
package k2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class q_2 {
    /** The encoding events are stored in when none is recorded. */
    public static final a2.b_2 g = new a2.b_2("proto");

    /** The store's clock. */
    public final Clock c;
    /** The store's limits. */
    public final Config e;

    public q_2(Clock clock, Config config) {
        this.c = clock;
        this.e = config;
    }

    /** A step run against the database or a cursor. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** A wall clock in milliseconds. */
    public interface Clock {
        long a();
    }

    /** The store's limits. */
    public interface Config {
        /** How many events one batch loads at most. */
        int c();
    }

    /** One metadata row of an event. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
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

    /** Loads up to limit events of the context, oldest rows first as the table returns them. */
    public List<j_2> l(SQLiteDatabase db, d2.q_2 context, int limit) {
        List<j_2> events = new ArrayList<>();
        Long contextId = contextId(db, context);
        if (contextId == null) {
            return events;
        }
        try (Cursor cursor = db.query("events",
                new String[] {"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[] {contextId.toString()}, null, null, null, String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                d2.m_2.a_2 builder = new d2.m_2.a_2();
                builder.transportName = cursor.getString(1);
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                String encoding = cursor.getString(4);
                builder.encoding = encoding == null ? g : new a2.b_2(encoding);
                // Payloads too large to keep in the row are stored in chunks in event_payloads.
                builder.payload = cursor.getInt(7) != 0 ? cursor.getBlob(5) : readPayload(db, id);
                if (!cursor.isNull(6)) {
                    builder.code = cursor.getInt(6);
                }
                events.add(new k2.b_2(id, context, builder.c()));
            }
        }
        return events;
    }

    private static Long contextId(SQLiteDatabase db, d2.q_2 context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> args = new ArrayList<>();
        args.add(context.a);
        args.add(String.valueOf(context.c.ordinal()));
        if (context.b != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.b, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    private static byte[] readPayload(SQLiteDatabase db, long eventId) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (Cursor cursor = db.query("event_payloads", new String[] {"bytes"}, "event_id = ?",
                new String[] {String.valueOf(eventId)}, null, null, "sequence_num")) {
            while (cursor.moveToNext()) {
                byte[] chunk = cursor.getBlob(0);
                out.write(chunk, 0, chunk.length);
            }
        }
        return out.toByteArray();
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
