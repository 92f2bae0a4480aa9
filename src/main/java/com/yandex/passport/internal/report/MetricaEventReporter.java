/*
 * Adapts EventReporter to an IReporterInternal: each report copies the parameters into a new map
 * and passes that map, with the event name, to reportEvent.
 */
package com.yandex.passport.internal.report;

import com.yandex.metrica.IReporter;
import com.yandex.metrica.IReporterInternal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MetricaEventReporter implements EventReporter {
    public final IReporterInternal reporter;


    public MetricaEventReporter(IReporterInternal iReporterInternal) {
        Intrinsics.checkNotNullParameter(iReporterInternal, "iReporterInternal");
        this.reporter = iReporterInternal;
    }


    @Override
    public final void report(String str, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "event");
        Intrinsics.checkNotNullParameter(map, "paramsMap");
        IReporter iReporter = this.reporter;
        // The LinkedHashMap keeps the caller's iteration order and gives the reporter its own map
        // typed as Map<String, Object>. Its initial capacity is computed from map.size().
        LinkedHashMap linkedHashMap = new LinkedHashMap(com.google.android.play.core.review.d_2.C0(map.size()));
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            linkedHashMap.put(entry.getKey(), (String) entry.getValue());
        }
        iReporter.reportEvent(str, (Map<String, Object>) linkedHashMap);
    }
}
