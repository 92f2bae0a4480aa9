/*
 * Defines the fixed set of analytics event names that callers hand to a tracker. Every event class
 * extends BaseEvent, which stores one final name string and returns it from toString. Most
 * subclass constructors put their own dotted prefix in front of the argument, and most subclasses
 * create their shared instances in a static block. That block runs the first time that nested
 * class is initialized, not when AnalyticsEvent is. The instances hold only that string, and it
 * never changes after construction.
 */
package com.yandex.passport.internal.analytics;

import androidx.annotation.NonNull;

/**
 * Acts only as a namespace: it declares no instance members, and genericError is its one static
 * field. Nested static classes are initialized on their own, so reading SyncEvent.syncFailed runs
 * only SyncEvent's static block. It does not create the events of any other nested class, and it
 * does not create genericError.
 */
public final class AnalyticsEvent {

    /**
     * Created when AnalyticsEvent itself is initialized. Its name is the bare string "error" with
     * nothing after it, so it never equals a name built by ErrorEvent, which always starts with
     * "error.".
     */
    public static final GenericErrorEvent genericError = new GenericErrorEvent();

    /**
     * Root of every event class here. It holds only the name and overrides neither equals nor
     * hashCode, so two events built from the same suffix are separate objects. When an event may
     * have been built outside the static blocks, compare eventName rather than references.
     */
    public abstract static class BaseEvent {

        /**
         * The complete reported name with its prefix, for example "sync.account_refreshed". It is
         * public and final and is set once in the constructor, so an event's name cannot change
         * after it is built.
         */
        public final String eventName;

        /**
         * Subclasses pass the name with their prefix already added, so the value stored here is
         * the full event name, not just the suffix.
         */
        public BaseEvent(@NonNull String event) {
            this.eventName = event;
        }

        /**
         * Declared final so no event class can change what it prints. Any code that turns an event
         * into text, such as string concatenation or logging, gets exactly eventName.
         */
        @Override
        public final String toString() {
            return eventName;
        }
    }

    /**
     * Error events whose names start with "error.". For example, new ErrorEvent("dagger_init") has
     * the name "error.dagger_init". The static fields are blank finals that the static block fills
     * in. Java requires each blank final to be assigned exactly once there, so a new field
     * compiles only after the block gives it a value.
     */
    public static final class ErrorEvent extends BaseEvent {

        /**
         * Java runs static initializers in source order, so this companion is created before the
         * static block below runs. Its class declares no members.
         */
        public static final ErrorEventCompanion companion = new ErrorEventCompanion();
        public static final ErrorEvent applicationSignatureMismatch;
        public static final ErrorEvent applicationSignatureCheckingError;
        public static final ErrorEvent selfApplicationTrustedLoadError;
        public static final ErrorEvent googleApiClientConnection;
        public static final ErrorEvent daggerInit;
        public static final ErrorEvent releaseAppNotMinified;
        public static final ErrorEvent runtimeConfigValidatorWarning;
        public static final ErrorEvent reloginLegacyAccount;
        public static final ErrorEvent wrongDataInPassportApi;
        public static final ErrorEvent passportJobIntentDequeueError;
        public static final ErrorEvent passportGenericWorkItemCompleteError;
        public static final ErrorEvent showUnknownError;
        public static final ErrorEvent webResourceLoadingError;
        public static final ErrorEvent webNetworkError;
        public static final ErrorEvent showError;
        public static final ErrorEvent throwIfInPassportProcessWarning;
        public static final ErrorEvent backendTemporaryError;
        public static final ErrorEvent revokeTokenFailed;
        public static final ErrorEvent revokeTokenException;

        /**
         * Public, so callers can build their own error events with the same prefix. Such an
         * instance never equals a static field by reference, even when the names match.
         */
        public ErrorEvent(@NonNull String error) {
            // The prefix is joined by plain string concatenation, so a null argument gives
            // "error.null" instead of throwing, and an empty one gives "error.".
            super("error." + error);
        }

        static {
            new ErrorEvent("release_application_with_debug_library");
            // Apart from the discarded instances, the order of these assignments sets only the
            // order of construction. No field depends on another, so lines can be moved as long as
            // each blank final is still assigned exactly once.
            applicationSignatureMismatch = new ErrorEvent("application_signature_mismatch");
            applicationSignatureCheckingError = new ErrorEvent("application_signature_checking_error");
            selfApplicationTrustedLoadError = new ErrorEvent("self_application_trusted_load_application_info_error");
            googleApiClientConnection = new ErrorEvent("google_api_client_connection");
            daggerInit = new ErrorEvent("dagger_init");
            releaseAppNotMinified = new ErrorEvent("release_application_is_not_minified");
            runtimeConfigValidatorWarning = new ErrorEvent("runtime_configuration_validator_warning");
            new ErrorEvent("social_auth");
            reloginLegacyAccount = new ErrorEvent("relogin_legacy_account");
            wrongDataInPassportApi = new ErrorEvent("wrong_data_in_passport_api");
            passportJobIntentDequeueError = new ErrorEvent("passport_job_intent_service_dequeue_work_error");
            passportGenericWorkItemCompleteError = new ErrorEvent("passport_generic_work_item_complete_error");
            showUnknownError = new ErrorEvent("show_unknown_error");
            webResourceLoadingError = new ErrorEvent("web_resource_loading_error");
            webNetworkError = new ErrorEvent("web_network_error");
            showError = new ErrorEvent("show_error");
            throwIfInPassportProcessWarning = new ErrorEvent("throw_if_in_passport_process_warning");
            backendTemporaryError = new ErrorEvent("backend_temporary_error");
            revokeTokenFailed = new ErrorEvent("revoke_token_failed");
            revokeTokenException = new ErrorEvent("revoke_token_exception");
        }

