/*
 * Dispatches one PassportMethod call: invoke may record the method in the diary, picks the
 * performer for the method's type, runs it through PerformMethodAction, and returns its boxed
 * result. Most performers are fields of the enclosing MethodPerformers and are reused across
 * calls. The rest are built per call as LegacyPerformer wrappers that pair the shared account-sync
 * dependencies with a shared block instance such as AuthorizationUrlPerformer or
 * DropClientTokenPerformer. Diary recording is started before selection. An unmatched method type
 * ends in NoWhenBranchMatchedException, and a null performer field ends in IllegalStateException.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.report.diary.DiaryUploadDependencies;
import com.yandex.passport.internal.report.diary.RecordMethodCoroutine;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function closing over the dispatcher and one method; each call to invoke repeats
 * recording, selection and execution for that same method.
 */
public final class MethodPerformer extends Lambda implements Function0 {
    /**
     * The enclosing MethodPerformers, which supplies the diary recorder, the account-sync
     * dependencies and the reusable performer fields.
     */
    public final MethodPerformers this$0;
    /**
     * The method to dispatch, fixed at construction; it is both recorded and performed.
     */
    public final PassportMethod<Object> $method;

    /**
     * Both captured values are stored without checks; a null dispatcher only surfaces once invoke
     * reads from it.
     */
    public MethodPerformer(MethodPerformers methodPerformers, PassportMethod<Object> passportMethod) {
        super(0);
        this.this$0 = methodPerformers;
        this.$method = passportMethod;
    }

