/*
 * Defines the deeplink scope tree: a root with no parent and six leaves directly beneath it, each
 * reached through a shared INSTANCE. ReportScope.toString prefixes each leaf with deeplink and a
 * dot, so LaunchBrowserScope.INSTANCE prints as deeplink.launch_browser. None of the leaves nest
 * further.
 */
package com.yandex.passport.internal.report;

public final class DeeplinkScope extends ReportScope {
    public static final DeeplinkScope INSTANCE = new DeeplinkScope();

    public DeeplinkScope() {
        super((ReportScope) null, "deeplink");
    }

    public static final class AccountSelectionCancelledScope extends ReportScope {
        public static final AccountSelectionCancelledScope INSTANCE = new AccountSelectionCancelledScope();

        public AccountSelectionCancelledScope() {
            // Cancelled and started selection are separate leaves,
            // deeplink.account_selection_cancelled and deeplink.account_selection_started, so each
            // is reported under its own event name.
            super(DeeplinkScope.INSTANCE, "account_selection_cancelled");
        }
    }

    public static final class AccountSelectionStartedScope extends ReportScope {
        public static final AccountSelectionStartedScope INSTANCE = new AccountSelectionStartedScope();

        public AccountSelectionStartedScope() {
            super(DeeplinkScope.INSTANCE, "account_selection_started");
        }
    }

    public static final class DeeplinkOnCreateScope extends ReportScope {
        public static final DeeplinkOnCreateScope INSTANCE = new DeeplinkOnCreateScope();

        public DeeplinkOnCreateScope() {
            // Prints as deeplink.on_create, which stays distinct from bouncer.activity.on_create
            // because the parent chain differs.
            super(DeeplinkScope.INSTANCE, "on_create");
        }
    }

    public static final class DeeplinkResultScope extends ReportScope {
        public static final DeeplinkResultScope INSTANCE = new DeeplinkResultScope();

        public DeeplinkResultScope() {
            super(DeeplinkScope.INSTANCE, "result");
        }
    }

    public static final class LaunchBrowserScope extends ReportScope {
        public static final LaunchBrowserScope INSTANCE = new LaunchBrowserScope();

        public LaunchBrowserScope() {
            super(DeeplinkScope.INSTANCE, "launch_browser");
        }
    }

    public static final class StartLinkHandlingScope extends ReportScope {
        public static final StartLinkHandlingScope INSTANCE = new StartLinkHandlingScope();

        public StartLinkHandlingScope() {
            super(DeeplinkScope.INSTANCE, "start_link_handling");
        }
    }
}
