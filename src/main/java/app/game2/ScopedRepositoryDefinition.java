/*
 * Koin scoped definition that builds GameAnalytics from an EventLogger obtained through a helper
 * call on the scope and parameters; the one instance per KoinActivity scope is what
 * ActivityPresenterDefinition passes to each GameUrlHandler.
 */
package app.game2;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import analytics.EventLogger;

import game.web.GameAnalytics;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ScopedRepositoryDefinition extends Lambda implements Function2 {

    public ScopedRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$scoped, Object _it) {
        EventLogger eventLogger = (EventLogger) androidx.appcompat.widget.a_2.f((Scope) $this$scoped, "$this$scoped", (ParametersHolder) _it, "it",
                EventLogger.class, null, null);
        return new GameAnalytics(eventLogger);
    }
}
