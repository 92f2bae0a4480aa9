/*
 * Sends the PersonProfile from the incoming method to clientHelper.updateProfile for the method's
 * uid and returns Unit on success. It is a stateless two-argument function shared through
 * INSTANCE, acting on the AccountSyncDependencies receiver. Failures of the update are turned into
 * public Passport exceptions.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportEmptyResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.entities.PersonProfile;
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

public final /* synthetic */ class UpdatePersonProfilePerformer extends Lambda implements Function2 {

    public static final UpdatePersonProfilePerformer INSTANCE = new UpdatePersonProfilePerformer();

    @Override
    public final Object invoke(Object $this$legacyPerformer1, Object it) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) $this$legacyPerformer1;
        PassportMethod.UpdatePersonProfileMethod methoddd = (PassportMethod.UpdatePersonProfileMethod) it;
        // Nulls are rejected after the casts, because a cast of null succeeds; this check is where
        // a null argument fails.
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(methoddd, "it");
        Uid uid = methoddd.uidArg.value;
        PersonProfile personProfile = (PersonProfile) methoddd.personProfileArg.value;
        try {
            accountSyncDependencies.clientHelper.updateProfile(uid, personProfile);
            // Unit signals success; the updated profile is not returned.
            return Unit.INSTANCE;
        } catch (EmptyResultException unused) {
            throw new PassportEmptyResultException();
        } catch (JSONException | IOException e) {
            throw new PassportNetworkException(e);
        } catch (NetworkException e3) {
            throw new PassportAccountNotFoundException(e3.getMessage());
        }
    }

    public UpdatePersonProfilePerformer() {
        super(2);
    }
}
