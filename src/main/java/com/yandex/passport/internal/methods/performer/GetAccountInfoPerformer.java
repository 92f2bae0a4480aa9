/*
 * Fetches a URL for the uid carried by the incoming method through clientHelper.getProfileUrl on
 * the AccountSyncDependencies receiver and returns it as the result. It is a stateless
 * two-argument function shared through INSTANCE, and it converts failures into public Passport
 * exceptions.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.io.IOException;

import org.json.JSONException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class GetAccountInfoPerformer extends Lambda implements Function2 {

    public static final GetAccountInfoPerformer INSTANCE = new GetAccountInfoPerformer();

    @Override
    public final Object invoke(Object $this$legacyPerformer, Object it) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) $this$legacyPerformer;
        PassportMethod.GetAccountManagementUrlMethod method = (PassportMethod.GetAccountManagementUrlMethod) it;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(method, "it");
        Uid uid = method.uidArg.value;
        try {
            return accountSyncDependencies.clientHelper.getProfileUrl(uid);
        } catch (IOException | JSONException | EmptyResultException e) {
            throw new PassportNetworkException(e);
        } catch (NetworkException e) {
            throw new PassportAccountNotFoundException(e.getMessage());
        }
    }

    public GetAccountInfoPerformer() {
        super(2);
    }
}
