package app.game2;

import app.web.CatalogNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.yandex.games.libs.core.app.KoinActivity;

/**
 * Factory for the game screen's GameNavigator in the KoinActivity scope: the catalog navigator of
 * the scope's activity.
 */
public final class CatalogNavigatorDefinition extends Lambda implements Function2 {
    public CatalogNavigatorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object _it) {
        Scope scope = (Scope) $this$factory;
        // A factory, so each request builds a new navigator around the scope's activity, looked up
        // with no qualifier or parameters.
        return new CatalogNavigator((KoinActivity) scope.get(Reflection.getOrCreateKotlinClass(KoinActivity.class), null, null));
    }
}
