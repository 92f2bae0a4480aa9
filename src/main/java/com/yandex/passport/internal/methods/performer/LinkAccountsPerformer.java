/*
 * Force-links two accounts named by a uid pair in a PerformLinkageForceMethod, using
 * linkageRepository.link, and reports the outcome to analytics. If link throws an Exception, false
 * is reported and the same exception is rethrown. If link returns normally, true is reported and
 * Unit is returned. The outer catch passes throwables through rethrow unchanged.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkAccountsPerformer extends Lambda implements Function2 {
    public static final LinkAccountsPerformer INSTANCE = new LinkAccountsPerformer();

    public LinkAccountsPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        try {
            AccountSyncDependencies legacyPerformer = (AccountSyncDependencies) receiver;
            PassportMethod passportMethod = (PassportMethod) it;
            Intrinsics.checkNotNullParameter(legacyPerformer, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(passportMethod, "it");
            // The pair's first uid and second uid are passed to link in that order.
            Pair value = (Pair) ((PassportMethod.PerformLinkageForceMethod) passportMethod).uidPairArg.value;
            Uid uid = (Uid) value.getFirst();
            Uid uid2 = (Uid) value.getSecond();
            try {
                legacyPerformer.linkageRepository.link(uid, uid2);
            } catch (Exception e) {
                // Only Exception subclasses are reported as a failure; an Error from link skips
                // this report and propagates directly.
                legacyPerformer.analyticsHelper.reportLinkAccounts(false);
                throw e;
            }
            // This line is reached only when link returned normally.
            legacyPerformer.analyticsHelper.reportLinkAccounts(true);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
