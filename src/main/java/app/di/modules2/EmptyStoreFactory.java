/*
 * Koin singleton body that creates an EventBus with no dependencies. The two checks reject a null
 * receiver or null parameters before anything is built.
 */
package app.di.modules2;

import app.events.EventBus;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStoreFactory extends Lambda implements Function2 {

    public EmptyStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new EventBus();
    }
}
