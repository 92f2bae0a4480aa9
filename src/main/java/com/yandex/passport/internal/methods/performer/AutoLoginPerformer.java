/*
 * Chooses one stored account to sign in automatically, using the filter and cardinality mode from
 * a TryAutoLoginMethod. Accounts from the current snapshot are filtered first, and an empty result
 * reports code 3 to analytics and throws. Mode ordinal 0 accepts only a lone filtered account,
 * while ordinal 1 orders the non-excluded candidates and tries them one by one. On both paths an
 * account must not be auto-login-disabled and tryAutoLogin must succeed. A failed pick reports 2
 * and throws, and a successful pick reports 1 and returns the converted account.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.AccountCardinality;
import com.yandex.passport.api.exception.PassportAutoLoginException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.autologin.AutoLoginAccountComparator;
import com.yandex.passport.internal.autologin.AutoLoginHelper;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class AutoLoginPerformer extends Lambda implements Function2 {
    public static final AutoLoginPerformer INSTANCE = new AutoLoginPerformer();

    public AutoLoginPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        try {
            AccountSyncDependencies legacyPerformer = (AccountSyncDependencies) receiver;
            PassportMethod passportMethod = (PassportMethod) it;
            Intrinsics.checkNotNullParameter(legacyPerformer, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(passportMethod, "it");
            AutoLoginProperties properties = ((PassportMethod.TryAutoLoginMethod) passportMethod).propertiesArg.value;
            // The result of filterAccounts is cast to ArrayList, so it must be an ArrayList at
            // runtime.
            ArrayList<MasterAccount> accounts = (ArrayList) properties.filter().filterAccounts(legacyPerformer.accountsRetriever.getSnapshot().getMasterAccounts());
            if (accounts.isEmpty()) {
                // Code 3 is reported before throwing, which keeps this empty-filter case apart
                // from the failed-pick case that reports 2 below.
                legacyPerformer.analyticsHelper.reportAutoLogin(properties.getMode(), 3);
                throw new PassportAutoLoginException("Accounts for auto login with provided filter not found");
            }
            AutoLoginHelper autoLogin = legacyPerformer.autoLogin;
            AccountCardinality mode = properties.getMode();
            // A null helper or a null mode fails here, before the ordinal branch is taken.
            Objects.requireNonNull(autoLogin);
            Intrinsics.checkNotNullParameter(mode, "mode");
            // Ordinal 0 takes the single-account branch, ordinal 1 takes the multi-account branch,
            // and any other ordinal throws IllegalStateException.
            int iOrdinal = mode.ordinal();
            MasterAccount masterAccountPickAccount = null;
            // The labelled block lets the multi-account loop leave with break pick, so
            // masterAccountPickAccount stays null when no candidate works.
            pick: {
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        throw new IllegalStateException("Unknown PassportAutoLoginMode".toString());
                    }
                    ArrayList candidates = new ArrayList<>();
                    for (Object candidate : accounts) {
                        // Accounts flagged as auto-login-excluded are dropped before sorting and
                        // are never tried.
                        if (!((MasterAccount) candidate).isAutoLoginExcluded()) {
                            candidates.add(candidate);
                        }
                    }
                    // Candidates go to m9.r_2.W0 together with an AutoLoginAccountComparator built
                    // on the helper, and the loop below walks the returned order.
                    Iterable sorted = m9.r_2.W0(candidates, new AutoLoginAccountComparator<>(autoLogin));
                    ArrayList prioritized = new ArrayList<>();
                    ArrayList others = new ArrayList<>();
                    for (Object candidate : sorted) {
                        // Splitting keeps the walked order within each group. For example, [A, B*,
                        // C, D*], where * marks priority, gives prioritized [B, D] and others [A,
                        // C].
                        if (((MasterAccount) candidate).hasAutoLoginPriority()) {
                            prioritized.add(candidate);
                            continue;
                        }
                        others.add(candidate);
                    }
                    // Prioritized accounts are tried first, then the rest in sorted order.
                    Iterator iterator = ((ArrayList) m9.r_2.O0(prioritized, others)).iterator();
                    MasterAccount account;
                    // Skips accounts where isAutoLoginDisabled is true, and those whose
                    // tryAutoLogin fails; the first account that passes both checks is chosen.
                    do {
                        if (!iterator.hasNext()) {
                            break pick;
                        }
                        // Because the loop condition short-circuits, tryAutoLogin runs only for
                        // accounts whose isAutoLoginDisabled returned false.
                        account = (MasterAccount) iterator.next();
                    } while (autoLogin.isAutoLoginDisabled(account) || !autoLogin.tryAutoLogin(account));
                    masterAccountPickAccount = account;
                } else if (accounts.size() == 1) {
                    MasterAccount account = accounts.get(0);
                    // The same two checks as in the loop are applied to the lone account, with
                    // disabled checked first so no sign-in is attempted for a disabled account.
                    if (!autoLogin.isAutoLoginDisabled(account) && autoLogin.tryAutoLogin(account)) {
                        masterAccountPickAccount = account;
                    }
                }
            }
            if (masterAccountPickAccount == null) {
                // Reached when ordinal 0 found no usable lone account, or when ordinal 1 exhausted
                // its candidates.
                legacyPerformer.analyticsHelper.reportAutoLogin(properties.getMode(), 2);
                throw new PassportAutoLoginException("Failed perform autologin: autologin in founded accounts is disabled or can't get token");
            }
            // Success is reported before the account is converted.
            legacyPerformer.analyticsHelper.reportAutoLogin(properties.getMode(), 1);
            PassportAccountImpl passportAccount = masterAccountPickAccount.toPassportAccount();
            // Throws if toPassportAccount returned null; the string is only the expression label
            // used in that failure message.
            Intrinsics.checkNotNullExpressionValue(passportAccount, "tryAutoLogin(it.properties)");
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
