/*
 * Asks helperBundle.checkUriPermission on the AccountSyncDependencies receiver whether the uri in
 * the incoming method is permitted for its uid. It is a two-argument function object: the first
 * argument is the dependencies and the second is the method. Failures from the check are rethrown
 * as public Passport exceptions, and the boolean answer is returned boxed.
 */
package com.yandex.passport.internal.methods.performer;

import android.net.Uri;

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

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class CheckUriPermissionPerformer extends Lambda implements Function2 {

    /**
     * One shared instance is enough because the function keeps no state between calls.
     */
    public static final CheckUriPermissionPerformer INSTANCE = new CheckUriPermissionPerformer();

    @Override
    public final Object invoke(Object $this$legacyPerformer, Object it) {
        boolean permitted;
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) $this$legacyPerformer;
        PassportMethod.AcceptAuthInTrackMethod methodd = (PassportMethod.AcceptAuthInTrackMethod) it;
        // Both arguments are checked for null after the casts, because a cast of null succeeds; a
        // null argument fails here before any work is done.
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(methodd, "it");
        Uid uid = methodd.uidArg.value;
        Uri uri = methodd.uriArg.value;
        try {
            permitted = accountSyncDependencies.helperBundle.checkUriPermission(uid, uri);
        } catch (IOException | JSONException e) {
            throw new PassportNetworkException(e);
        } catch (NetworkException e3) {
            throw new PassportAccountNotFoundException(e3.getMessage());
        } catch (EmptyResultException unused) {
            throw new PassportEmptyResultException();
        }
        return Boolean.valueOf(permitted);
    }

    public CheckUriPermissionPerformer() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }
}
