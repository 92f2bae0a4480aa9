/*
 * Builds the singleton ExperimentsManager from the unqualified SharedPreferences, the
 * ExperimentsRepository singleton, DeviceInfo and CookieWaiter.
 */
package app.experiments;

import android.content.SharedPreferences;

import ads.crypto.CookieWaiter;
import ads.crypto.DeviceInfo;

public final class ExperimentsStorageDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ExperimentsStorageDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        SharedPreferences preferences = (SharedPreferences) scope.get(z9.d0_2.a(SharedPreferences.class), null, null);

        // On the first call this runs ExperimentsDaoDefinition, which in turn creates the pattern
        // and a logger.
        ExperimentsRepository repository = (ExperimentsRepository) scope.get(
                z9.d0_2.a(ExperimentsRepository.class),
                null, null);

        DeviceInfo deviceInfo = (DeviceInfo) scope.get(z9.d0_2.a(DeviceInfo.class), null, null);
        CookieWaiter cookieWaiter = (CookieWaiter) scope.get(z9.d0_2.a(CookieWaiter.class), null, null);
        return new ExperimentsManager(preferences, repository, deviceInfo, cookieWaiter);
    }
}
