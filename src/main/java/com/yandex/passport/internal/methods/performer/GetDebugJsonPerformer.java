/*
 * Returns the debug JSON string from environmentHelper for GetDebugJSonMethod, taking
 * AccountSyncDependencies as the first argument of this two-argument lambda.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.InvalidResultException;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.methods.PassportMethod;

import logging.PassportLogger;

import org.json.JSONException;

public final class GetDebugJsonPerformer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GetDebugJsonPerformer INSTANCE = new GetDebugJsonPerformer();

    public GetDebugJsonPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            String debugJson;
            AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) obj;
            PassportMethod.GetDebugJSonMethod getDebugJsonMethod = (PassportMethod.GetDebugJSonMethod) obj2;
            z9.k_2.h(accountSyncDependencies, "$this$legacyPerformer");
            z9.k_2.h(getDebugJsonMethod, "it");
            try {
                debugJson = accountSyncDependencies.environmentHelper.getDebugJson();
            } catch (JSONException e) {
                PassportLogger.error("getDebugJSon()", e);
                throw new InvalidResultException(e);
            }
            return debugJson;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception through invoke(), which declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the object as is; the return type exists only so invoke can end
        // in a throw statement the compiler accepts.
        throw (T) thrown;
    }
}