        public static final class ErrorEventCompanion {
        }
    }

    /**
     * Events for the social application bind flow, named "social_application_bind." plus a suffix.
     * EventReporter sends result and browserResult from this class, each with a "status" pair.
     */
    public static final class SocialApplicationBindEvent extends BaseEvent {
        public static final SocialApplicationBindEventCompanion companion = new SocialApplicationBindEventCompanion();
        public static final SocialApplicationBindEvent start;
        public static final SocialApplicationBindEvent permissionDeclined;
        public static final SocialApplicationBindEvent permissionAccepted;
        public static final SocialApplicationBindEvent accountSelected;
        public static final SocialApplicationBindEvent relogined;
        public static final SocialApplicationBindEvent browserResult;
        public static final SocialApplicationBindEvent result;
        public static final SocialApplicationBindEvent error;
        public static final SocialApplicationBindEvent cancelled;

        public SocialApplicationBindEvent(@NonNull String event) {
            // The name is built by concatenation: "result" becomes
            // "social_application_bind.result". Nothing checks the separator, so an argument that
            // starts with a dot would give a double dot.
            super("social_application_bind." + event);
        }

        static {
            // start becomes "social_application_bind.start". Every field in this block has a
            // camel-case name that matches its snake_case suffix, for example permissionDeclined
            // and "permission_declined".
            start = new SocialApplicationBindEvent("start");
            permissionDeclined = new SocialApplicationBindEvent("permission_declined");
            permissionAccepted = new SocialApplicationBindEvent("permission_accepted");
            accountSelected = new SocialApplicationBindEvent("account_selected");
            relogined = new SocialApplicationBindEvent("relogined");
            browserResult = new SocialApplicationBindEvent("browser_result");
            result = new SocialApplicationBindEvent("result");
            error = new SocialApplicationBindEvent("error");
            cancelled = new SocialApplicationBindEvent("cancelled");
        }

        public static final class SocialApplicationBindEventCompanion {
        }
    }

    /**
     * Events named "native_to_browser_auth." plus a suffix, so dialogShown is
     * "native_to_browser_auth.dialog_shown" and checkboxShown is
     * "native_to_browser_auth.checkbox_shown".
     */
    public static final class NativeToBrowserAuthEvent extends BaseEvent {
        public static final NativeToBrowserAuthEventCompanion companion = new NativeToBrowserAuthEventCompanion();
        public static final NativeToBrowserAuthEvent dialogShown;
        public static final NativeToBrowserAuthEvent checkboxShown;
        public static final NativeToBrowserAuthEvent started;
        public static final NativeToBrowserAuthEvent succeeded;
        public static final NativeToBrowserAuthEvent canceled;
        public static final NativeToBrowserAuthEvent failed;

        public NativeToBrowserAuthEvent(@NonNull String event) {
            super("native_to_browser_auth." + event);
        }

        static {
            dialogShown = new NativeToBrowserAuthEvent("dialog_shown");
            checkboxShown = new NativeToBrowserAuthEvent("checkbox_shown");
            started = new NativeToBrowserAuthEvent("started");
            succeeded = new NativeToBrowserAuthEvent("succeeded");
            canceled = new NativeToBrowserAuthEvent("canceled");
            failed = new NativeToBrowserAuthEvent("failed");
        }

        public static final class NativeToBrowserAuthEventCompanion {
        }
    }

    /**
     * Sync events with the prefix "sync.". Here the companion field comes after the blank finals,
     * unlike most classes. Its initializer still runs before the static block because it appears
     * earlier in the source, and the two do not interact, so the order changes nothing.
     */
    public static final class SyncEvent extends BaseEvent {
        public static final SyncEvent syncFailed;

        public static final SyncEvent accountNotFound;
        public static final SyncEvent legacyAccountUpgraded;
        public static final SyncEvent accountRefreshed;
        public static final SyncEvent accountRepaired;
        public static final SyncEvent linkageRefreshed;
        public static final SyncEvent getUpgradeStatusFailed;
        public static final SyncEvent getChildrenFailed;
        public static final SyncEventCompanion companion = new SyncEventCompanion();

        public SyncEvent(@NonNull String event) {
            // The suffix is appended exactly as given: "get_children_failed" becomes
            // "sync.get_children_failed".
            super("sync." + event);
        }

        static {
            // syncFailed becomes "sync.sync_failed". The word "sync" appears twice because the
            // constructor always adds the prefix on top of the argument.
            syncFailed = new SyncEvent("sync_failed");
            accountNotFound = new SyncEvent("account_not_found");
            legacyAccountUpgraded = new SyncEvent("legacy_account_upgraded");
            accountRefreshed = new SyncEvent("account_refreshed");
            accountRepaired = new SyncEvent("account_repaired");
            linkageRefreshed = new SyncEvent("linkage_refreshed");
            getUpgradeStatusFailed = new SyncEvent("get_upgrade_status_failed");
            getChildrenFailed = new SyncEvent("get_children_failed");
        }

        public static final class SyncEventCompanion {
        }
    }

