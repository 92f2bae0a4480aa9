/*
 * Koin scoped body that builds an ActivityHelper around the KoinActivity from a_2.f, called with
 * the scope and parameters. AppModuleDefinition registers it under the KoinActivity scope, so each
 * activity scope gets its own helper.
 */
package app.di.modules2;

import ru.yandex.games.libs.core.app.KoinActivity;

import app.helpers.ActivityHelper;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ActivityHelperFactory extends Lambda implements Function2 {

    public ActivityHelperFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KoinActivity activity = (KoinActivity) androidx.appcompat.widget.a_2.f((Scope) obj, "$this$scoped", (ParametersHolder) obj2,
                "it", KoinActivity.class, null, null);
        return new ActivityHelper(activity);
    }
}
