/*
 * Defines the account_upgrade tree of report scopes. It has a root with no parent and three
 * branches, relevance_check, status and upgrade, and each branch has its own leaves. Every class
 * keeps one shared INSTANCE, built by passing the parent's INSTANCE and a segment name to
 * ReportScope. ReportScope.toString joins that chain with dots, so StatusRequestScope.INSTANCE
 * prints as account_upgrade.status.request. A nested class is initialized on first use, and
 * building its INSTANCE reads the enclosing class's INSTANCE, which initializes that class first,
 * so the parent reference is never null.
 */
package com.yandex.passport.internal.report;

public final class AccountUpgradeScope extends ReportScope {
    /**
     * Root of the tree: the null parent makes toString return account_upgrade alone.
     */
    public static final AccountUpgradeScope INSTANCE = new AccountUpgradeScope();

    /**
     * ReportScope defines no equals, so an object built here instead of taken from INSTANCE is a
     * separate instance that only prints the same.
     */
    public AccountUpgradeScope() {
        super((ReportScope) null, "account_upgrade");
    }

    public static final class RelevanceCheckScope extends ReportScope {
        public static final RelevanceCheckScope INSTANCE = new RelevanceCheckScope();

        public RelevanceCheckScope() {
            // Branch printed as account_upgrade.relevance_check, with leaves relevant and
            // not_relevant.
            super(AccountUpgradeScope.INSTANCE, "relevance_check");
        }

        public static final class NotRelevantScope extends ReportScope {
            public static final NotRelevantScope INSTANCE = new NotRelevantScope();

            public NotRelevantScope() {
                super(RelevanceCheckScope.INSTANCE, "not_relevant");
            }
        }

        public static final class RelevantScope extends ReportScope {
            public static final RelevantScope INSTANCE = new RelevantScope();

            public RelevantScope() {
                super(RelevanceCheckScope.INSTANCE, "relevant");
            }
        }
    }

    public static final class StatusScope extends ReportScope {
        public static final StatusScope INSTANCE = new StatusScope();

        public StatusScope() {
            // Branch account_upgrade.status, with leaves actualize and request.
            super(AccountUpgradeScope.INSTANCE, "status");
        }

        public static final class StatusActualizeScope extends ReportScope {
            public static final StatusActualizeScope INSTANCE = new StatusActualizeScope();

            public StatusActualizeScope() {
                super(StatusScope.INSTANCE, "actualize");
            }
        }

        public static final class StatusRequestScope extends ReportScope {
            public static final StatusRequestScope INSTANCE = new StatusRequestScope();

            public StatusRequestScope() {
                super(StatusScope.INSTANCE, "request");
            }
        }
    }

    public static final class UpgradeScope extends ReportScope {
        public static final UpgradeScope INSTANCE = new UpgradeScope();

        public UpgradeScope() {
            // Branch account_upgrade.upgrade, with leaves inited_by_host, skip and url;
            // UpgradeUrlScope prints as account_upgrade.upgrade.url.
            super(AccountUpgradeScope.INSTANCE, "upgrade");
        }

        public static final class InitedByHostScope extends ReportScope {
            public static final InitedByHostScope INSTANCE = new InitedByHostScope();

            public InitedByHostScope() {
                super(UpgradeScope.INSTANCE, "inited_by_host");
            }
        }

        public static final class SkipScope extends ReportScope {
            public static final SkipScope INSTANCE = new SkipScope();

            public SkipScope() {
                super(UpgradeScope.INSTANCE, "skip");
            }
        }

        public static final class UpgradeUrlScope extends ReportScope {
            public static final UpgradeUrlScope INSTANCE = new UpgradeUrlScope();

            public UpgradeUrlScope() {
                super(UpgradeScope.INSTANCE, "url");
            }
        }
    }
}
