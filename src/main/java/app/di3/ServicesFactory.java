/*
 * Koin definition lambda for the ReportingTimer singleton: given the resolving Scope and its
 * parameters, it fetches an EventLogger and a LocalStore from that scope and builds the timer from
 * them.
 */
package app.di3;

import storage.LocalStore;

import animation.ReportingTimer;

import analytics.EventLogger;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServicesFactory extends Lambda implements Function2 {
    public static final ServicesFactory INSTANCE = new ServicesFactory();
    public ServicesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope)receiver;
        ParametersHolder parameters = (ParametersHolder)args;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups use no qualifier and no parameters, so each type needs its own unqualified
        // definition in the graph.
        return new ReportingTimer((EventLogger)scope.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null), (LocalStore)scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null));
    }
}
