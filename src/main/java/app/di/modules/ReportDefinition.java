/*
 * Factory lambda for GoalReachedReporter, registered by CoreModuleDefinition; it resolves
 * EventLogger by its concrete class and LocalStore through an interface mapping, then hands both
 * to the constructor. If either lookup finds no definition, Scope.get throws and no reporter is
 * created.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import analytics.EventLogger;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.bridge2.GoalReachedReporter;
import storage.LocalStore;

public final class ReportDefinition extends Lambda<GoalReachedReporter> implements Function2<Scope, ParametersHolder, GoalReachedReporter> {
    @Override
    public GoalReachedReporter invoke(Scope $this$single, ParametersHolder it) {
        EventLogger eventLogger = $this$single.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null);
        LocalStore localStore = $this$single.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
        return new GoalReachedReporter(eventLogger, localStore);
    }

    public ReportDefinition() {
        super(2);
    }
}
