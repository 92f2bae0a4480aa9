/*
 * Builds an ExperimentReporter when asked for binding id 0. The first provider gives the
 * ReportSender and the second the ReporterFeatures, and any other id throws IllegalStateException
 * naming that id.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.report.ReportSender;

/**
 * Dagger factory for the experiments reporter (id 0).
 */
public final class ExperimentReporterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final int id;

    public ExperimentReporterFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.id = id;
    }

    /**
     * Each call constructs a new reporter, because the factory keeps no instance of its own.
     */
    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new ExperimentReporter((ReportSender) firstProvider.get(), (ReporterFeatures) secondProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
