/*
 * Pairs a scope with its list of report params; iterating over the event walks that list in order.
 */
package com.yandex.passport.internal.report;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReportEvent implements Iterable<ReportParam>, KMappedMarker {
    public final List<ReportParam> params;
    public final ReportScope scope;

    /**
     * The list is stored as given, not copied, so later changes to it show up in the event.
     */
    public ReportEvent(ReportScope reportScope, List list, DefaultConstructorMarker defaultConstructorMarker) {
        this.scope = reportScope;
        this.params = list;
    }

    @Override
    public Iterator<ReportParam> iterator() {
        return this.params.iterator();
    }
}
