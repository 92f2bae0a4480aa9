/*
 * Turns an auth response into a stored account. execute() creates a ModernAccount from the
 * response's user info and master token and hands it to AccountsSaver. It then reports the save
 * with the uid of the account the saver returned and stores the response's client token, if there
 * is one, under that uid. The IO dispatcher is given to the base class, and nothing here catches
 * exceptions, so a failing step ends execute() with that exception.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.network.response.AuthResponse;

import domain.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAccountUseCase extends UseCase<SaveAccountUseCase.Params, ModernAccount> {
    public final AccountsSaver accountsSaver;
    public final DatabaseHelper databaseHelper;
    public final EventReporter2 eventReporter;

    /**
     * Параметры создания {@link ModernAccount}
     * @param environment окружение аккаунта
     * @param result данные аккаунта
     * @param overriddenAccountName переопределённое имя аккаунта
     * @param analyticsFromValue данные для аналитики
     */
    public static final class Params {
        public final Environment environment;
        public final AuthResponse result;
        /**
         * The only constructor sets this to null, so every Params built through it carries no
         * overridden account name.
         */
        public final String overriddenAccountName;
        public final AnalyticsFromValue analyticsFromValue;

        public Params(Environment environment, AuthResponse result, AnalyticsFromValue analyticsFromValue) {
            Intrinsics.checkNotNullParameter(environment, "environment");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(analyticsFromValue, "analyticsFromValue");
            this.environment = environment;
            this.result = result;
            this.overriddenAccountName = null;
            this.analyticsFromValue = analyticsFromValue;
        }

        @Override
        public String toString() {
            return "Params(environment=" + this.environment + ", result=" + this.result + ", overriddenAccountName=" + this.overriddenAccountName + ", analyticsFromValue=" + this.analyticsFromValue + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.environment, params.environment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, params.result)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.overriddenAccountName, params.overriddenAccountName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.analyticsFromValue, params.analyticsFromValue)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes ((31*environment + result)*31 + name)*31 + analytics, using 0 for a null
            // name. For example, hashes 1, 2, null and 3 give (2 + 31)*31 = 1023, then 1023*31 =
            // 31713, then 31713 + 3 = 31716.
            int hashCode = (this.result.hashCode() + (this.environment.hashCode() * 31)) * 31;
            String str = this.overriddenAccountName;
            return this.analyticsFromValue.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
        }
    }

    public SaveAccountUseCase(CoroutineDispatchers coroutineDispatchers, AccountsSaver accountsSaver, DatabaseHelper databaseHelper, EventReporter2 eventReporter) {
        super(coroutineDispatchers.getIo());
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(accountsSaver, "accountsSaver");
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        this.accountsSaver = accountsSaver;
        this.databaseHelper = databaseHelper;
        this.eventReporter = eventReporter;
    }

    @Override
    public final Object execute(Params o, Continuation continuation) {
        ModernAccount account;
        Params params = (Params) o;
        // The overridden name is passed through unchanged and is null whenever Params came from
        // its constructor.
        ModernAccount newAccount = ModernAccount.create(params.environment, params.result.userInfo, params.result.masterToken, params.overriddenAccountName);
        // The later steps use the account returned by the saver rather than newAccount. As a
        // result, the uid that is reported and the uid the client token is stored under both come
        // from what the saver returned.
        ModernAccount account2 = this.accountsSaver.save(newAccount, params.analyticsFromValue.getValue(), true);
        this.eventReporter.reportAccountSaved(params.analyticsFromValue, account2.getUid().value);
        ClientToken token = params.result.clientToken;
        // The client token is optional in the response. When it is absent, only the account and
        // its master token are saved. When it is present, it is written after the account save and
        // is keyed by the saved account's uid.
        if (token != null) {
            this.databaseHelper.saveClientToken(account2.getUid(), token);
        }
        account = account2;
        return account;
    }

}