    /**
     * Web card push events with the prefix "web_card_push.". For example, badPayload is
     * "web_card_push.bad_payload".
     */
    public static final class WebCardPushEvent extends BaseEvent {
        public static final WebCardPushEventCompanion companion = new WebCardPushEventCompanion();
        public static final WebCardPushEvent badPayload;

        public WebCardPushEvent(@NonNull String event) {
            super("web_card_push." + event);
        }

        static {
            new WebCardPushEvent("started");
            new WebCardPushEvent("shown");
            new WebCardPushEvent("error");
            badPayload = new WebCardPushEvent("bad_payload");
            new WebCardPushEvent("closed");
            new WebCardPushEvent("success");
        }

        public static final class WebCardPushEventCompanion {
        }
    }

    public static final class CoreEvent extends BaseEvent {

        public static final CoreEventCompanion Companion = new CoreEventCompanion();
        public static final CoreEvent invalidateToken;
        public static final CoreEvent getToken;
        public static final CoreEvent getXToken;
        public static final CoreEvent activation;
        public static final CoreEvent getAuthUrl;
        public static final CoreEvent announcementSent;
        public static final CoreEvent announcementReceived;
        public static final CoreEvent synchronization;
        public static final CoreEvent stashUpdating;
        public static final CoreEvent masterTokenRemoving;
        public static final CoreEvent accountDowngrading;
        public static final CoreEvent legacyExtraDataUidRemoving;
        public static final CoreEvent accountRemoving;
        public static final CoreEvent accountsRestoration;
        public static final CoreEvent invalidAuthenticator;
        public static final CoreEvent accountCorrupted;
        public static final CoreEvent accountsRetrieval;
        public static final CoreEvent accountsRestorationResult;
        public static final CoreEvent accountsCountMismatchAfterRestoration;
        public static final CoreEvent accountsCountMismatchInRetrieve;

        public CoreEvent(String event) {
            super("core." + event);
        }

        static {
            // Field names and suffixes do not always match. invalidateToken is "core.invalidate",
            // and getXToken is "core.get_xtoken". To trace a reported name back to its field,
            // search for the string, not the field name.
            invalidateToken = new CoreEvent("invalidate");
            getToken = new CoreEvent("get_token");
            getXToken = new CoreEvent("get_xtoken");
            new CoreEvent("pin_create");
            new CoreEvent("pin_reset");
            activation = new CoreEvent("activation");
            getAuthUrl = new CoreEvent("get_auth_url");
            new CoreEvent("get_code_by_token");
            announcementSent = new CoreEvent("announcement_sent");
            announcementReceived = new CoreEvent("announcement_received");
            synchronization = new CoreEvent("synchronization");
            stashUpdating = new CoreEvent("stash_updating");
            new CoreEvent("master_token_revoking");
            masterTokenRemoving = new CoreEvent("master_token_removing");
            accountDowngrading = new CoreEvent("account_downgrading");
            legacyExtraDataUidRemoving = new CoreEvent("legacy_extra_data_uid_removing");
            accountRemoving = new CoreEvent("account_removing");
            // accountsRestoration ("core.accounts_restoration") and accountsRestorationResult
            // ("core.accounts_restoration_result") are separate names, not one event with a
            // parameter.
            accountsRestoration = new CoreEvent("accounts_restoration");
            invalidAuthenticator = new CoreEvent("invalid_authenticator");
            accountCorrupted = new CoreEvent("account_corrupted");
            accountsRetrieval = new CoreEvent("accounts_retrieval");
            accountsRestorationResult = new CoreEvent("accounts_restoration_result");
            // Long suffixes are kept word for word; nothing here shortens or checks names. This
            // one is reported in full as "core.accounts_count_mismatch_after_restoration".
            accountsCountMismatchAfterRestoration = new CoreEvent("accounts_count_mismatch_after_restoration");
            accountsCountMismatchInRetrieve = new CoreEvent("accounts_count_mismatch_in_retrieve");
        }

        public static final class CoreEventCompanion {
        }
    }

    /**
     * Events with the prefix "sso.". The constructor parameter is named str, but it behaves like
     * the others, so contentProviderClientError is "sso.content_provider_client_error".
     */
    public static final class SsoEvent extends BaseEvent {
        public static final SsoEventCompanion companion = new SsoEventCompanion();
        public static final SsoEvent contentProviderClientError;
        public static final SsoEvent isTrustedError;
        public static final SsoEvent sendBroadcastInBootstrap;
        public static final SsoEvent sendBroadcastInBackup;
        public static final SsoEvent insertAccountsInBootstrap;
        public static final SsoEvent insertAccountsInBackup;
        public static final SsoEvent syncAccounts;
        public static final SsoEvent giveAccounts;
        public static final SsoEvent fetchAccounts;
        public static final SsoEvent receiveAccounts;
        public static final SsoEvent insertAccountsFailed;
        public static final SsoEvent insertAccountsStart;
        public static final SsoEvent insertAccountsFinish;
        public static final SsoEvent createLastActionAdd;

        public SsoEvent(String str) {
            super("sso." + str);
        }

