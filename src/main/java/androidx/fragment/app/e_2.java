package androidx.fragment.app;

import android.database.Cursor;

import com.yandex.pulse.metrics.UploadScheduler;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * R8-merged lambda class of the app: the mode picks the caller's body, c is the captured object.
 * Mode 16 is the metrics manager acting as the upload scheduler's host. Mode 5 is the event
 * store's metadata reader (app.ui.MultiCallback): c is the map from event id to its metadata rows.
 */
public final class e_2 implements UploadScheduler.Host, k2.q_2.a_2 {
    public final Object c;
    public final int mode;

    public e_2(Object c, int mode) {
        this.c = c;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        // Rows are (event_id, name, value); each row joins the set of its event.
        Map<Long, Set<k2.q_2.b_2>> metadataIndex = (Map<Long, Set<k2.q_2.b_2>>) c;
        Cursor cursor = (Cursor) input;
        // Reads the cursor to its end; it is not closed here.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<k2.q_2.b_2> rows = metadataIndex.get(eventId);
            if (rows == null) {
                // A set is made the first time an event id appears, so every event id in the map
                // has at least one row.
                rows = new HashSet<>();
                metadataIndex.put(eventId, rows);
            }
            // Column 1 is the name and column 2 is the value.
            rows.add(new k2.q_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // The result is the filled map held in c; the return value carries nothing.
        return null;
    }
}
