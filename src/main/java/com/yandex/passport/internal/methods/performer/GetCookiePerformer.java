/*
 * Sends a cookie to the backend for the method's environment and returns the backend's answer,
 * translating its failures into public API exceptions. The shared instance is a two-argument
 * function over the sync dependencies and a GetTurboAppUserInfoMethod. It throws rather than
 * returning a failure value, leaving capture to whoever invokes it.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.InvalidResultException;
import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

import org.json.JSONException;

public final class GetCookiePerformer extends Lambda implements Function2 {
    public static final GetCookiePerformer INSTANCE = new GetCookiePerformer();

    public GetCookiePerformer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object dependencies, Object method) {
        try {
            AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) dependencies;
            PassportMethod passportMethod = (PassportMethod) method;
            Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(passportMethod, "it");
            PassportMethod.GetTurboAppUserInfoMethod getCookieMethod = (PassportMethod.GetTurboAppUserInfoMethod) passportMethod;
            Environment environment = getCookieMethod.environmentArg.value;
            // The value of oauthTokenArg is what gets sent as the cookie.
            String cookie = (String) getCookieMethod.oauthTokenArg.value;
            try {
                return accountSyncDependencies.apiClient.getBackendClient(environment).requestByCookie(cookie);
            } catch (IOException | JSONException e) {
                throw new PassportNetworkException(e);
            } catch (NetworkException networkException) {
                throw new PassportAccountNotFoundException(networkException.getMessage());
            } catch (EmptyResultException emptyResultException) {
                throw new InvalidResultException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception that invoke() cannot declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