        static {
            contentProviderClientError = new SsoEvent("content_provider_client_error");
            isTrustedError = new SsoEvent("is_trusted_error");
            // The bootstrap and backup variants are different event names:
            // "sso.send_broadcast_in_bootstrap" and "sso.send_broadcast_in_backup". A count of one
            // does not include the other.
            sendBroadcastInBootstrap = new SsoEvent("send_broadcast_in_bootstrap");
            sendBroadcastInBackup = new SsoEvent("send_broadcast_in_backup");
            insertAccountsInBootstrap = new SsoEvent("insert_accounts_in_bootstrap");
            insertAccountsInBackup = new SsoEvent("insert_accounts_in_backup");
            syncAccounts = new SsoEvent("sync_accounts");
            giveAccounts = new SsoEvent("give_accounts");
            fetchAccounts = new SsoEvent("fetch_accounts");
            receiveAccounts = new SsoEvent("receive_accounts");
            insertAccountsFailed = new SsoEvent("insert_accounts_failed");
            // insertAccountsStart, insertAccountsFinish and insertAccountsFailed all share the
            // stem "sso.insert_accounts_" and differ only in the last word.
            insertAccountsStart = new SsoEvent("insert_accounts_start");
            insertAccountsFinish = new SsoEvent("insert_accounts_finish");
            createLastActionAdd = new SsoEvent("create_last_action_add");
        }

        public static final class SsoEventCompanion {
        }
    }

    /**
     * Authentication events with the prefix "auth.". The nested QrEvent, SmartlockEvent,
     * AutologinEvent and SocialEvent write out their own full prefix, such as "auth.qr.", instead
     * of calling this constructor. Changing this prefix therefore does not change theirs.
     */
    public static final class AuthEvent extends BaseEvent {

        public static final AuthEventCompanion companion = new AuthEventCompanion();
        public static final AuthEvent authSuccess;
        public static final AuthEvent authFail;
        public static final AuthEvent authTry;
        public static final AuthEvent cancel;
        public static final AuthEvent saveModernAccount;
        public static final AuthEvent returnAccount;

        public AuthEvent(String event) {
            super("auth." + event);
        }

        static {
            // authSuccess is "auth.auth_success". cancel here is "auth.cancel", which is a
            // different name from SocialEvent.cancel, "auth.social.cancel".
            authSuccess = new AuthEvent("auth_success");
            cancel = new AuthEvent("cancel");
            new AuthEvent("launch");
            authFail = new AuthEvent("auth_fail");
            authTry = new AuthEvent("auth_try");
            saveModernAccount = new AuthEvent("save_modern_account");
            returnAccount = new AuthEvent("return_account");
        }

        /**
         * Nested in AuthEvent only for grouping. It extends BaseEvent directly, so a QrEvent is
         * not an AuthEvent, and an instanceof AuthEvent check does not match it.
         */
        public static final class QrEvent extends BaseEvent {
            public static final QrEventCompanion companion = new QrEventCompanion();
            public static final QrEvent gotCookie;
            public static final QrEvent succeeded;
            public static final QrEvent errorCookie;
            public static final QrEvent userCanceled;

            public QrEvent(String event) {
                // The prefix is written out in full, so gotCookie becomes "auth.qr.got_cookie" and
                // userCanceled becomes "auth.qr.user_canceled".
                super("auth.qr." + event);
            }

            static {
                gotCookie = new QrEvent("got_cookie");
                succeeded = new QrEvent("succeeded");
                errorCookie = new QrEvent("error_cookie");
                userCanceled = new QrEvent("user_canceled");
            }

            public static final class QrEventCompanion {
            }
        }

        /**
         * Extends BaseEvent directly with the written-out prefix "auth.smartlock.", so importTry
         * is "auth.smartlock.import_try" and deleteFailed is "auth.smartlock.delete_failed".
         */
        public static final class SmartlockEvent extends BaseEvent {

            public static final SmartlockEventCompanion companion = new SmartlockEventCompanion();
            public static final SmartlockEvent importTry;
            public static final SmartlockEvent importError;
            public static final SmartlockEvent importSuccess;
            public static final SmartlockEvent saveSuccess;
            public static final SmartlockEvent saveFail;
            public static final SmartlockEvent deleteSuccess;
            public static final SmartlockEvent deleteFailed;

            public SmartlockEvent(String event) {
                super("auth.smartlock." + event);
            }

            static {
                importTry = new SmartlockEvent("import_try");
                importError = new SmartlockEvent("import_error");
                importSuccess = new SmartlockEvent("import_success");
                saveSuccess = new SmartlockEvent("save_success");
                saveFail = new SmartlockEvent("save_fail");
                deleteSuccess = new SmartlockEvent("delete_success");
                deleteFailed = new SmartlockEvent("delete_failed");
            }

            public static final class SmartlockEventCompanion {
            }
        }

        /**
         * Autologin events with the prefix "auth.autologin.". Like the other nested auth classes,
         * it is initialized apart from AuthEvent, so reading one of its fields does not create the
         * AuthEvent instances.
         */
        public static final class AutologinEvent extends BaseEvent {

            public static final AutologinEventCompanion companion = new AutologinEventCompanion();
            public static final AutologinEvent finish;
            public static final AutologinEvent showToast;
            public static final AutologinEvent failedWithSmartlock;
            public static final AutologinEvent smartlockConnectFailed;
            public static final AutologinEvent retryShow;
            public static final AutologinEvent retryClick;
            public static final AutologinEvent retryError;
            public static final AutologinEvent retrySuccess;
            public static final AutologinEvent callDurationWithSmartlock;

            public AutologinEvent(String event) {
                super("auth.autologin." + event);
            }

