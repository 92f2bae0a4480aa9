/*
 * Koin definition that builds a GameUrlHandler: from the scope and parameters Koin passes in, it
 * gets a KoinActivity through a helper call, then looks up PassportManager, GameAnalytics,
 * GameNavigator and HostHolder in the same scope and passes all five to the constructor.
 * GameModuleDefinition registers it as a factory in the KoinActivity scope, so each request builds
 * a new handler.
 */
package app.game2;

import app.core.HostHolder;
import kotlin.jvm.functions.Function2;
import app.game.GameUrlHandler;

import org.koin.core.parameter.ParametersHolder;

import game.web.GameAnalytics;
import game.web.GameNavigator;

import passport.PassportManager;

import ru.yandex.games.libs.core.app.KoinActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ActivityPresenterDefinition extends Lambda implements Function2 {

    public ActivityPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object _it) {
        Scope scope = (Scope) $this$factory;
        KoinActivity activity = (KoinActivity) androidx.appcompat.widget.a_2.f(scope, "$this$factory", (ParametersHolder) _it, "it", KoinActivity.class, null,
                null);
        // scope.get with no qualifier and no parameters resolves by type alone and throws when no
        // definition for that type is reachable.
        PassportManager passportManager = (PassportManager) scope.get(Reflection.getOrCreateKotlinClass(PassportManager.class), null, null);
        GameAnalytics analytics = (GameAnalytics) scope.get(Reflection.getOrCreateKotlinClass(GameAnalytics.class), null, null);
        GameNavigator navigator = (GameNavigator) scope.get(Reflection.getOrCreateKotlinClass(GameNavigator.class), null, null);
        HostHolder hostsRepository = (HostHolder) scope.get(Reflection.getOrCreateKotlinClass(HostHolder.class), null, null);
        return new GameUrlHandler(activity, passportManager, analytics, navigator, hostsRepository);
    }
}
