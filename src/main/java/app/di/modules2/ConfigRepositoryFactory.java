/*
 * Koin singleton body that assembles a ConfigRepository from four dependencies: the ConfigDao from
 * a_2.f, called with the scope and parameters, plus AppSetsApiService, EventLogger and
 * CookieWaiter fetched from the scope without qualifiers. AppModuleDefinition registers it as a
 * root singleton, so these lookups run only when the repository is first built.
 */
package app.di.modules2;

import ads.config.ConfigRepository;

import ads.crypto.CookieWaiter;

import analytics.EventLogger;

import ru.yandex.games.libs.core.data.ConfigDao;
import ru.yandex.games.libs.core.network.AppSetsApiService;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConfigRepositoryFactory extends Lambda implements Function2 {

    public ConfigRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        Object dao = androidx.appcompat.widget.a_2.f(receiver, "$this$single", (ParametersHolder) obj2, "it", ConfigDao.class, null, null);
        Object service = receiver.get(Reflection.getOrCreateKotlinClass(AppSetsApiService.class), null, null);
        Object eventLogger = receiver.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null);
        // CookieWaiter resolves to the singleton declared in AppModuleDefinition, so the
        // repository shares that one waiter with any other consumer.
        CookieWaiter cookieWaiter = (CookieWaiter) receiver.get(Reflection.getOrCreateKotlinClass(CookieWaiter.class), null, null);
        return new ConfigRepository((ConfigDao) dao, (AppSetsApiService) service, (EventLogger) eventLogger, cookieWaiter);
    }
}