            static {
                finish = new AutologinEvent("finish");
                showToast = new AutologinEvent("show_toast");
                failedWithSmartlock = new AutologinEvent("failed_with_smartlock");
                smartlockConnectFailed = new AutologinEvent("smartlock_connect_failed");
                retryShow = new AutologinEvent("retry_show");
                retryClick = new AutologinEvent("retry_click");
                retryError = new AutologinEvent("retry_error");
                retrySuccess = new AutologinEvent("retry_success");
                // Becomes "auth.autologin.call_duration_with_smartlock". The name holds only text;
                // any numbers reported with it have to travel as separate values.
                callDurationWithSmartlock = new AutologinEvent("call_duration_with_smartlock");
            }

            public static final class AutologinEventCompanion {
            }
        }

        /**
         * Social login events with the prefix "auth.social.". It contains GimapEvent, whose names
         * add one more segment.
         */
        public static final class SocialEvent extends BaseEvent {

            public static final SocialEventCompanion companion = new SocialEventCompanion();
            public static final SocialEvent cancel;
            public static final SocialEvent success;
            public static final SocialEvent failed;
            public static final SocialEvent showActivity;
            public static final SocialEvent activityResult;
            public static final SocialEvent nativeFailure;
            public static final SocialEvent nativeCancel;
            public static final SocialEvent nativeNotSupported;

            public SocialEvent(String event) {
                super("auth.social." + event);
            }

            static {
                cancel = new SocialEvent("cancel");
                success = new SocialEvent("success");
                failed = new SocialEvent("failed");
                showActivity = new SocialEvent("show_activity");
                activityResult = new SocialEvent("activity_result");
                nativeFailure = new SocialEvent("native_failure");
                nativeCancel = new SocialEvent("native_cancel");
                nativeNotSupported = new SocialEvent("native_not_supported");
            }

            public static final class SocialEventCompanion {

            }

            /**
             * Nested three levels deep, yet still a direct BaseEvent subclass. Its constructor
             * writes out the full prefix "auth.social.gimap.", so show becomes
             * "auth.social.gimap.show".
             */
            public static final class GimapEvent extends BaseEvent {

                public static final GimapEventCompanion companion = new GimapEventCompanion();
                public static final GimapEvent show;
                public static final GimapEvent cancel;
                public static final GimapEvent success;
                public static final GimapEvent failed;
                public static final GimapEvent gimapError;
                public static final GimapEvent restoreFromTrackError;
                public static final GimapEvent cancelToAnotherProvider;

                public GimapEvent(String event) {
                    super("auth.social.gimap." + event);
                }

                static {
                    show = new GimapEvent("show");
                    cancel = new GimapEvent("cancel");
                    success = new GimapEvent("success");
                    failed = new GimapEvent("failed");
                    gimapError = new GimapEvent("gimap_error");
                    // restoreFromTrackError gives "auth.social.gimap.restore_from_track_error".
                    // cancel and cancelToAnotherProvider are different names:
                    // "auth.social.gimap.cancel" and
                    // "auth.social.gimap.cancel_to_another_provider".
                    restoreFromTrackError = new GimapEvent("restore_from_track_error");
                    cancelToAnotherProvider = new GimapEvent("cancel_to_another_provider");
                }

                public static final class GimapEventCompanion {
                }
            }
        }

        public static final class AuthEventCompanion {
        }
    }

    /**
     * Payment authentication events with the prefix "payment_auth.". nativeOpen and webOpen become
     * "payment_auth.native_open" and "payment_auth.web_open".
     */
    public static final class PaymentAuthEvent extends BaseEvent {

        public static final PaymentAuthEventCompanion companion = new PaymentAuthEventCompanion();
        public static final PaymentAuthEvent required;
        public static final PaymentAuthEvent nativeOpen;
        public static final PaymentAuthEvent webOpen;
        public static final PaymentAuthEvent success;

        public PaymentAuthEvent(String event) {
            super("payment_auth." + event);
        }

        static {
            required = new PaymentAuthEvent("required");
            nativeOpen = new PaymentAuthEvent("native_open");
            webOpen = new PaymentAuthEvent("web_open");
            success = new PaymentAuthEvent("success");
        }

        public static final class PaymentAuthEventCompanion {
        }
    }

    /**
     * Events with the prefix "account_not_authorized.". For example, openRelogin is
     * "account_not_authorized.open_relogin".
     */
    public static final class AccountNotAuthorizedEvent extends BaseEvent {

        public static final AccountNotAuthorizedEventCompanion companion = new AccountNotAuthorizedEventCompanion();
        public static final AccountNotAuthorizedEvent show;
        public static final AccountNotAuthorizedEvent dismiss;
        public static final AccountNotAuthorizedEvent openRelogin;

        public AccountNotAuthorizedEvent(String event) {
            super("account_not_authorized." + event);
        }

        static {
            show = new AccountNotAuthorizedEvent("show");
            dismiss = new AccountNotAuthorizedEvent("dismiss");
            openRelogin = new AccountNotAuthorizedEvent("open_relogin");
        }

        public static final class AccountNotAuthorizedEventCompanion {
        }
    }

    /**
     * Phone binding events with the prefix "bind_phone.". Like CoreEvent, it spells its companion
     * field Companion.
     */
    public static final class BindPhoneEvent extends BaseEvent {

        public static final BindPhoneEventCompanion Companion = new BindPhoneEventCompanion();
        public static final BindPhoneEvent numberNext;
        public static final BindPhoneEvent numberError;

        public BindPhoneEvent(String event) {
            super("bind_phone." + event);
        }

