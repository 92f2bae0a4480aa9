/*
 * Koin scoped body that builds a ConnectivityState from two values: the ConnectivityManager from
 * a_2.f, called with the scope and parameters, and the scope's KoinActivity.
 */
package app.di.modules2;

import android.net.ConnectivityManager;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.utils.ConnectivityState;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConnectivityStateFactory extends Lambda implements Function2 {

    public ConnectivityStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        Object manager = androidx.appcompat.widget.a_2.f(receiver, "$this$scoped", (ParametersHolder) obj2, "it", ConnectivityManager.class,
                null, null);
        // KoinActivity is fetched from the receiver scope itself, which is why AppModuleDefinition
        // registers this definition only under the KoinActivity scope.
        KoinActivity activity = (KoinActivity) receiver.get(Reflection.getOrCreateKotlinClass(KoinActivity.class), null, null);
        return new ConnectivityState((ConnectivityManager) manager, activity);
    }
}
