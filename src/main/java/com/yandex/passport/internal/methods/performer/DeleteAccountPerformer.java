/*
 * Deletes the account whose uid is carried by the incoming method, through clientHelper on the
 * AccountSyncDependencies receiver, and returns Unit on success. It is a stateless two-argument
 * function shared through INSTANCE. Each checked failure of the delete is translated into a public
 * Passport exception before it leaves invoke.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class DeleteAccountPerformer extends Lambda implements Function2 {

    public static final DeleteAccountPerformer INSTANCE = new DeleteAccountPerformer();

    @Override
    public final Object invoke(Object $this$legacyPerformer, Object it) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) $this$legacyPerformer;
        PassportMethod.DowngradeAccountMethod method = (PassportMethod.DowngradeAccountMethod) it;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(method, "it");
        Uid uid = method.uidArg.value;
        try {
            accountSyncDependencies.clientHelper.deleteAccount(uid);
            // Unit is the success value, so callers get no data back; success is known only from
            // the absence of an exception.
            return Unit.INSTANCE;
        } catch (EmptyResultException e) {
            // The uid being deleted is passed into PassportEmptyResultException, so the error
            // carries which account was affected.
            throw new PassportEmptyResultException(uid);
        } catch (NetworkException e) {
            // A NetworkException is reported as the account not being found, and only its message
            // is kept.
            throw new PassportAccountNotFoundException(e.getMessage());
        } catch (IOException | JSONException e) {
            throw new PassportNetworkException(e);
        }
    }

    public DeleteAccountPerformer() {
        super(2);
    }
}
