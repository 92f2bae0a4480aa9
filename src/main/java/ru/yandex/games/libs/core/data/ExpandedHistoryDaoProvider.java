/*
 * Koin definition function that supplies the expanded history DAO. Koin calls invoke with the
 * scope and the parameters, and the result is the HistoryDao that the GamesDatabase returns from
 * expandedHistoryDao().
 */
package ru.yandex.games.libs.core.data;

import androidx.appcompat.widget.ScopeLookup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* Single definition that takes the expanded history DAO from the games database. */
public final class ExpandedHistoryDaoProvider extends Lambda implements Function2 {
    /**
     * A shared, stateless instance; super(2) gives the lambda its arity of two.
     */
    public static final ExpandedHistoryDaoProvider INSTANCE = new ExpandedHistoryDaoProvider();

    public ExpandedHistoryDaoProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Gets the GamesDatabase through ScopeLookup.checkedGet and asks it for
        // expandedHistoryDao(), which builds the HistoryDao on first use and then reuses it.
        return ((GamesDatabase)ScopeLookup.checkedGet((Scope)object, "$this$single", (ParametersHolder)object2, "it", GamesDatabase.class, null, null)).expandedHistoryDao();
    }
}
