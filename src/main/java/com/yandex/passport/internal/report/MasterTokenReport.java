/*
 * Defines the "master_token" scope as a shared root INSTANCE with two nested scopes,
 * "token_dropped" and "token_revoked". Each nested scope is a single INSTANCE that passes
 * MasterTokenReport.INSTANCE and its own name to ReportScope, so using either one first
 * initializes the root.
 */
package com.yandex.passport.internal.report;

public final class MasterTokenReport extends ReportScope {
    public static final MasterTokenReport INSTANCE;

    public static final class TokenDroppedReport extends ReportScope {
        public static final TokenDroppedReport INSTANCE;

        static {
            TokenDroppedReport tokenDroppedReport = new TokenDroppedReport();
            INSTANCE = tokenDroppedReport;
        }

        public TokenDroppedReport() {
            super(MasterTokenReport.INSTANCE, "token_dropped");
        }
    }

    public static final class TokenRevokedReport extends ReportScope {
        public static final TokenRevokedReport INSTANCE;

        static {
            TokenRevokedReport tokenRevokedReport = new TokenRevokedReport();
            INSTANCE = tokenRevokedReport;
        }

        public TokenRevokedReport() {
            super(MasterTokenReport.INSTANCE, "token_revoked");
        }
    }

    static {
        MasterTokenReport masterTokenReport = new MasterTokenReport();
        INSTANCE = masterTokenReport;
    }

    public MasterTokenReport() {
        // Null is passed where the nested scopes pass their enclosing INSTANCE, which makes this
        // the top of the chain.
        super(null, "master_token");
    }
}
