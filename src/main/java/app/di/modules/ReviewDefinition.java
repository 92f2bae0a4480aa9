/*
 * Factory lambda for the AdContainer singleton that hands it the EventLogger bean from
 * CoreModuleDefinition; ReviewRepoDefinition resolves the resulting container when building
 * AdTrackers.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import analytics.EventLogger;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.revenue.AdContainer;

public final class ReviewDefinition extends Lambda<AdContainer> implements Function2<Scope, ParametersHolder, AdContainer> {
    public ReviewDefinition() {
        super(2);
    }

    @Override
    public AdContainer invoke(Scope $this$single, ParametersHolder it) {
        EventLogger eventLogger = $this$single.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null);
        return new AdContainer(eventLogger);
    }
}
