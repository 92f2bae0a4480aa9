/*
 * Assembles ExperimentsRepository from seven scope values: the dao, the API service, a Map, the
 * cookie URL provider, an ExperimentsLogger, SharedPreferences and ExperimentsPattern.
 * ExperimentsModuleDeclaration registers it as a root singleton, so these are resolved once, on
 * the first get. ExperimentsManager is the first requester.
 */
package app.experiments;

import android.content.SharedPreferences;

import java.util.Map;

import ru.yandex.games.libs.core.data.ExperimentsDao;
import ru.yandex.games.libs.core.network.ExperimentsApiService;

import ads.crypto.CookieUrlProvider;

public final class ExperimentsDaoDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ExperimentsDaoDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;

        ExperimentsDao dao = (ExperimentsDao) scope.get(
                z9.d0_2.a(ExperimentsDao.class),
                null, null
        );

        ExperimentsApiService apiService = (ExperimentsApiService) scope.get(
                z9.d0_2.a(ExperimentsApiService.class),
                null, null
        );

        // Map and SharedPreferences are fetched with no qualifier, so they are whichever
        // unqualified beans of those types the loaded modules declare. They are not the
        // debug-panel preferences.
        Map map = (Map) scope.get(z9.d0_2.a(Map.class), null, null);
        CookieUrlProvider cookieUrlProvider = (CookieUrlProvider) scope.get(
                z9.d0_2.a(CookieUrlProvider.class),
                null, null
        );

        // ExperimentsLogger is Factory kind, so the repository keeps a logger created just for it
        // here.
        ExperimentsLogger experimentsLogger = (ExperimentsLogger) scope.get(
                z9.d0_2.a(ExperimentsLogger.class),
                null, null
        );

        SharedPreferences preferences = (SharedPreferences) scope.get(
                z9.d0_2.a(SharedPreferences.class),
                null, null
        );

        // ExperimentsPattern is itself a singleton, built from the supported-prefixes list.
        ExperimentsPattern experimentsPattern = (ExperimentsPattern) scope.get(
                z9.d0_2.a(ExperimentsPattern.class),
                null, null);

        // Arguments are passed in the order of the ExperimentsRepository constructor.
        return new ExperimentsRepository(dao, apiService, map, cookieUrlProvider, experimentsLogger, preferences, experimentsPattern);
    }
}
