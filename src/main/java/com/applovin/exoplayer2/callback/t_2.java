/*
 * Bundles three captured objects with a kind number and routes each callback to the matching
 * handler. Its largest method, apply, writes one event into a transport SQLite database. It first
 * checks the size limit, then finds or creates the backend context row, inserts the event with its
 * payload either inline or split into chunks, and finally adds one row per metadata entry. The
 * other callbacks ignore the kind and cast the captured objects to whatever their handler needs,
 * so the constructor arguments decide which callbacks can run.
 */
package com.applovin.exoplayer2.callback;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.my.target.common.models.ImageData;
import com.my.target.l_2;
import com.my.target.m2_2;
import com.my.target.o5_2;
import com.yandex.mobile.ads.impl.da_2;
import com.yandex.mobile.ads.impl.ds;
import com.yandex.mobile.ads.impl.hf0;
import com.yandex.mobile.ads.impl.lf0;
import com.yandex.mobile.ads.impl.xi0;
import com.yandex.passport.internal.ui.social.authenticators.NativeAuthSocialViewModel;
import com.yandex.passport.legacy.task.h_2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;

import com.google.android.datatransport.Encoding;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import persistence.EventDatabaseStore;

// Callback holding three captured objects; b selects the dispatch target.
public final class t_2 implements p_2.a_2, d_2.a_2, EventDatabaseStore.DatabaseFunction, l_2.b_2, m2_2.a_2, hf0.a_2,
        h_2 {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    @Override
    public final void invoke(Object listener) {
        // Kind 0 expects an applovin event source with j_2 and m_2 arguments. Any other kind
        // expects an ads event source with lf0 and xi0 arguments.
        switch (this.b) {
            case 0:
                a_2.M((b_2.a_2) this.c, (j_2) this.d, (com.applovin.exoplayer2.h.m_2) this.e, (b_2) listener);
                return;
            default:
                ds.z((da_2.a_2) this.c, (lf0) this.d, (xi0) this.e, (da_2) listener);
                return;
        }
    }

    public t_2(Object first, Object second, Object third, int kind) {
        this.b = kind;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    // Stores the event in the given database and returns its row id, or -1 when the store is full.
    @Override
    public final Object apply(Object value) {
        EventDatabaseStore store = (EventDatabaseStore) this.c;
        EventInternal event = (EventInternal) this.d;
        TransportContext backendContext = (TransportContext) this.e;
        SQLiteDatabase database = (SQLiteDatabase) value;
        Encoding defaultFormat = EventDatabaseStore.DEFAULT_FORMAT;
        // Database size is page_count times page_size; for example, 100 pages of 4096 bytes gives
        // 409600 bytes. Both values are read through the store's own connection, not through the
        // database passed in.
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long databaseSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxSize = store.config.getMaxStorageBytes();
        int sequence = 1;
        Long result;
        // At or above the configured maximum, nothing is written. A drop with reason CACHE_FULL is
        // recorded for the event's transport name, and -1 is returned in place of a row id.
        if (databaseSize >= maxSize) {
            store.recordDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.getTransportName());
            result = -1L;
        } else {
            // Reuses the context id the store finds for this backend context. Only when none is
            // found is a new transport_contexts row inserted.
            Long existingContextId = store.findContextId(database, backendContext);
            long contextId;
            if (existingContextId != null) {
                contextId = existingContextId;
            } else {
                ContentValues contextValues = new ContentValues();
                contextValues.put("backend_name", backendContext.getBackendName());
                contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(backendContext.getPriority())));
                contextValues.put("next_request_ms", Integer.valueOf(0));
                if (backendContext.getExtras() != null) {
                    // Extras are stored as Base64 text using the default flags, so the bytes fit a
                    // string value.
                    contextValues.put("extras", Base64.encodeToString(backendContext.getExtras(), 0));
                }
                contextId = database.insert("transport_contexts", null, contextValues);
            }
            int maxBlobBytes = store.config.getMaxBlobBytes();
            byte[] bytes = event.getEncodedPayload().getBytes();
            boolean inline;
            // Payloads up to and including maxBlobBytes go inline in the events row. Larger
            // payloads leave the inline payload empty and are chunked below.
            if (bytes.length <= maxBlobBytes) {
                inline = true;
            } else {
                inline = false;
            }
            ContentValues eventValues = new ContentValues();
            eventValues.put("context_id", Long.valueOf(contextId));
            eventValues.put("transport_name", event.getTransportName());
            eventValues.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
            eventValues.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
            eventValues.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
            eventValues.put("code", event.getCode());
            eventValues.put("num_attempts", Integer.valueOf(0));
            eventValues.put("inline", Boolean.valueOf(inline));
            // Chunked events store an empty byte array here; their bytes live in event_payloads
            // under this event's row id.
            eventValues.put("payload", inline ? bytes : new byte[0]);
            // insert returns the new row id, or -1 if the insert fails. That id links the chunk
            // rows and metadata rows written below.
            long eventId = database.insert("events", null, eventValues);
            if (!inline) {
                // Large payloads are stored as numbered chunks of at most maxBlobBytes each
                int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobBytes);
                // Sequence numbers start at 1. For example, 2500 bytes with maxBlobBytes of 1000
                // gives 3 chunks covering bytes 0–999, 1000–1999 and 2000–2499, numbered 1 to 3.
                for (; sequence <= chunkCount; sequence++) {
                    byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobBytes,
                            Math.min(sequence * maxBlobBytes, bytes.length));
                    ContentValues chunkValues = new ContentValues();
                    chunkValues.put("event_id", Long.valueOf(eventId));
                    chunkValues.put("sequence_num", Integer.valueOf(sequence));
                    chunkValues.put("bytes", chunk);
                    database.insert("event_payloads", null, chunkValues);
                }
            }
            // Each metadata entry becomes its own event_metadata row, with both key and value cast
            // to String.
            for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                ContentValues metadataValues = new ContentValues();
                metadataValues.put("event_id", Long.valueOf(eventId));
                metadataValues.put("name", (String) entry.getKey());
                metadataValues.put("value", (String) entry.getValue());
                database.insert("event_metadata", null, metadataValues);
            }
            // The row id of the inserted event is the value the caller gets back.
            result = eventId;
        }
        return result;
    }

    @Override
    public final Object a(Object value) {
        // Builds the web view intent from the captured view model, two captured strings and the
        // Context passed in by the caller.
        return NativeAuthSocialViewModel.webViewIntent((NativeAuthSocialViewModel) this.c, (String) this.d, (String) this.e,
                (Context) value);
    }

    @Override
    public final void a(com.my.target.q_2 response, com.my.target.m_2 status) {
        // Passes all three captured objects plus the response and status to one static handler,
        // whatever the kind.
        l_2.a((l_2) this.c, (o5_2) this.d, (Context) this.e, response, status);
    }

    @Override
    public final void a(boolean success) {
        // The captured WeakReference itself is forwarded, not its referent, along with the image
        // data, the inner callback and the success flag.
        m2_2.a((WeakReference) this.c, (ImageData) this.d, (m2_2.a_2) this.e, success);
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 listItem,
            com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.d((com.applovin.impl.mediation.debugger.ui.a.c_2) this.c,
                (com.applovin.impl.sdk.n_2) this.d, (com.applovin.impl.mediation.debugger.b.a.a_2) this.e, listItem,
                cell);
    }
}
