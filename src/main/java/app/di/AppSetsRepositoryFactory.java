/*
 * Koin singleton lambda that assembles AppSetsRepository from an AppSetsApiService plus five
 * dependencies resolved by class from the scope: the games and playing-history DAOs, the cookie
 * URL provider, SharedPreferences and the event logger.
 */
package app.di;

import android.content.SharedPreferences;

import ads.crypto.CookieUrlProvider;
import analytics.EventLogger;
import games.appsets.AppSetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ru.yandex.games.libs.core.data.GamesDao;
import ru.yandex.games.libs.core.data.history.PlayingHistoryDao;
import ru.yandex.games.libs.core.network.AppSetsApiService;

public final class AppSetsRepositoryFactory extends Lambda implements Function2 {
    public AppSetsRepositoryFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        AppSetsApiService apiService = androidx.appcompat.widget.a_2.f(scope, "$this$single", (org.koin.core.parameter.ParametersHolder) obj2, "it", AppSetsApiService.class, null, null);
        // All five lookups pass a null qualifier, so whichever SharedPreferences definition is
        // registered without a qualifier is the one used. Arguments are passed in the repository
        // constructor's order.
        return new AppSetsRepository(apiService, (GamesDao) scope.get(Reflection.getOrCreateKotlinClass(GamesDao.class), null, null), (PlayingHistoryDao) scope.get(Reflection.getOrCreateKotlinClass(PlayingHistoryDao.class), null, null), (CookieUrlProvider) scope.get(Reflection.getOrCreateKotlinClass(CookieUrlProvider.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (EventLogger) scope.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null));
    }
}
