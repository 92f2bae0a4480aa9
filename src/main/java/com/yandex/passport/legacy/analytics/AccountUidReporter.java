/*
 * Sends the uids of the accounts held by the account manager helper to analytics, but only when
 * they differ from the last set sent. reportUids builds two forms of the uids from one pass: a
 * plain concatenation used to detect changes, and a list used for the event parameter. The
 * compare, report and update of lastUids all happen inside one lock, so two callers that see the
 * same accounts produce one event.
 */
package com.yandex.passport.legacy.analytics;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class AccountUidReporter {
    @NonNull
    public final EventReporter2 analytics;
    @NonNull
    public AndroidAccountManagerHelper accounts;
    /**
     * Starts empty, so a call while there are no accounts sends nothing until at least one uid
     * appears.
     */
    public String lastUids = "";

    public AccountUidReporter(@NonNull AndroidAccountManagerHelper accountManagerHelper, @NonNull EventReporter2 eventReporter) {
        this.accounts = accountManagerHelper;
        this.analytics = eventReporter;
    }

    public final void reportUids() {
        final List<AccountRow> accountRows = this.accounts.getAccountRows();
        StringBuilder sb = new StringBuilder();
        final ArrayList arrayList = new ArrayList();
        Iterator<AccountRow> it = accountRows.iterator();
        while (it.hasNext()) {
            AccountRow accountRow = it.next();
            sb.append(accountRow.uid);
            arrayList.add(accountRow.uid);
        }
        final String sb2 = sb.toString();
        synchronized (this) {
            // Report only when the set of uids has changed since the last report
            if (!sb2.equals(this.lastUids)) {
                Map<String, String> params = new ArrayMap<>();
                // A negative limit means no truncation, so uids 1 and 2 become the single value
                // "1, 2".
                params.put("uid", CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null));
                AnalyticsTrackerWrapper tracker = this.analytics.tracker;
                tracker.reportEvent(AnalyticsEvent.AmSystemEvent.amSystem, params);
                // Stored only after the event is sent; the next call with the same rows in the
                // same order sends nothing.
                this.lastUids = sb2;
            }
        }
    }
}
