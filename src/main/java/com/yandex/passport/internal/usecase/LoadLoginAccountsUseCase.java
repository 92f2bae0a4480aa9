/*
 * Loads the accounts on the device and narrows them to the ones a login flow should offer.
 * execute() takes one snapshot from AccountsRetriever and picks a Filter based on the given
 * LoginProperties. It then returns the full snapshot, the filtered MasterAccountList and the same
 * properties together in a Loaded value. The background dispatcher is handed to the UseCase base
 * class.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.api.LoginType;
import com.yandex.passport.api.PassportPartitions;
import com.yandex.passport.common.bitflag.EnumFlagHolder;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.AccountRowCollection;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.MasterAccountList;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.properties.LoginProperties;

import domain.UseCase;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import logging.LogLevel2;
import logging.Logger;

import java.util.List;

public final class LoadLoginAccountsUseCase extends UseCase<LoginProperties, LoadLoginAccountsUseCase.Loaded> {
    public final AccountsRetriever accountsRetriever;

    /**
     * @param relevantAccounts {@link MasterAccount}s filtered according to {@link Filter}
     */
    public static final class Loaded {
        /**
         * Holds every account row that was retrieved, including the ones the filter removed from
         * relevantAccounts.
         */
        public final AccountRowCollection accountsSnapshot;
        public final MasterAccountList relevantAccounts;
        public final LoginProperties loginProperties;

        public Loaded(AccountRowCollection accountsSnapshot,
                             MasterAccountList relevantAccounts,
                             LoginProperties loginProperties) {
            // Only loginProperties is null-checked here; the two account fields are stored as
            // given.
            Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
            this.accountsSnapshot = accountsSnapshot;
            this.relevantAccounts = relevantAccounts;
            this.loginProperties = loginProperties;
        }

        @Override
        public String toString() {
            return "Loaded(accountsSnapshot=" + this.accountsSnapshot + ", relevantAccounts=" + this.relevantAccounts + ", loginProperties=" + this.loginProperties + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            Loaded loaded = (Loaded) obj;
            if (!Intrinsics.areEqual(this.accountsSnapshot, loaded.accountsSnapshot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.relevantAccounts, loaded.relevantAccounts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loginProperties, loaded.loginProperties)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes 31*(31*snapshot + relevant) + properties. For example, hashes 1, 2 and 3
            // give (2 + 31)*31 + 3 = 1026, matching the field order used in equals().
            return this.loginProperties.hashCode() + ((this.relevantAccounts.hashCode() + (this.accountsSnapshot.hashCode() * 31)) * 31);
        }
    }

    public LoadLoginAccountsUseCase(CoroutineDispatchers coroutineDispatchers, AccountsRetriever accountsRetriever) {
        super(coroutineDispatchers.getBackground());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public final Object execute(LoginProperties o, Continuation continuation) {
        Loaded result;
        AccountRowCollection snapshot;
        Filter filter;
        LoginProperties loginProperties = (LoginProperties) o;
        List list;
        // A SecurityException while reading accounts is logged and replaced by an empty list and
        // an empty snapshot, so the use case still returns a Loaded with no accounts instead of
        // failing.
        try {
            snapshot = this.accountsRetriever.retrieve();
            list = snapshot.getMasterAccounts();
        } catch (SecurityException e) {
            Logger logger = Logger.INSTANCE;
            if (Logger.isEnabled()) {
                logger.log(LogLevel2.ERROR, null, "SecurityException", e);
            }
            list = EmptyList.INSTANCE;
            snapshot = new AccountRowCollection(list);
        }
        // If the filter admits PHONISH, it is rebuilt with the same environments, login types and
        // partitions, so no SOCIAL or LITE adjustment is made. The else branch is the only place
        // the filter is changed.
        if (loginProperties.filter.containsLoginType(LoginType.PHONISH)) {
            Logger logger2 = Logger.INSTANCE;
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.DEBUG, null, "Going to filter only phonish accounts", 8);
            }
            Filter passportFilter = loginProperties.filter;
            Intrinsics.checkNotNullParameter(passportFilter, "passportFilter");
            Environment from = Environment.from(passportFilter.primaryEnvironment);
            Intrinsics.checkNotNullExpressionValue(from, "from(passportFilter.primaryEnvironment)");
            Environment secondaryEnvironment = passportFilter.secondaryEnvironment;
            // A missing secondary environment stays null; a present one is resolved again from its
            // id.
            Environment of = secondaryEnvironment != null ? Environment.of(secondaryEnvironment.getId()) : null;
            EnumFlagHolder enumFlagHolder = new EnumFlagHolder(passportFilter.getLoginTypes());
            PassportPartitions partitions = passportFilter.partitions;
            filter = new Filter(from, of, enumFlagHolder, partitions);
        } else {
            Filter passportFilter2 = loginProperties.filter;
            Filter.FilterBuilder filterBuilder = new Filter.FilterBuilder();
            filterBuilder.copyFrom(passportFilter2);
            // SOCIAL is forced to match the visual setting and LITE is always added, whatever the
            // caller's filter said. For example, if social authorization is disabled, SOCIAL is
            // dropped even when the filter had it, and LITE is still added.
            filterBuilder.flags.set(LoginType.SOCIAL, loginProperties.visualProperties.isSocialAuthorizationEnabled);
            filterBuilder.add(LoginType.LITE);
            filter = filterBuilder.build();
        }
        // The filter is applied to the master accounts of the same snapshot, so both account
        // fields of Loaded come from one retrieve() call, or from the same empty fallback.
        result = new Loaded(snapshot, new MasterAccountList(filter.filterAccounts(list)), loginProperties);
        return result;
    }

}
