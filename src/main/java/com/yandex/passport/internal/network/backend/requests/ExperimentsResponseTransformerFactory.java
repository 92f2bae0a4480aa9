/*
 * INSTANCE is the one shared factory; each get() returns a new ExperimentsResponseTransformer.
 */
package com.yandex.passport.internal.network.backend.requests;

/**
 * Shared stateless factory of the experiments reply transformer, used directly by
 * ExperimentsRequestFactory.
 */
public final class ExperimentsResponseTransformerFactory implements dagger.internal.Factory<ExperimentsRequest.ExperimentsResponseTransformer> {

    public static final class InstanceHolder {

        /**
         * Made when InstanceHolder is first loaded, that is, when something first reads INSTANCE.
         */
        public static final ExperimentsResponseTransformerFactory INSTANCE = new ExperimentsResponseTransformerFactory();
    }

    @Override
    public ExperimentsRequest.ExperimentsResponseTransformer get() {
        return new ExperimentsRequest.ExperimentsResponseTransformer();
    }
}
