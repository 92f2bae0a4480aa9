/*
 * Requests turbo-app authorization for the uid, client id and scopes held in the method's
 * TurboAppAuthProperties. The account for that uid is found through accountsRetriever. Its master
 * token is sent through the client that apiClient returns for the uid's environment. The call's
 * result is returned as is, while a missing account and checked failures end as exceptions.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportEmptyResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.properties.TurboAppAuthProperties;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.io.IOException;

import org.json.JSONException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class TurboAppAuthPerformer extends Lambda implements Function2 {

    public static final TurboAppAuthPerformer INSTANCE = new TurboAppAuthPerformer();

    @Override
    public final Object invoke(Object $this$legacyPerformer, Object it) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) $this$legacyPerformer;
        PassportMethod.GetAnonymizedUserInfoMethod turboAppAuth = (PassportMethod.GetAnonymizedUserInfoMethod) it;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(turboAppAuth, "it");
        TurboAppAuthProperties properties = (TurboAppAuthProperties) turboAppAuth.propertiesArg.value;
        try {
            // The uid read from the properties drives both the account lookup and the choice of
            // client.
            Uid uid = properties.uid;
            MasterAccount account = accountSyncDependencies.accountsRetriever.retrieve().findMasterAccountByUid(uid);
            // With no stored account for the uid there is no master token to send, so the call
            // fails here before any request.
            if (account == null) {
                throw new AccountNotFoundException(uid);
            }
            // The client is picked by uid.environment, and the request carries the account's
            // master token with the client id and scopes from the same properties.
            return accountSyncDependencies.apiClient.getClient(uid.environment).turboAppAuth(account.getMasterToken(), properties.clientId, properties.getScopes());
        } catch (IOException | JSONException e) {
            throw new PassportNetworkException(e);
        } catch (NetworkException e) {
            throw new PassportAccountNotFoundException(e.getMessage());
        } catch (EmptyResultException e) {
            throw new PassportEmptyResultException();
        }
    }

    public TurboAppAuthPerformer() {
        super(2);
    }
}
