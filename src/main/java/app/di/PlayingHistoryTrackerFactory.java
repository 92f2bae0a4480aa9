/*
 * Koin singleton lambda that pairs the playing-history DAO with a PlayingHistoryTrigger into a
 * DaoPlayingHistoryTracker. ServicesModuleDefinition registers that tracker as a singleton bound
 * to PlayingHistoryTracker.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.yandex.games.libs.core.data.history.DaoPlayingHistoryTracker;
import ru.yandex.games.libs.core.data.history.PlayingHistoryDao;
import ru.yandex.games.libs.core.data.history.PlayingHistoryTrigger;

public final class PlayingHistoryTrackerFactory extends Lambda implements Function2 {
    public PlayingHistoryTrackerFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        PlayingHistoryDao playingHistoryDao = androidx.appcompat.widget.a_2.f(scope, "$this$single", (org.koin.core.parameter.ParametersHolder) obj2, "it", PlayingHistoryDao.class, null, null);
        // The trigger is resolved unqualified from the same scope, so a PlayingHistoryTrigger
        // definition must exist before the tracker is first requested.
        PlayingHistoryTrigger trigger = (PlayingHistoryTrigger) scope.get(Reflection.getOrCreateKotlinClass(PlayingHistoryTrigger.class), null, null);
        return new DaoPlayingHistoryTracker(playingHistoryDao, trigger);
    }
}