        static {
            new BindPhoneEvent("number_start");
            // numberNext becomes "bind_phone.number_next", and numberError becomes
            // "bind_phone.number_error".
            numberNext = new BindPhoneEvent("number_next");
            numberError = new BindPhoneEvent("number_error");
            new BindPhoneEvent("sms_start");
            new BindPhoneEvent("sms_next");
            new BindPhoneEvent("sms_error");
            new BindPhoneEvent("sms_resend");
            new BindPhoneEvent("success");
        }

        public static final class BindPhoneEventCompanion {
        }
    }

    /**
     * Events with the prefix "linkage.". checkForLinkage gives "linkage.check_for_linkage", and
     * methodLink gives "linkage.method_link".
     */
    public static final class LinkageEvent extends BaseEvent {

        public static final LinkageEventCompanion companion = new LinkageEventCompanion();
        public static final LinkageEvent checkForLinkage;
        public static final LinkageEvent methodLink;

        public LinkageEvent(String event) {
            super("linkage." + event);
        }

        static {
            checkForLinkage = new LinkageEvent("check_for_linkage");
            methodLink = new LinkageEvent("method_link");
            new LinkageEvent("method_cancel");
        }

        public static final class LinkageEventCompanion {
        }
    }

    /**
     * Events with the prefix "secure_push.". changePassButton and changePassError are
     * "secure_push.change_pass_button" and "secure_push.change_pass_error".
     */
    public static final class SecurePushEvent extends BaseEvent {

        public static final SecurePushEventCompanion companion = new SecurePushEventCompanion();
        public static final SecurePushEvent getPush;
        public static final SecurePushEvent showDialog;
        public static final SecurePushEvent okButton;
        public static final SecurePushEvent changePassButton;
        public static final SecurePushEvent changePassError;

        public SecurePushEvent(String event) {
            super("secure_push." + event);
        }

        static {
            getPush = new SecurePushEvent("get_push");
            showDialog = new SecurePushEvent("show_dialog");
            okButton = new SecurePushEvent("ok_button");
            changePassButton = new SecurePushEvent("change_pass_button");
            changePassError = new SecurePushEvent("change_pass_error");
        }

        public static final class SecurePushEventCompanion {
        }
    }

    /**
     * Events with the prefix "send_auth_to_track.". request gives "send_auth_to_track.request".
     */
    public static final class SendAuthToTrackEvent extends BaseEvent {

        public static final SendAuthToTrackEventCompanion companion = new SendAuthToTrackEventCompanion();
        public static final SendAuthToTrackEvent request;

        public SendAuthToTrackEvent(String event) {
            super("send_auth_to_track." + event);
        }

        static {
            new SendAuthToTrackEvent("error");
            new SendAuthToTrackEvent("success");
            request = new SendAuthToTrackEvent("request");
        }

        public static final class SendAuthToTrackEventCompanion {

        }
    }

    /**
     * The prefix is "loginsdk." with no underscore, so showScopes is "loginsdk.show_scopes". Names
     * must be matched exactly as written.
     */
    public static final class LoginSdkEvent extends BaseEvent {

        public static final LoginSdkEventCompanion companion = new LoginSdkEventCompanion();
        public static final LoginSdkEvent accept;
        public static final LoginSdkEvent decline;
        public static final LoginSdkEvent showScopes;
        public static final LoginSdkEvent error;

        public LoginSdkEvent(String event) {
            super("loginsdk." + event);
        }

        static {
            accept = new LoginSdkEvent("accept");
            decline = new LoginSdkEvent("decline");
            showScopes = new LoginSdkEvent("show_scopes");
            error = new LoginSdkEvent("error");
        }

        public static final class LoginSdkEventCompanion {

        }
    }

    /**
     * Diagnostic events with the prefix "diagnostic.". Its companion field is spelled Companion,
     * and unlike the other companion classes, that class declares an explicit empty constructor.
     */
    public static final class DiagnosticEvent extends BaseEvent {

        public static final DiagnosticEventCompanion Companion = new DiagnosticEventCompanion();
        public static final DiagnosticEvent smsScreenClose;
        public static final DiagnosticEvent smartlockResultNull;
        public static final DiagnosticEvent socialRegPortalAccount;
        public static final DiagnosticEvent showFragmentNpe;
        public static final DiagnosticEvent authenticatorNull;
        public static final DiagnosticEvent authenticatorFixed;
        public static final DiagnosticEvent authenticatorNotFixed;
        public static final DiagnosticEvent accountUpdatedInsteadOfAdd;
        public static final DiagnosticEvent accountFailedToAdd;
        public static final DiagnosticEvent accountRecreated;
        public static final DiagnosticEvent accountFailedToRecreateOnDelete;
        public static final DiagnosticEvent accountFailedToRecreateOnAdd;
        public static final DiagnosticEvent accountCreatedWithSyntheticName;
        public static final DiagnosticEvent domikActivityExtrasNull;
        public static final DiagnosticEvent sendAllCookiesForMasterToken;
        public static final DiagnosticEvent legacyDatabaseAccess;
        public static final DiagnosticEvent masterTokenUpdate;
        public static final DiagnosticEvent masterTokenDecryptError;

        public DiagnosticEvent(String event) {
            super("diagnostic." + event);
        }

