/*
 * Koin scoped body that builds a ScreenHelper from two values: the KoinActivity from a_2.f, called
 * with the scope and parameters, and an EventLogger fetched from the same scope.
 * AppModuleDefinition registers it under the KoinActivity scope.
 */
package app.di.modules2;

import analytics.EventLogger;

import ru.yandex.games.libs.core.app.KoinActivity;

import ads.crypto.ScreenHelper;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ActivityServiceFactory extends Lambda implements Function2 {

    public ActivityServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        Object activity = androidx.appcompat.widget.a_2.f(receiver, "$this$scoped", (ParametersHolder) obj2, "it", KoinActivity.class, null,
                null);
        // Looked up with no qualifier and no parameters, so a definition for EventLogger must be
        // visible from this scope, or the get fails.
        EventLogger eventLogger = (EventLogger) receiver.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null);
        return new ScreenHelper((KoinActivity) activity, eventLogger);
    }
}
