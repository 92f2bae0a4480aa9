/*
 * Collects the performers of many passport methods, plus AccountSyncDependencies and
 * DiaryUploadDependencies, into one object whose public final fields are each set once, in the
 * constructor, and cannot be reassigned. The constructor first passes every argument with its
 * parameter name to z9.k_2.h and assigns fields only after all those calls return, so no field is
 * set when one of those calls fails. Several field names differ from the names of their types, so
 * a lookup has to go by the declared type rather than the field name.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.report.diary.DiaryUploadDependencies;

/**
 * Holds the performers of the passport methods.
 */
public final class MethodPerformers {
    /**
     * Stored from the parameter named helper; this is the type that the Function2 performers in
     * this package, such as GetDebugJsonPerformer, cast their first argument to.
     */
    public final AccountSyncDependencies accountSyncDependencies;

    /**
     * Named diaryRecorder but typed DiaryUploadDependencies, and kept apart from
     * uploadDiaryPerformer, which has its own type.
     */
    public final DiaryUploadDependencies diaryRecorder;

    /**
     * Its perform answers upgrade status queries and reports each one through
     * AccountUpgradeReporter before returning.
     */
    public final GetAccountUpgradeStatusPerformer getAccountUpgradeStatus;

    /**
     * Named getCodeByUid but typed CodeByMasterTokenPerformer.
     */
    public final CodeByMasterTokenPerformer getCodeByUid;

    /**
     * Its perform runs the declined-upgrade continuation and returns that result without mapping.
     */
    public final AccountUpgradeDeclinedPerformer onAccountUpgradeDeclined;

    /**
     * Typed ChallengeLogoutPerformer.
     */
    public final ChallengeLogoutPerformer logoutPerformer;

    public final SetCurrentAccountPerformer setCurrentAccountPerformer;

    /**
     * Field name and type name differ: this holds a GetMasterAccountByNamePerformer.
     */
    public final GetMasterAccountByNamePerformer getUidByNormalizedLoginPerformer;

    /**
     * Typed GetAccountPerformer despite its field name.
     */
    public final GetAccountPerformer authorizeByRawJsonPerformer;

    /**
     * Typed LoginControllerPerformer despite its field name.
     */
    public final LoginControllerPerformer authorizeByUserCredentialsPerformer;

    /**
     * Its class also exposes convertException, which maps NetworkErrorException to
     * PassportAccountNotFoundException, unlike getCodeByCookiePerformer.
     */
    public final SendAuthToTrackPerformer sendAuthToTrackPerformer;

    /**
     * Maps NetworkErrorException, IOException and JSONException alike to PassportNetworkException
     * and an empty result to PassportEmptyResultException.
     */
    public final GetCodeByCookiePerformer getCodeByCookiePerformer;

    public final AuthorizeByTrackIdPerformer authorizeByTrackIdPerformer;

    public final GetDeviceCodePerformer getDeviceCodePerformer;

    public final AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer;

    /**
     * Typed AuthByCookiePerformer.
     */
    public final AuthByCookiePerformer authorizeByCookiePerformer;

    public final AuthorizeByCodePerformer authorizeByCodePerformer;

    public final UpdateAvatarPerformer updateAvatarPerformer;

    /**
     * Separate from diaryRecorder; this one is an UploadDiaryPerformer.
     */
    public final UploadDiaryPerformer uploadDiaryPerformer;

    /**
     * Returns the converted accounts that pass the method's filter, or what xe.b_2.t0 builds from
     * any throwable.
     */
    public final GetAccountsListPerformer getAccountsListPerformer;

    public final AccountByUidPerformer getAccountByUidPerformer;

    public final AccountByNamePerformer getAccountByNamePerformer;

    public final GetCurrentAccountPerformer getCurrentAccountPerformer;

    public final AccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer;

    /**
     * Typed AccountTombstonePerformer despite its field name.
     */
    public final AccountTombstonePerformer isMasterTokenValidPerformer;

    public final AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer;

