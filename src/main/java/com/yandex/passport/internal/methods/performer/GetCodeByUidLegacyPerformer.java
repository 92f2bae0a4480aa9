/*
 * Fetches a person profile for the uid in a GetPersonProfileMethod through
 * clientHelper.fetchPersonProfile and returns it as is, mapping the helper's failures onto public
 * API exceptions. It is a two-argument lambda whose first argument is AccountSyncDependencies; the
 * outer catch hands any throwable, mapped or not, to sneakyThrow.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportEmptyResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.io.IOException;

import org.json.JSONException;

public final class GetCodeByUidLegacyPerformer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GetCodeByUidLegacyPerformer INSTANCE = new GetCodeByUidLegacyPerformer();

    public GetCodeByUidLegacyPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Object code;
            AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) obj;
            PassportMethod passportMethod = (PassportMethod) obj2;
            z9.k_2.h(accountSyncDependencies, "$this$legacyPerformer");
            z9.k_2.h(passportMethod, "it");
            PassportMethod.GetPersonProfileMethod getCodeByUidMethod = (PassportMethod.GetPersonProfileMethod) passportMethod;
            Uid uid = getCodeByUidMethod.uidArg.value;
            // Unboxing the boolean argument throws NullPointerException if its value is null,
            // before any request is made.
            boolean booleanValue = getCodeByUidMethod.booleanArg.value.booleanValue();
            try {
                code = accountSyncDependencies.clientHelper.fetchPersonProfile(uid, booleanValue);
            } catch (EmptyResultException unused) {
                throw new PassportEmptyResultException();
            } catch (JSONException | IOException e) {
                throw new PassportNetworkException(e);
            } catch (NetworkException e) {
                throw new PassportAccountNotFoundException(e.getMessage());
            }
            return code;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception through invoke(), which declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the object is thrown as is; T is inferred as
        // RuntimeException at the call site, and the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
