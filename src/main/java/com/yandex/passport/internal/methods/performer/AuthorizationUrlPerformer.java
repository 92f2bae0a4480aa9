/*
 * Resolves an authorization URL for the account-sync layer: invoke takes the dependencies and a
 * GetAuthorizationUrlMethod, asks the client helper for the URL built from the method's
 * properties, and returns it as a string. MethodPerformer pairs the shared instance with the
 * account-sync dependencies inside a LegacyPerformer. Failures become public exceptions: an empty
 * result becomes NoResultException, and I/O, JSON or network errors become
 * PassportNetworkException.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.NoResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.io.IOException;

import org.json.JSONException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorizationUrlPerformer extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance serves every call.
     */
    public static final AuthorizationUrlPerformer instance = new AuthorizationUrlPerformer();

    public AuthorizationUrlPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        try {
            AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) receiver;
            PassportMethod passportMethod = (PassportMethod) argument;
            Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(passportMethod, "it");
            // Any other PassportMethod subtype fails this cast with ClassCastException.
            AuthorizationUrlProperties properties = ((PassportMethod.GetAuthorizationUrlMethod) passportMethod).propertiesArg.value;
            String uri;
            try {
                uri = accountSyncDependencies.clientHelper.getAuthorizationUrl(properties).toString();
            } catch (EmptyResultException emptyResult) {
                throw new NoResultException();
            } catch (IOException | JSONException | NetworkException e) {
                throw new PassportNetworkException(e);
            }
            Intrinsics.checkNotNullExpressionValue(uri, "getAuthorizationUrl(it.properties)");
            return uri;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is and the
     * method still compiles without declaring checked exceptions. The RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