        static {
            // smsScreenClose is "diagnostic.sms_screen_close". The other fields in this block
            // follow the same rule of prefix plus snake_case suffix.
            smsScreenClose = new DiagnosticEvent("sms_screen_close");
            smartlockResultNull = new DiagnosticEvent("smartlock_result_null");
            socialRegPortalAccount = new DiagnosticEvent("social_reg_portal_account");
            showFragmentNpe = new DiagnosticEvent("show_fragment_npe");
            authenticatorNull = new DiagnosticEvent("authenticator_null");
            authenticatorFixed = new DiagnosticEvent("authenticator_fixed");
            authenticatorNotFixed = new DiagnosticEvent("authenticator_not_fixed");
            accountUpdatedInsteadOfAdd = new DiagnosticEvent("account_updated_instead_of_add");
            accountFailedToAdd = new DiagnosticEvent("account_failed_to_add");
            accountRecreated = new DiagnosticEvent("account_recreated");
            accountFailedToRecreateOnDelete = new DiagnosticEvent("account_failed_to_recreate_on_delete");
            accountFailedToRecreateOnAdd = new DiagnosticEvent("account_failed_to_recreate_on_add");
            accountCreatedWithSyntheticName = new DiagnosticEvent("account_created_with_synthetic_name");
            domikActivityExtrasNull = new DiagnosticEvent("domik_activity_extras_null");
            new DiagnosticEvent("send_session_id_only_for_master_token");
            // sendAllCookiesForMasterToken gives "diagnostic.send_all_cookies_for_master_token".
            sendAllCookiesForMasterToken = new DiagnosticEvent("send_all_cookies_for_master_token");
            new DiagnosticEvent("send_cookies_session_id_for_master_token");
            legacyDatabaseAccess = new DiagnosticEvent("legacy_database_access");
            masterTokenUpdate = new DiagnosticEvent("master_token_update");
            masterTokenDecryptError = new DiagnosticEvent("master_token_decrypt_error");
        }

        public static final class DiagnosticEventCompanion {
            public DiagnosticEventCompanion() {
            }
        }
    }

    /**
     * Its constructor takes no argument and passes the fixed name "AM_System AM info v4". This is
     * the only name here that contains spaces, and it follows none of the dotted prefix rules.
     */
    public static final class AmSystemEvent extends BaseEvent {
        public static final AmSystemEventCompanion companion = new AmSystemEventCompanion();
        public static final AmSystemEvent amSystem;

        public AmSystemEvent() {
            super("AM_System AM info v4");
        }

        static {
            // Every call to this constructor produces the same name, but a second new
            // AmSystemEvent() would not be == to amSystem. Use this shared instance when comparing
            // by reference.
            amSystem = new AmSystemEvent();
        }

        public static final class AmSystemEventCompanion {

        }
    }

    /**
     * Events with the prefix "local.". For example, masterTokenCorrupting is
     * "local.master_token_corrupting" and syncedBySso is "local.synced_by_sso".
     */
    public static final class LocalEvent extends BaseEvent {

        public static final LocalEventCompanion companion = new LocalEventCompanion();
        public static final LocalEvent masterTokenCorrupting;
        public static final LocalEvent syncedBySso;
        public static final LocalEvent providerCallPassportProcess;
        public static final LocalEvent bundleIsNullInCallProviderClient;
        public static final LocalEvent applicationRemoveAccount;

        public LocalEvent(@NonNull String event) {
            super("local." + event);
        }

        static {
            new LocalEvent("request_client_token");
            masterTokenCorrupting = new LocalEvent("master_token_corrupting");
            syncedBySso = new LocalEvent("synced_by_sso");
            providerCallPassportProcess = new LocalEvent("provider_call_passport_process");
            bundleIsNullInCallProviderClient = new LocalEvent("bundle_is_null_in_call_provider_client");
            applicationRemoveAccount = new LocalEvent("application_remove_account");
        }

        public static final class LocalEventCompanion {
        }
    }

    /**
     * Takes no argument and always names itself "carousel.delete_account", so this class has
     * exactly one possible name; deleteAccount is its shared instance.
     */
    public static final class DeleteAccountCarouselEvent extends BaseEvent {

        public static final DeleteAccountCarouselEventCompanion companion = new DeleteAccountCarouselEventCompanion();
        public static final DeleteAccountCarouselEvent deleteAccount;

        public DeleteAccountCarouselEvent() {
            super("carousel.delete_account");
        }

        static {
            deleteAccount = new DeleteAccountCarouselEvent();
        }

        public static final class DeleteAccountCarouselEventCompanion {
        }
    }

    /**
     * Events with the prefix "auth_by_track_id.", with the companion field spelled Companion. For
     * example, start gives "auth_by_track_id.start".
     */
    public static final class AuthByTrackIdEvent extends BaseEvent {

        public static final AuthByTrackIdEventCompanion Companion = new AuthByTrackIdEventCompanion();
        public static final AuthByTrackIdEvent start;
        public static final AuthByTrackIdEvent showAcceptDialog;
        public static final AuthByTrackIdEvent userAccepted;
        public static final AuthByTrackIdEvent showError;
        public static final AuthByTrackIdEvent showFinishRegistration;
        public static final AuthByTrackIdEvent cancelFinishRegistration;
        public static final AuthByTrackIdEvent successFinishRegistration;
        public static final AuthByTrackIdEvent cancel;

        public AuthByTrackIdEvent(String event) {
            super("auth_by_track_id." + event);
        }

        static {
            start = new AuthByTrackIdEvent("start");
            showAcceptDialog = new AuthByTrackIdEvent("show_acept_dialog");
            userAccepted = new AuthByTrackIdEvent("user_accepted");
            showError = new AuthByTrackIdEvent("show_error");
            showFinishRegistration = new AuthByTrackIdEvent("show_finish_registration");
            cancelFinishRegistration = new AuthByTrackIdEvent("cancel_finish_registration");
            successFinishRegistration = new AuthByTrackIdEvent("success_finish_registration");
            cancel = new AuthByTrackIdEvent("cancel");
        }