    @Override
    public final Object invoke() {
        DiaryUploadDependencies diaryUploadDependencies = this.this$0.diaryRecorder;
        PassportMethod<Object> recordedMethod = this.$method;
        // A missing diary recorder fails here with NullPointerException before any performer is
        // chosen.
        Objects.requireNonNull(diaryUploadDependencies);
        Intrinsics.checkNotNullParameter(recordedMethod, "method");
        // Whether to record depends only on the diary feature flag, which is read again on every
        // invoke.
        boolean recordingEnabled = diaryUploadDependencies.dearDiaryFeature.isEnabled();
        Performer performer = null;
        // Recording is handed off with the method and the recorder's own dispatcher before
        // selection, so it is started even for calls that later throw.
        if (recordingEnabled) {
            pc.f_2.d(diaryUploadDependencies.dispatcher, null, 0, new RecordMethodCoroutine(diaryUploadDependencies, recordedMethod, null), 3);
        }
        MethodPerformers methodPerformers = this.this$0;
        PassportMethod<Object> passportMethod = this.$method;
        // Same null guard for the dispatcher itself, since every branch below reads fields from
        // it.
        Objects.requireNonNull(methodPerformers);
        Performer candidate;
        // Generic methods are cast to Object so that instanceof compiles against differently parameterized subclasses.
        if ((Object) passportMethod instanceof PassportMethod.EchoMethod) {
            // Echo needs no work, so it gets the shared no-op performer.
            candidate = NoOpPerformer.INSTANCE;
        } else if ((Object) passportMethod instanceof PassportMethod.GetAccountsListMethod) {
            // The lookup methods from here down to GetUidByNormalizedLoginMethod each map to one
            // performer field, so the same object serves every such call.
            candidate = methodPerformers.getAccountsListPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetAccountByUidMethod) {
            candidate = methodPerformers.getAccountByUidPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetAccountByNameMethod) {
            candidate = methodPerformers.getAccountByNamePerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetAccountByMachineReadableLoginMethod) {
            candidate = methodPerformers.getAccountByMachineReadableLoginPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetUidByNormalizedLoginMethod) {
            candidate = methodPerformers.getUidByNormalizedLoginPerformer;
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.GetCurrentAccountMethod.INSTANCE)) {
            candidate = methodPerformers.getCurrentAccountPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.SetCurrentAccountMethod) {
            candidate = methodPerformers.setCurrentAccountPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetTokenMethod) {
            // Legacy branches build a new LegacyPerformer on each call from the shared
            // account-sync dependencies and a block instance; only the block is shared between
            // calls.
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            // GetTokenPerformer.instance is one shared object, so repeated token calls differ only
            // in the wrapper built around it.
            GetTokenPerformer block = GetTokenPerformer.instance;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.DropAllTokensByUidMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            DropAllTokensByUidPerformer block = DropAllTokensByUidPerformer.instance;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.DropTokenMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            DropClientTokenPerformer block = DropClientTokenPerformer.instance;
            // DropClientTokenPerformer deletes the token rows. When an account's stored token
            // matches the dropped one, it enqueues that account's push subscription and reports
            // the drop.
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.AuthorizeByCodeMethod) {
            // Authorization by code and by cookie reuses performer fields of the dispatcher
            // instead of legacy wrappers.
            candidate = methodPerformers.authorizeByCodePerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.AuthorizeByCookieMethod) {
            candidate = methodPerformers.authorizeByCookiePerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetAuthorizationUrlMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            AuthorizationUrlPerformer block = AuthorizationUrlPerformer.instance;
            // AuthorizationUrlPerformer turns an empty result into NoResultException and I/O, JSON
            // or network failures into PassportNetworkException.
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.GetCodeByCookieMethod) {
            candidate = methodPerformers.getCodeByCookiePerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetCodeByUidMethod) {
            candidate = methodPerformers.getCodeByUid;
        } else if ((Object) passportMethod instanceof PassportMethod.GetChildCodeByUidParentMethod) {
            candidate = methodPerformers.getChildCodeByUidParentPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.LogoutMethod) {
            candidate = methodPerformers.logoutPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.StashValueCall) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            StashValuePerformer block = StashValuePerformer.INSTANCE;
            // A single stashed value and a batch of stashed values are separate method types, each
            // with its own block.
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.StashValueBatchCall) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            StashAccountsPerformer block = StashAccountsPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.TryAutoLoginMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            AutoLoginPerformer block = AutoLoginPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.IsAutoLoginDisabledMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            AccountFlagPerformer block = AccountFlagPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.RemoveAccountMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            RemoveAccountPerformer block = RemoveAccountPerformer.instance;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.SetAutoLoginDisabledMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            SetAutoLoginDisabledPerformer block = SetAutoLoginDisabledPerformer.instance;
            // SetAutoLoginDisabledPerformer writes the method's boolean into the storage entry for
            // the method's uid.
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.AddAccountMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            AccountFromMasterTokenPerformer block = AccountFromMasterTokenPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.CorruptMasterTokenMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            ReportCorruptTokenPerformer block = ReportCorruptTokenPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.DowngradeAccountMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            DeleteAccountPerformer block = DeleteAccountPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.GetLinkageCandidateMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            LoadAccountPerformer block = LoadAccountPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.PerformLinkageForceMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            LinkAccountsPerformer block = LinkAccountsPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.RemoveLegacyExtraDataUidMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            SaveLegacyExtraDataPerformer block = SaveLegacyExtraDataPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.AuthorizeByUserCredentialsMethod) {
            // Credential authorization uses a dispatcher field rather than a legacy wrapper.
            candidate = methodPerformers.authorizeByUserCredentialsPerformer;
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.GetDebugJSonMethod.INSTANCE)) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            GetDebugJsonPerformer block = GetDebugJsonPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.GetPersonProfileMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            GetCodeByUidLegacyPerformer block = GetCodeByUidLegacyPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.IsAutoLoginFromSmartlockDisabledMethod.INSTANCE)) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            GetBooleanFlagPerformer block = GetBooleanFlagPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.OnInstanceIdTokenRefreshMethod.INSTANCE)) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            UpdatePushSubscriptionPerformer block = UpdatePushSubscriptionPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.OnPushMessageReceivedMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            PushFromBundleMapper block = PushFromBundleMapper.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.SetAutoLoginFromSmartlockDisabledMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            SetAutoLoginFromSmartlockDisabledPerformer block = SetAutoLoginFromSmartlockDisabledPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.UpdateAvatarMethod) {
            // Avatar updates use a dispatcher field, while the profile update below goes through a
            // legacy wrapper.
            candidate = methodPerformers.updateAvatarPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.UpdatePersonProfileMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            UpdatePersonProfilePerformer block = UpdatePersonProfilePerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.AcceptDeviceAuthorizationMethod) {
            // The three device-code methods (accepting authorization, authorizing by code and
            // getting a code) each use their own dispatcher field.
            candidate = methodPerformers.acceptDeviceAuthorizationPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.AuthorizeByDeviceCodeMethod) {
            candidate = methodPerformers.authorizeByDeviceCodePerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetDeviceCodeMethod) {
            candidate = methodPerformers.getDeviceCodePerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetLinkageStateMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            MergeAccountsPerformer block = MergeAccountsPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.PerformSyncMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            PerformSyncPerformer block = PerformSyncPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.AcceptAuthInTrackMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            CheckUriPermissionPerformer block = CheckUriPermissionPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.AuthorizeByTrackIdMethod) {
            // AuthorizeByTrackIdPerformer runs its use case through runBlockingCatchingFlat, and
            // this one field serves every track-id authorization.
            candidate = methodPerformers.authorizeByTrackIdPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetAccountManagementUrlMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            GetAccountInfoPerformer block = GetAccountInfoPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.GetAnonymizedUserInfoMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            TurboAppAuthPerformer block = TurboAppAuthPerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.GetTurboAppUserInfoMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            GetCookiePerformer block = GetCookiePerformer.INSTANCE;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.OverrideExperimentsMethod) {
            AccountSyncDependencies dependencies = methodPerformers.accountSyncDependencies;
            SetExperimentFlagsPerformer block = SetExperimentFlagsPerformer.instance;
            candidate = new LegacyPerformer<>(dependencies, block);
        } else if ((Object) passportMethod instanceof PassportMethod.SendAuthToTrackMethod) {
            candidate = methodPerformers.sendAuthToTrackPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetAccountUpgradeStatusMethod) {
            // Upgrade status queries and declined-upgrade notifications each map to their own
            // dispatcher field.
            candidate = methodPerformers.getAccountUpgradeStatus;
        } else if ((Object) passportMethod instanceof PassportMethod.OnAccountUpgradeDeclinedMethod) {
            candidate = methodPerformers.onAccountUpgradeDeclined;
        } else if ((Object) passportMethod instanceof PassportMethod.AuthorizeByRawJsonMethod) {
            candidate = methodPerformers.authorizeByRawJsonPerformer;
        } else if (Intrinsics.areEqual(passportMethod, PassportMethod.UploadDiaryMethod.INSTANCE)) {
            candidate = methodPerformers.uploadDiaryPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.IsMasterTokenValidMethod) {
            candidate = methodPerformers.isMasterTokenValidPerformer;
        } else if ((Object) passportMethod instanceof PassportMethod.GetUidsForPushSubscriptionMethod) {
            // Getting and setting the uids for push subscription are handled by two separate
            // fields, and the setter is tested last.
            candidate = methodPerformers.getUidsForPushSubscriptionPerformer;
        } else {
            // The last method type is tested negatively. Anything reaching this point that is not
            // SetUidsForPushSubscriptionMethod has no branch, for example a newly added
            // PassportMethod type, and fails with NoWhenBranchMatchedException.
            if (!((Object) passportMethod instanceof PassportMethod.SetUidsForPushSubscriptionMethod)) {
                throw new NoWhenBranchMatchedException();
            }
            candidate = methodPerformers.setUidsForPushSubscriptionPerformer;
        }
        // candidate is already typed Performer, so this test fails only when the chosen field is
        // null; performer then stays null.
        if (candidate instanceof Performer) {
            performer = candidate;
        }
        // A null performer field therefore stops the call here with IllegalStateException instead
        // of reaching PerformMethodAction.
        if (performer == null) {
            throw new IllegalStateException("Internal error: performer type mismatch".toString());
        }
        // PerformMethodAction runs the chosen performer on the method. Its result is unboxed and
        // then boxed again through KotlinResults, so invoke returns it in boxed form.
        Object value = interop.KotlinResults.unbox(new PerformMethodAction(performer, passportMethod).invoke());
        return interop.KotlinResults.box(value);
    }
}
