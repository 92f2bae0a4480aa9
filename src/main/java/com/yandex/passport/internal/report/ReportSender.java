/*
 * Sends a ReportEvent to the EventReporter when the reporter feature is on. The scope's dotted
 * name becomes the event name. The event's own params, the common params (AmVersionParam and the
 * environment string) and one entry per stored experiment go through O0 into a single list, which
 * is then turned into a name-to-value map for the reporter.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.sloth.command.SlothCommands;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportSender {
    public final ReportParamsProvider commonParamsProvider;
    public final ReporterFeatures featureFlag;
    public final EventReporter reporter;

    public ReportSender(EventReporter reporter, ReportParamsProvider commonParamsProvider, ReporterFeatures feature) {
        this.reporter = reporter;
        this.commonParamsProvider = commonParamsProvider;
        this.featureFlag = feature;
    }

    public final void send(ReportEvent reportEvent) {
        // With the flag off, the method returns at once and no params are built.
        if (this.featureFlag.isEnabled()) {
            EventReporter eventReporter = this.reporter;
            String scopeName = reportEvent.scope.toString();
            List<ReportParam> list = reportEvent.params;
            ReportParamsProvider reportParamsProvider = this.commonParamsProvider;
            // The environment string goes in as kind 0, which reports it under the name
            // app_signature.
            List listOf = SlothCommands.listOf(new ReportParam[]{AmVersionParam.INSTANCE, new CommonReportParam((String) reportParamsProvider.commonParams.getValue(), 0)});
            ExperimentsHolder experimentsHolder = reportParamsProvider.experiments;
            ArrayList arrayList = new ArrayList();
            Map<String, ?> all = experimentsHolder.experimentsPreferences.getAll();
            for (Map.Entry<String, ?> next : all.entrySet()) {
                // The timestamp entry is skipped; every other preference becomes an experiments_
                // entry with its value as text.
                if (!"__last__updated__time".equals(next.getKey())) {
                    Object key = next.getKey();
                    arrayList.add(new ContextReportParam((String) key, next.getValue()));
                }
            }
            List allParams = m9.r_2.O0(list, m9.r_2.O0(listOf, arrayList));
            int capacity = com.google.android.play.core.review.d_2.C0(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allParams, 10));
            // The capacity derived from the list size is raised to at least 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            // LinkedHashMap keeps insertion order. When two params share a name, the later put
            // replaces the value, but the key stays where it first appeared.
            Map<String, String> map = new LinkedHashMap<>(initialCapacity);
            for (ReportParam param : (List<ReportParam>) allParams) {
                map.put(param.getName(), param.getValue());
            }
            eventReporter.report(scopeName, map);
        }
    }
}
