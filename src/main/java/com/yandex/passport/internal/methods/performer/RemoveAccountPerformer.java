/*
 * Removes an account only when removal is allowed. The shared instance takes the sync dependencies
 * and a RemoveAccountMethod and checks the context's package name against the account remover's
 * trusted package prefixes, falling back to a boolean resource. It reports the decision to
 * analytics and only then removes the account or throws.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.InvalidResultException;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveAccountPerformer extends Lambda implements Function2 {
    public static final RemoveAccountPerformer instance = new RemoveAccountPerformer();

    public RemoveAccountPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        try {
            AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) receiver;
            PassportMethod passportMethod = (PassportMethod) argument;
            Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(passportMethod, "it");
            Uid uid = ((PassportMethod.RemoveAccountMethod) passportMethod).uidArg.value;
            AccountRemover accountRemover = accountSyncDependencies.accountsSyncHelper;
            Objects.requireNonNull(accountRemover);
            Intrinsics.checkNotNullParameter(uid, "uid");
            // The name checked is this context's own package as returned by getPackageName.
            String packageName = accountRemover.context.getPackageName();
            String[] trustedPackages = AccountRemover.trustedPackages;
            boolean allowed = false;
            // Only the first four entries of trustedPackages are read, so the array must hold at
            // least four; a case-sensitive prefix match on any of them allows removal.
            for (int i = 0; i < 4; i++) {
                String trustedPackage = trustedPackages[i];
                Intrinsics.checkNotNullExpressionValue(packageName, "callingPackageName");
                if (kotlin.text.StringsKt.startsWith(packageName, trustedPackage, false)) {
                    allowed = true;
                    break;
                }
            }
            // When no prefix matches, the boolean resource passport_accounts_remove_allowed
            // decides.
            if (!allowed) {
                allowed = accountRemover.context.getResources().getBoolean(com.yandex.passport.R.bool.passport_accounts_remove_allowed);
            }
            EventReporter2 eventReporter = accountRemover.eventReporter;
            Map map = androidx.concurrent.futures.c_2.a(eventReporter);
            // The decision is sent as the allowed parameter of the applicationRemoveAccount event
            // for both outcomes, before any exception is thrown.
            map.put("allowed", String.valueOf(allowed));
            AnalyticsTrackerWrapper analyticsTracker = eventReporter.analyticsTracker;
            AnalyticsEvent.LocalEvent.LocalEventCompanion companion = AnalyticsEvent.LocalEvent.companion;
            analyticsTracker.report(AnalyticsEvent.LocalEvent.applicationRemoveAccount, map);
            if (!allowed) {
                // A refused removal stops here with InvalidResultException, and the account is
                // left in place.
                throw new InvalidResultException("Unauthorized attempt to remove account.");
            }
            accountRemover.removeAccount(uid, true, 2);
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Rethrows every failure unchanged, checked ones included, since invoke declares none.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
