/*
 * Koin singleton lambda that builds PlayingHistoryRepository from the event logger, the
 * playing-history DAO and AppSetsRepository.
 */
package app.di;

import analytics.EventLogger;
import games.appsets.AppSetsRepository;
import history.PlayingHistoryRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.yandex.games.libs.core.data.history.PlayingHistoryDao;

public final class PlayingHistoryRepositoryFactory extends Lambda implements Function2 {
    public PlayingHistoryRepositoryFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        EventLogger eventLogger = androidx.appcompat.widget.a_2.f(scope, "$this$single", (org.koin.core.parameter.ParametersHolder) obj2, "it", EventLogger.class, null, null);
        PlayingHistoryDao playingHistoryDao = (PlayingHistoryDao) scope.get(Reflection.getOrCreateKotlinClass(PlayingHistoryDao.class), null, null);
        // Resolving AppSetsRepository here creates it first when needed. Its own factory asks for
        // the games DAO, the history DAO, cookie URLs, preferences and the logger, none of which
        // is this repository.
        AppSetsRepository appSetsRepository = (AppSetsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSetsRepository.class), null, null);
        return new PlayingHistoryRepository(eventLogger, playingHistoryDao, appSetsRepository);
    }
}
