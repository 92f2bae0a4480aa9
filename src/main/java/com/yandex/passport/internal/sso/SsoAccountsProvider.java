/*
 * Serves and stores single-sign-on account lists for other packages. getAccounts loads the locally
 * synced accounts and returns them as a bundle. saveAccounts stores accounts sent by a package,
 * but only when that package is trusted. Both paths report every account whose row cannot yield a
 * valid master token, with its uid and the caller's package, but they do not remove it from the
 * list.
 */
package com.yandex.passport.internal.sso;

import android.os.Bundle;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.report.reporters.MasterTokenReporter;
import com.yandex.passport.internal.report.reporters.ReportMessageProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SsoAccountsProvider {
    /**
     * Used here only for the isTrusted check that gates saving.
     */
    public final SsoAccountProvider ssoApplicationsResolver;
    public final com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper ssoAccountsSyncHelper;
    public final MasterTokenReporter masterTokenReporter;

    public SsoAccountsProvider(SsoAccountProvider ssoApplicationsResolver,
                               com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper ssoAccountsSyncHelper,
                               MasterTokenReporter masterTokenReporter) {
        Intrinsics.checkNotNullParameter(ssoApplicationsResolver, "ssoApplicationsResolver");
        Intrinsics.checkNotNullParameter(ssoAccountsSyncHelper, "ssoAccountsSyncHelper");
        Intrinsics.checkNotNullParameter(masterTokenReporter, "masterTokenReporter");
        this.ssoApplicationsResolver = ssoApplicationsResolver;
        this.ssoAccountsSyncHelper = ssoAccountsSyncHelper;
        this.masterTokenReporter = masterTokenReporter;
    }

    public final Bundle getAccounts(String packageName) throws SsoDisabledException {
        List<SsoAccount> accounts = this.ssoAccountsSyncHelper.loadAccounts();

        for (SsoAccount account : accounts) {
            AccountRow accountRow = account.accountRow;
            // An account counts as valid only when it has a row, the row converts to a
            // MasterAccount, and that account's master token is non-null and not invalid.
            boolean isValid = false;

            if (accountRow != null) {
                MasterAccount masterAccount = accountRow.toMasterAccount();
                if (masterAccount != null) {
                    MasterToken masterToken = masterAccount.getMasterToken();
                    isValid = (masterToken != null && !masterToken.isInvalid());
                }
            }

            if (!isValid) {
                this.masterTokenReporter.reportEvent(
                        ReportMessageProvider.GET_ACCOUNT,
                        account.accountAction.uid,
                        packageName
                );
            }
        }

        // Every loaded account is returned, valid or not; the report above is the only effect of a
        // failed check.
        return SsoAccount.bundleCodec.toBundle(accounts);
    }

    public final Bundle saveAccounts(List<SsoAccount> accounts, String packageName) {
        try {
            boolean isValid;

            // An untrusted package gets the same empty Bundle as a successful save, so callers
            // cannot tell the two cases apart from the result.
            if (this.ssoApplicationsResolver.isTrusted(packageName)) {
                for (SsoAccount account : accounts) {
                    AccountRow accountRow = account.accountRow;
                    isValid = false;

                    if (accountRow != null) {
                        MasterAccount masterAccount = accountRow.toMasterAccount();
                        if (masterAccount != null) {
                            MasterToken masterToken = masterAccount.getMasterToken();
                            isValid = (masterToken != null && !masterToken.isInvalid());
                        }
                    }

                    if (!isValid) {
                        this.masterTokenReporter.reportEvent(
                                ReportMessageProvider.INSERT_ACCOUNT,
                                account.accountAction.uid,
                                packageName
                        );
                    }
                }

                // The accounts are stored only after all of them have been checked and reported.
                this.ssoAccountsSyncHelper.insertAccounts(accounts, packageName, 3);
            }

            return new Bundle();
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates and no
        // RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