    /**
     * Typed GetExtraUidsPerformer despite its field name.
     */
    public final GetExtraUidsPerformer getUidsForPushSubscriptionPerformer;

    /**
     * Typed SyncPushSubscriptionPerformer despite its field name.
     */
    public final SyncPushSubscriptionPerformer setUidsForPushSubscriptionPerformer;

    /**
     * Hands its method to GetChildCodeByUidParentContinuation and returns that result unmapped.
     */
    public final GetChildCodeByUidParentPerformer getChildCodeByUidParentPerformer;

    public MethodPerformers(
            AccountSyncDependencies helper,
            DiaryUploadDependencies diaryRecorder,
            GetAccountUpgradeStatusPerformer getAccountUpgradeStatus,
            CodeByMasterTokenPerformer getCodeByUid,
            AccountUpgradeDeclinedPerformer onAccountUpgradeDeclined,
            ChallengeLogoutPerformer logoutPerformer,
            SetCurrentAccountPerformer setCurrentAccountPerformer,
            GetMasterAccountByNamePerformer getUidByNormalizedLoginPerformer,
            GetAccountPerformer authorizeByRawJsonPerformer,
            LoginControllerPerformer authorizeByUserCredentialsPerformer,
            SendAuthToTrackPerformer sendAuthToTrackPerformer,
            GetCodeByCookiePerformer getCodeByCookiePerformer,
            AuthorizeByTrackIdPerformer authorizeByTrackIdPerformer,
            GetDeviceCodePerformer getDeviceCodePerformer,
            AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer,
            AuthByCookiePerformer authorizeByCookiePerformer,
            AuthorizeByCodePerformer authorizeByCodePerformer,
            UpdateAvatarPerformer updateAvatarPerformer,
            UploadDiaryPerformer uploadDiaryPerformer,
            GetAccountsListPerformer getAccountsListPerformer,
            AccountByUidPerformer getAccountByUidPerformer,
            AccountByNamePerformer getAccountByNamePerformer,
            GetCurrentAccountPerformer getCurrentAccountPerformer,
            AccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer,
            AccountTombstonePerformer isMasterTokenValidPerformer,
            AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer,
            GetExtraUidsPerformer getUidsForPushSubscriptionPerformer,
            SyncPushSubscriptionPerformer setUidsForPushSubscriptionPerformer,
            GetChildCodeByUidParentPerformer getChildCodeByUidParentPerformer
    ) {
        // Every argument goes to z9.k_2.h with its own parameter name, in declaration order,
        // before the first assignment below.
        z9.k_2.h(helper, "helper");
        z9.k_2.h(diaryRecorder, "diaryRecorder");
        z9.k_2.h(getAccountUpgradeStatus, "getAccountUpgradeStatus");
        z9.k_2.h(getCodeByUid, "getCodeByUid");
        z9.k_2.h(onAccountUpgradeDeclined, "onAccountUpgradeDeclined");
        z9.k_2.h(logoutPerformer, "logoutPerformer");
        z9.k_2.h(setCurrentAccountPerformer, "setCurrentAccountPerformer");
        z9.k_2.h(getUidByNormalizedLoginPerformer,
                "getUidByNormalizedLoginPerformer"
        );
        z9.k_2.h(authorizeByRawJsonPerformer, "authorizeByRawJsonPerformer");
        z9.k_2.h(authorizeByUserCredentialsPerformer,
                "authorizeByUserCredentialsPerformer"
        );
        z9.k_2.h(sendAuthToTrackPerformer, "sendAuthToTrackPerformer");
        z9.k_2.h(getCodeByCookiePerformer, "getCodeByCookiePerformer");
        z9.k_2.h(authorizeByTrackIdPerformer,
                "authorizeByTrackIdPerformer"
        );
        z9.k_2.h(getDeviceCodePerformer, "getDeviceCodePerformer");
        z9.k_2.h(authorizeByDeviceCodePerformer,
                "authorizeByDeviceCodePerformer"
        );
        z9.k_2.h(authorizeByCookiePerformer, "authorizeByCookiePerformer");
        z9.k_2.h(authorizeByCodePerformer, "authorizeByCodePerformer");
        z9.k_2.h(updateAvatarPerformer, "updateAvatarPerformer");
        z9.k_2.h(uploadDiaryPerformer, "uploadDiaryPerformer");
        z9.k_2.h(getAccountsListPerformer, "getAccountsListPerformer");
        z9.k_2.h(getAccountByUidPerformer, "getAccountByUidPerformer");
        z9.k_2.h(getAccountByNamePerformer, "getAccountByNamePerformer");
        z9.k_2.h(getCurrentAccountPerformer,
                "getCurrentAccountPerformer"
        );
        z9.k_2.h(getAccountByMachineReadableLoginPerformer,
                "getAccountByMachineReadableLoginPerformer"
        );
        z9.k_2.h(isMasterTokenValidPerformer,
                "isMasterTokenValidPerformer"
        );
        z9.k_2.h(acceptDeviceAuthorizationPerformer,
                "acceptDeviceAuthorizationPerformer"
        );
        z9.k_2.h(getUidsForPushSubscriptionPerformer,
                "getUidsForPushSubscriptionPerformer"
        );
        z9.k_2.h(setUidsForPushSubscriptionPerformer,
                "setUidsForPushSubscriptionPerformer"
        );
        z9.k_2.h(getChildCodeByUidParentPerformer,
                "getChildCodeByUidParentPerformer"
        );
        // The dependency bundle arrives as helper and is stored under accountSyncDependencies; the
        // remaining assignments keep parameter and field names identical. Adding a performer
        // therefore takes a field, a parameter, a check and an assignment added together.
        this.accountSyncDependencies = helper;
        this.diaryRecorder = diaryRecorder;
        this.getAccountUpgradeStatus = getAccountUpgradeStatus;
        this.getCodeByUid = getCodeByUid;
        this.onAccountUpgradeDeclined = onAccountUpgradeDeclined;
        this.logoutPerformer = logoutPerformer;
        this.setCurrentAccountPerformer = setCurrentAccountPerformer;
        this.getUidByNormalizedLoginPerformer = getUidByNormalizedLoginPerformer;
        this.authorizeByRawJsonPerformer = authorizeByRawJsonPerformer;
        this.authorizeByUserCredentialsPerformer = authorizeByUserCredentialsPerformer;
        this.sendAuthToTrackPerformer = sendAuthToTrackPerformer;
        this.getCodeByCookiePerformer = getCodeByCookiePerformer;
        this.authorizeByTrackIdPerformer = authorizeByTrackIdPerformer;
        this.getDeviceCodePerformer = getDeviceCodePerformer;
        this.authorizeByDeviceCodePerformer = authorizeByDeviceCodePerformer;
        this.authorizeByCookiePerformer = authorizeByCookiePerformer;
        this.authorizeByCodePerformer = authorizeByCodePerformer;
        this.updateAvatarPerformer = updateAvatarPerformer;
        this.uploadDiaryPerformer = uploadDiaryPerformer;
        this.getAccountsListPerformer = getAccountsListPerformer;
        this.getAccountByUidPerformer = getAccountByUidPerformer;
        this.getAccountByNamePerformer = getAccountByNamePerformer;
        this.getCurrentAccountPerformer = getCurrentAccountPerformer;
        this.getAccountByMachineReadableLoginPerformer = getAccountByMachineReadableLoginPerformer;
        this.isMasterTokenValidPerformer = isMasterTokenValidPerformer;
        this.acceptDeviceAuthorizationPerformer = acceptDeviceAuthorizationPerformer;
        this.getUidsForPushSubscriptionPerformer = getUidsForPushSubscriptionPerformer;
        this.setUidsForPushSubscriptionPerformer = setUidsForPushSubscriptionPerformer;
        this.getChildCodeByUidParentPerformer = getChildCodeByUidParentPerformer;
    }
}
