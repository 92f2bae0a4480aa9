/*
 * Koin definition function that builds the Room GamesDatabase. invoke null-checks both arguments,
 * takes the application context from the scope and passes it to provide. Any code that has a
 * Context can also call provide directly.
 */
package ru.yandex.games.libs.core.data;

import androidx.room.Room;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import util.CommonUtils;
import android.content.Context;

/* Single definition that builds the games Room database. */
public final class GamesDatabaseProvider extends Lambda implements Function2 {
    public static final GamesDatabaseProvider INSTANCE = new GamesDatabaseProvider();

    public GamesDatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // These are Kotlin null checks: a null scope or a null parameter holder throws before any
        // database work starts.
        Intrinsics.checkNotNullParameter((Scope)object, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder)object2, "it");
        // The context comes from CommonUtils.getAppContext for this scope.
        return provide(CommonUtils.getAppContext((Scope)object));
    }

    /** Builds the database in the file "games_database" of the given context. */
    public static GamesDatabase provide(Context context) {
        // Opens or creates the database file named games_database. fallbackToDestructiveMigration
        // makes Room drop and recreate every table, losing their rows, when it finds no migration
        // from the stored version. Each call builds a new database object.
        return Room.databaseBuilder(context, GamesDatabase.class, "games_database").fallbackToDestructiveMigration().build();
    }
}
