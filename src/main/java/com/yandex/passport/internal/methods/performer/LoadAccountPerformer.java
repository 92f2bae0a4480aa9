/*
 * Looks up the account linked to a given uid through linkageActions.findLinkedAccount and returns
 * it as a public account, or null when there is none. Analytics gets one report per call. It
 * reports false if the lookup threw an Exception, true if an account was found, and false if none
 * was found. Exceptions are rethrown unchanged through rethrow.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadAccountPerformer extends Lambda implements Function2 {
    public static final LoadAccountPerformer INSTANCE = new LoadAccountPerformer();

    public LoadAccountPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        try {
            AccountSyncDependencies receiver2 = (AccountSyncDependencies) receiver;
            PassportMethod it2 = (PassportMethod) it;
            Intrinsics.checkNotNullParameter(receiver2, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(it2, "it");
            // Any method type other than GetLinkageCandidateMethod fails here with
            // ClassCastException, before any analytics report.
            Uid uid = ((PassportMethod.GetLinkageCandidateMethod) it2).uidArg.value;
            boolean zReportLoadAccount = false;
            PassportAccountImpl passportAccount;
            try {
                // A null result is a normal outcome here and leads to a null return value, not an
                // error.
                ModernAccount modernAccount = receiver2.linkageActions.findLinkedAccount(uid);
                if (modernAccount != null) {
                    passportAccount = modernAccount.toPassportAccount();
                } else {
                    passportAccount = null;
                }
            } catch (Exception e) {
                // The failure is reported and the same exception is rethrown. Only Exception is
                // caught, so an Error leaves without a report.
                receiver2.analyticsHelper.reportLoadAccount(false);
                throw e;
            }
            // zReportLoadAccount is never changed from false, so this reports true only when an
            // account was found and false when the result is null.
            receiver2.analyticsHelper.reportLoadAccount(passportAccount != null ? true : zReportLoadAccount);
            return passportAccount;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