        public static final class AuthByTrackIdEventCompanion {
        }
    }

    /**
     * Events with the prefix "applink_activity.". start, finish and error become
     * "applink_activity.start", "applink_activity.finish" and "applink_activity.error".
     */
    public static final class AppLinkActivityEvent extends BaseEvent {

        public static final AppLinkActivityEventCompanion companion = new AppLinkActivityEventCompanion();
        public static final AppLinkActivityEvent start;
        public static final AppLinkActivityEvent finish;
        public static final AppLinkActivityEvent error;

        public AppLinkActivityEvent(String event) {
            super("applink_activity." + event);
        }

        static {
            start = new AppLinkActivityEvent("start");
            finish = new AppLinkActivityEvent("finish");
            error = new AppLinkActivityEvent("error");
        }

        public static final class AppLinkActivityEventCompanion {
        }
    }

    /**
     * Events with the prefix "social_binding.". The names differ from the "auth.social." names
     * even where the suffixes match, for example "social_binding.cancel" versus
     * "auth.social.cancel".
     */
    public static final class SocialBindingEvent extends BaseEvent {

        public static final SocialBindingEventCompanion companion = new SocialBindingEventCompanion();
        public static final SocialBindingEvent tryAuth;
        public static final SocialBindingEvent cancel;
        public static final SocialBindingEvent success;
        public static final SocialBindingEvent failed;
        public static final SocialBindingEvent showActivity;
        public static final SocialBindingEvent activityResult;

        public SocialBindingEvent(String event) {
            super("social_binding." + event);
        }

        static {
            // The field tryAuth uses the suffix "try" and gives "social_binding.try", so here the
            // field name does not match the reported string.
            tryAuth = new SocialBindingEvent("try");
            cancel = new SocialBindingEvent("cancel");
            success = new SocialBindingEvent("success");
            failed = new SocialBindingEvent("failed");
            showActivity = new SocialBindingEvent("show_activity");
            activityResult = new SocialBindingEvent("activity_result");
        }

        public static final class SocialBindingEventCompanion {
        }
    }

    /**
     * Events with the prefix "device_auth.". The suffixes themselves contain dots, so every name
     * in this class has three segments.
     */
    public static final class DeviceAuthEvent extends BaseEvent {

        public static final DeviceAuthEventCompanion companion = new DeviceAuthEventCompanion();
        public static final DeviceAuthEvent deviceCodeSuccess;
        public static final DeviceAuthEvent deviceCodeError;
        public static final DeviceAuthEvent submitSuccess;
        public static final DeviceAuthEvent submitError;
        public static final DeviceAuthEvent commitSuccess;
        public static final DeviceAuthEvent commitError;

        public DeviceAuthEvent(String event) {
            super("device_auth." + event);
        }

        static {
            // deviceCodeSuccess is "device_auth.device_code.success". The constructor adds only
            // "device_auth."; the "device_code." part comes from the argument.
            deviceCodeSuccess = new DeviceAuthEvent("device_code.success");
            deviceCodeError = new DeviceAuthEvent("device_code.error");
            submitSuccess = new DeviceAuthEvent("submit.success");
            submitError = new DeviceAuthEvent("submit.error");
            commitSuccess = new DeviceAuthEvent("commit.success");
            commitError = new DeviceAuthEvent("commit.error");
        }

        public static final class DeviceAuthEventCompanion {
        }
    }

    /**
     * Events with the prefix "social_browser.". For example, dataNull gives
     * "social_browser.data_null".
     */
    public static final class SocialBrowserEvent extends BaseEvent {

        public static final SocialBrowserEventCompanion companion = new SocialBrowserEventCompanion();
        public static final SocialBrowserEvent dataNull;
        public static final SocialBrowserEvent recreate;
        public static final SocialBrowserEvent browserNotFound;
        public static final SocialBrowserEvent browserOpened;
        public static final SocialBrowserEvent openFromBrowser;
        public static final SocialBrowserEvent newIntentEmptyUrl;
        public static final SocialBrowserEvent newIntentSuccess;
        public static final SocialBrowserEvent canceled;

        public SocialBrowserEvent(String event) {
            super("social_browser." + event);
        }

        static {
            dataNull = new SocialBrowserEvent("data_null");
            recreate = new SocialBrowserEvent("recreate");
            browserNotFound = new SocialBrowserEvent("browser_not_found");
            browserOpened = new SocialBrowserEvent("browser_opened");
            openFromBrowser = new SocialBrowserEvent("open_from_browser");
            // newIntentEmptyUrl and newIntentSuccess are "social_browser.new_intent_empty_url" and
            // "social_browser.new_intent_success".
            newIntentEmptyUrl = new SocialBrowserEvent("new_intent_empty_url");
            newIntentSuccess = new SocialBrowserEvent("new_intent_success");
            canceled = new SocialBrowserEvent("canceled");
        }

        public static final class SocialBrowserEventCompanion {
        }
    }

    /**
     * The catch-all error event. Unlike the other classes, it has no companion, no static fields
     * and no static block, and its shared instance lives in AnalyticsEvent.genericError.
     */
    public static final class GenericErrorEvent extends BaseEvent {

        public GenericErrorEvent() {
            // Passes the bare name "error". Every ErrorEvent name is "error." plus a suffix, so
            // the two can never be equal.
            super("error");
        }
    }
}
