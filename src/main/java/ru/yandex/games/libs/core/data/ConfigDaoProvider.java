/*
 * Koin definition function that supplies the config DAO. Koin calls invoke with the scope and the
 * parameter holder, and the result is the ConfigDao that the GamesDatabase hands out.
 */
package ru.yandex.games.libs.core.data;

import androidx.appcompat.widget.ScopeLookup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Single definition that takes the config DAO from the games database. */
public final class ConfigDaoProvider extends Lambda implements Function2 {
    /**
     * A shared, stateless instance; super(2) sets the Kotlin lambda's arity to two arguments.
     */
    public static final ConfigDaoProvider INSTANCE = new ConfigDaoProvider();

    public ConfigDaoProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Gets the GamesDatabase from ScopeLookup.checkedGet, passing the scope, the parameter
        // names and the class. It then calls configDao(), which returns the same cached object on
        // every call.
        return ((GamesDatabase)ScopeLookup.checkedGet((Scope)object, "$this$single", (ParametersHolder)object2, "it", GamesDatabase.class, null, null)).configDao();
    }
}
