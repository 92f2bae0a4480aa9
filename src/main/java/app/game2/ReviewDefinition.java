/*
 * Koin single definition that builds one OfflineState around an EventLogger, obtained through a
 * helper call on the scope and parameters; GameModuleDefinition registers it in the root scope as
 * a singleton.
 */
package app.game2;

import kotlin.jvm.functions.Function2;
import app.webview.OfflineState;

import org.koin.core.parameter.ParametersHolder;

import analytics.EventLogger;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ReviewDefinition extends Lambda implements Function2 {

    public ReviewDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object _it) {
        EventLogger eventLogger = (EventLogger) androidx.appcompat.widget.a_2.f((Scope) $this$single, "$this$single", (ParametersHolder) _it, "it",
                EventLogger.class, null, null);
        return new OfflineState(eventLogger);
    }
}
