/*
 * Koin scoped definition that builds one GameShortcutInstaller per KoinActivity scope. The
 * activity comes from a helper call on the scope and parameters, while a File and an EventLogger
 * are looked up by type alone, so an unqualified File definition must be reachable from this scope
 * or the lookup throws.
 */
package app.game2;

import kotlin.jvm.functions.Function2;
import app.game.GameShortcutInstaller;

import org.koin.core.parameter.ParametersHolder;

import analytics.EventLogger;

import java.io.File;

import ru.yandex.games.libs.core.app.KoinActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScopedGameDefinition extends Lambda implements Function2 {

    public ScopedGameDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$scoped, Object _it) {
        Scope scope = (Scope) $this$scoped;
        KoinActivity activity = (KoinActivity) androidx.appcompat.widget.a_2.f(scope, "$this$scoped", (ParametersHolder) _it, "it", KoinActivity.class, null,
                null);
        File file = (File) scope.get(Reflection.getOrCreateKotlinClass(File.class), null, null);
        EventLogger eventLogger = (EventLogger) scope.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null);
        return new GameShortcutInstaller(activity, file, eventLogger);
    }
}
