/*
 * Creates an account from a raw master token string and an environment taken from an
 * AddAccountMethod, then returns it as a public account. Each failure from account creation is
 * turned into a public API exception. An empty result becomes PassportEmptyResultException, a
 * NetworkException becomes PassportAccountNotFoundException, an AccountsException becomes
 * InvalidResultException, and I/O or JSON errors become PassportNetworkException. The outer catch
 * passes every throwable, checked or not, through rethrow unchanged, so invoke needs no throws
 * clause.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.InvalidResultException;
import com.yandex.passport.api.exception.PassportEmptyResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.core.accounts.AccountsException;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.io.IOException;

import org.json.JSONException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountFromMasterTokenPerformer extends Lambda implements Function2 {
    public static final AccountFromMasterTokenPerformer INSTANCE = new AccountFromMasterTokenPerformer();

    public AccountFromMasterTokenPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        try {
            AccountSyncDependencies receiver2 = (AccountSyncDependencies) receiver;
            PassportMethod it2 = (PassportMethod) it;
            Intrinsics.checkNotNullParameter(receiver2, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(it2, "it");
            // Any other method type fails here with ClassCastException, which none of the inner
            // catches handle, so it leaves through the outer catch.
            PassportMethod.AddAccountMethod method = (PassportMethod.AddAccountMethod) it2;
            Environment environment = method.environmentArg.value;
            String value = (String) method.masterTokenArg.value;
            try {
                // The raw string is wrapped by MasterToken.create before createAccount, and the
                // result must be a ModernAccount for the cast and conversion to succeed.
                return ((ModernAccount) receiver2.accountManager.createAccount(environment, MasterToken.create(value))).toPassportAccount();
            } catch (EmptyResultException e) {
                throw new PassportEmptyResultException();
            } catch (NetworkException e2) {
                // Only the localized message of the NetworkException is carried over; the
                // exception itself is not attached as a cause.
                throw new PassportAccountNotFoundException(e2.getLocalizedMessage());
            } catch (AccountsException e3) {
                throw new InvalidResultException(e3);
            } catch (IOException | JSONException e4) {
                // I/O failures and JSON parsing failures both map to PassportNetworkException,
                // which wraps the original exception.
                throw new PassportNetworkException(e4);
            }
        } catch (Throwable undeclared) {
            // The translated exceptions thrown in the inner catches also pass through here and
            // leave unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
