/*
 * Factory lambda for the EventLogger singleton, built with no dependencies; CoreModuleDefinition
 * registers it, and the repository, reporter and AdContainer factories resolve it by class.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import analytics.EventLogger;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SyncServiceDefinition extends Lambda<EventLogger> implements Function2<Scope, ParametersHolder, EventLogger> {
    @Override
    public EventLogger invoke(Scope $this$single, ParametersHolder it) {
        return new EventLogger();
    }

    public SyncServiceDefinition() {
        super(2);
    }
}
