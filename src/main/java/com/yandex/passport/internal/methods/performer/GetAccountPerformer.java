/*
 * Logs in and returns the resulting account: perform reads a login string and an environment from
 * the method, calls the login controller with the get-account-by-login analytics source and
 * converts the ModernAccount it returns into a public account.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.methods.PassportMethod;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetAccountPerformer implements Performer {
    public final LoginController loginController;

    public GetAccountPerformer(LoginController loginController) {
        Intrinsics.checkNotNullParameter(loginController, "loginController");
        this.loginController = loginController;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod passportMethod) {
        Object result;
        PassportMethod.AuthorizeByRawJsonMethod getAccountMethod = (PassportMethod.AuthorizeByRawJsonMethod) passportMethod;
        Intrinsics.checkNotNullParameter(getAccountMethod, "method");
        try {
            LoginController controller = this.loginController;
            // The value of rawJsonArg is used directly as the login string; this method does no
            // parsing of it.
            String login = (String) getAccountMethod.rawJsonArg.value;
            Environment environment = getAccountMethod.environmentArg.value;
            AnalyticsFromValue.AnalyticsKey analyticsKey = AnalyticsFromValue.ANALYTICS_KEY;
            result = ((ModernAccount) controller.login(environment, login, AnalyticsFromValue.GET_ACCOUNT_BY_LOGIN)).toPassportAccount();
        } catch (Throwable throwable) {
            // Any failure, including a ClassCastException when the controller returns something
            // other than a ModernAccount, comes back as a Kotlin Result failure value instead of
            // being thrown.
            result = ResultKt.createFailure(throwable);
        }
        return result;
    }
}
