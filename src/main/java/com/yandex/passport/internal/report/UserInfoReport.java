/*
 * Defines the "user_info" root report scope and one nested "limit_exceeded" scope, each a single
 * shared INSTANCE. The nested constructor passes UserInfoReport.INSTANCE, so its first use
 * initializes the root first.
 */
package com.yandex.passport.internal.report;

public final class UserInfoReport extends ReportScope {
    public static final UserInfoReport INSTANCE;

    public static final class LimitExceededReport extends ReportScope {
        public static final LimitExceededReport INSTANCE;

        static {
            LimitExceededReport limitExceededReport = new LimitExceededReport();
            INSTANCE = limitExceededReport;
        }

        public LimitExceededReport() {
            super(UserInfoReport.INSTANCE, "limit_exceeded");
        }
    }

    static {
        UserInfoReport userInfoReport = new UserInfoReport();
        INSTANCE = userInfoReport;
    }

    public UserInfoReport() {
        super(null, "user_info");
    }
}
