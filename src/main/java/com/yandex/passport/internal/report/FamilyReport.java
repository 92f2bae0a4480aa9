/*
 * Builds a fixed tree of report scopes: the root "family" scope, a "challenge" scope nested inside
 * it, and five scopes nested inside "challenge". Each class keeps one shared INSTANCE, created in
 * its static initializer. Each constructor passes ReportScope the INSTANCE of the class that
 * encloses it, together with its own name. A leaf's constructor reads ChallengeReport.INSTANCE,
 * and ChallengeReport's constructor reads FamilyReport.INSTANCE, so the first use of any leaf
 * initializes the chain from the root down.
 */
package com.yandex.passport.internal.report;

public final class FamilyReport extends ReportScope {
    /**
     * Shared root scope. The constructors stay public, so new calls can still build separate
     * objects, but the nested scopes link only to this one.
     */
    public static final FamilyReport INSTANCE;

    public static final class ChallengeReport extends ReportScope {
        public static final ChallengeReport INSTANCE;

        public static final class CheckAgainFailedReport extends ReportScope {
            public static final CheckAgainFailedReport INSTANCE;

            static {
                CheckAgainFailedReport checkAgainFailedReport = new CheckAgainFailedReport();
                INSTANCE = checkAgainFailedReport;
            }

            public CheckAgainFailedReport() {
                // Reading ChallengeReport.INSTANCE here makes the JVM initialize that class, and
                // through it FamilyReport, before this object is built. The other four leaf
                // constructors follow the same pattern.
                super(ChallengeReport.INSTANCE, "check_again_failed");
            }
        }

        public static final class CheckStateReport extends ReportScope {
            public static final CheckStateReport INSTANCE;

            static {
                CheckStateReport checkStateReport = new CheckStateReport();
                INSTANCE = checkStateReport;
            }

            public CheckStateReport() {
                super(ChallengeReport.INSTANCE, "check_state");
            }
        }

        public static final class ErrorReport extends ReportScope {
            public static final ErrorReport INSTANCE;

            static {
                ErrorReport errorReport = new ErrorReport();
                INSTANCE = errorReport;
            }

            public ErrorReport() {
                super(ChallengeReport.INSTANCE, "error");
            }
        }

        public static final class ShownReport extends ReportScope {
            public static final ShownReport INSTANCE;

            static {
                ShownReport shownReport = new ShownReport();
                INSTANCE = shownReport;
            }

            public ShownReport() {
                super(ChallengeReport.INSTANCE, "shown");
            }
        }

        public static final class WebFinishedReport extends ReportScope {
            public static final WebFinishedReport INSTANCE;

            static {
                WebFinishedReport webFinishedReport = new WebFinishedReport();
                INSTANCE = webFinishedReport;
            }

            public WebFinishedReport() {
                super(ChallengeReport.INSTANCE, "web_finished");
            }
        }

        static {
            ChallengeReport challengeReport = new ChallengeReport();
            INSTANCE = challengeReport;
        }

        public ChallengeReport() {
            // Passing FamilyReport.INSTANCE ties the challenge scope to the shared root rather
            // than to a fresh object.
            super(FamilyReport.INSTANCE, "challenge");
        }
    }

    static {
        FamilyReport familyReport = new FamilyReport();
        INSTANCE = familyReport;
    }

    public FamilyReport() {
        // Null marks this as the top scope: no enclosing scope is passed ahead of "family".
        super(null, "family");
    }
}
