/*
 * Builds an ExperimentsFetcher from five providers when id is 0. Each get call asks every provider
 * once and constructs a new fetcher; any other id throws.
 */
package com.yandex.passport.internal.flags.experiments;

import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.report.reporters.ExperimentReporter;

/**
 * Dagger factory for the experiments fetcher (id 0), which downloads the experiments and stores
 * them in the holder.
 */
public final class ExperimentsFetcherFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    private final javax.inject.Provider fifthProvider;
    private final int id;

    /**
     * Providers must be passed in the fetcher's constructor order: request, holder, parser,
     * reporter, then identifier provider. A mismatch fails on the casts in get.
     */
    public ExperimentsFetcherFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return new ExperimentsFetcher((ExperimentsRequest) firstProvider.get(), (ExperimentsHolder) secondProvider.get(), (ExperimentsParser) thirdProvider.get(), (ExperimentReporter) fourthProvider.get(), (AnalyticalIdentifiersProvider) fifthProvider.get());
            default:
                // An id this factory does not know fails only when get is called, not at
                // construction.
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
