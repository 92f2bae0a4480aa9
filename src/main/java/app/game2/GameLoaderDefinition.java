/*
 * Koin factory definition that builds a GameBridgeConfig from a ServiceImpl, obtained through a
 * helper call on the scope and parameters, and an EventLogger looked up by type in the same scope;
 * it is bound to the KoinActivity scope, so each request builds a new one.
 */
package app.game2;

import ads.crypto.ServiceImpl;

import kotlin.jvm.functions.Function2;
import app.game.GameBridgeConfig;

import org.koin.core.parameter.ParametersHolder;

import analytics.EventLogger;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class GameLoaderDefinition extends Lambda implements Function2 {

    public GameLoaderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object _it) {
        Scope scope = (Scope) $this$factory;
        Object serviceValue = androidx.appcompat.widget.a_2.f(scope, "$this$factory", (ParametersHolder) _it, "it", ServiceImpl.class, null, null);
        EventLogger eventLogger = (EventLogger) scope.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null);
        ServiceImpl service = (ServiceImpl) serviceValue;
        return new GameBridgeConfig(service, eventLogger);
    }
}
