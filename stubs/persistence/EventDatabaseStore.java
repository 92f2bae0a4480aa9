// Stand-in for Google DataTransport's SQLiteEventStore under the name its merged persist step uses (the database, config and context lookup are private in the served transport-runtime): the members that step reads.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

public class EventDatabaseStore {
    /** The encoding events are stored in when none is recorded. */
    public static final Encoding DEFAULT_FORMAT = Encoding.of("proto");

    public final SQLiteOpenHelper helper;
    public final Config config;

    public EventDatabaseStore(SQLiteOpenHelper helper, Config config) {
        this.helper = helper;
        this.config = config;
    }

    /** A step run against the store's database. */
    public interface DatabaseFunction {
        Object apply(Object database);
    }

    /** The store's limits. */
    public static final class Config {
        private final long maxStorageBytes;
        private final int maxBlobBytes;

        public Config(long maxStorageBytes, int maxBlobBytes) {
            this.maxStorageBytes = maxStorageBytes;
            this.maxBlobBytes = maxBlobBytes;
        }

        /** The most bytes the database may grow to. */
        public long getMaxStorageBytes() {
            return maxStorageBytes;
        }

        /** The largest payload kept in the event row; larger ones are chunked. */
        public int getMaxBlobBytes() {
            return maxBlobBytes;
        }
    }

    public SQLiteDatabase getDatabase() {
        // This opens the database in one attempt, so a locked database throws at once.
        // DataTransport's SQLiteEventStore retries until its lock timeout and then throws
        // SynchronizationException.
        return helper.getWritableDatabase();
    }

    /**
     * Counts count events of logSource as dropped for reason (the store's recordLogEventDropped); the stand-in
     * keeps no metrics table and logs the count.
     */
    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        Log.d("SQLiteEventStore", "dropped " + count + " events of " + logSource + ": " + reason);
    }

    /** The row id of the context in transport_contexts, or null when it has none yet. */
    public Long findContextId(SQLiteDatabase db, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> args = new ArrayList<>();
        args.add(context.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(context.getPriority())));
        if (context.getExtras() != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    /**
     * Starts a new metrics window (the store's resetClientMetrics); the stand-in keeps no metrics table, so it
     * only logs.
     */
    public void reset() {
        Log.d("SQLiteEventStore", "client metrics reset");
    }
}
