/*
 * Declares the "push_subscription" report scope and six nested scopes. Every class holds one
 * shared INSTANCE built in its static initializer. Every nested constructor passes
 * PushSubscriptionReport.INSTANCE plus its own name to ReportScope. The JVM treats the nested
 * classes as separate classes, so each is initialized only on first use, and that first use
 * triggers the root's initialization before the nested object is created.
 */
package com.yandex.passport.internal.report;

public final class PushSubscriptionReport extends ReportScope {
    /**
     * Root instance shared by all six nested scopes. The public constructor allows other
     * instances, but only this one is linked from the nested scopes.
     */
    public static final PushSubscriptionReport INSTANCE;

    public static final class GetTokenErrorReport extends ReportScope {
        public static final GetTokenErrorReport INSTANCE;

        static {
            GetTokenErrorReport getTokenErrorReport = new GetTokenErrorReport();
            INSTANCE = getTokenErrorReport;
        }

        public GetTokenErrorReport() {
            // Reading the enclosing INSTANCE here is what triggers the root's static initializer
            // when this nested class is used first. The other five constructors follow the same
            // pattern.
            super(PushSubscriptionReport.INSTANCE, "get_token_error");
        }
    }

    public static final class NotificationCreateReport extends ReportScope {
        public static final NotificationCreateReport INSTANCE;

        static {
            NotificationCreateReport notificationCreateReport = new NotificationCreateReport();
            INSTANCE = notificationCreateReport;
        }

        public NotificationCreateReport() {
            super(PushSubscriptionReport.INSTANCE, "notification_create");
        }
    }

    public static final class NotificationDismissReport extends ReportScope {
        public static final NotificationDismissReport INSTANCE;

        static {
            NotificationDismissReport notificationDismissReport = new NotificationDismissReport();
            INSTANCE = notificationDismissReport;
        }

        public NotificationDismissReport() {
            super(PushSubscriptionReport.INSTANCE, "notification_dismiss");
        }
    }

    public static final class PermissionCheckReport extends ReportScope {
        public static final PermissionCheckReport INSTANCE;

        static {
            PermissionCheckReport permissionCheckReport = new PermissionCheckReport();
            INSTANCE = permissionCheckReport;
        }

        public PermissionCheckReport() {
            super(PushSubscriptionReport.INSTANCE, "permission_check");
        }
    }

    public static final class SubscribeSendReport extends ReportScope {
        public static final SubscribeSendReport INSTANCE;

        static {
            SubscribeSendReport subscribeSendReport = new SubscribeSendReport();
            INSTANCE = subscribeSendReport;
        }

        public SubscribeSendReport() {
            super(PushSubscriptionReport.INSTANCE, "subscribe_send");
        }
    }

    public static final class UnsubscribeSendReport extends ReportScope {
        public static final UnsubscribeSendReport INSTANCE;

        static {
            UnsubscribeSendReport unsubscribeSendReport = new UnsubscribeSendReport();
            INSTANCE = unsubscribeSendReport;
        }

        public UnsubscribeSendReport() {
            super(PushSubscriptionReport.INSTANCE, "unsubscribe_send");
        }
    }

    static {
        PushSubscriptionReport pushSubscriptionReport = new PushSubscriptionReport();
        INSTANCE = pushSubscriptionReport;
    }

    public PushSubscriptionReport() {
        // A null first argument leaves this scope with nothing in front of it, unlike the nested
        // scopes.
        super(null, "push_subscription");
    }
}
