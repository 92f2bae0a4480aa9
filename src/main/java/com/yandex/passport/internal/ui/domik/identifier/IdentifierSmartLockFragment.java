/*
 * A fragment that links Smart Lock with the sign-in flow: it reads stored credentials when the
 * shared view model asks, and it saves credentials after a sign-in result is handed to it.
 * Requests and saves arrive as events on the common view model, and read outcomes go back through
 * smartLockRequestResultEvent. A finished save passes the kept result to the router's bind-phone
 * step. The delegate is fetched and initialised in onCreate, gets every forwarded activity result,
 * and is released in onDestroy. The pending-read flag survives recreation through the
 * saved-instance bundle.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.social.SmartLockDelegate;
import com.yandex.passport.internal.ui.authsdk.TypedViewObserver;
import com.yandex.passport.internal.ui.autologin.ObserverDispatcher;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.SmartlockDomikResult;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

import java.util.Map;

import kotlin.text.StringsKt;
import logging.PassportLogger;

public class IdentifierSmartLockFragment extends BaseDomikFragment<IdentifierSmartLockViewModel, AuthTrack> implements SmartLockDelegate.SmartLockCallbacks {
    public static final String FRAGMENT_TAG = IdentifierSmartLockFragment.class.getCanonicalName();
    /**
     * Both keys hold the same literal. The result is stored under it in the arguments bundle and
     * the request flag in the saved-instance bundle, and these are separate bundles.
     */
    private static final String KEY_DOMIK_RESULT = "smartlock-requested";
    private static final String KEY_SMARTLOCK_REQUESTED = "smartlock-requested";
    private static final int SMARTLOCK_START_ID = 0;
    @Nullable
    private SmartlockDomikResult domikResult;
    private SmartLockDelegate smartLockDelegate;
    /**
     * True while a credential read is pending. It blocks a second read and is cleared by either
     * read callback.
     */
    private boolean smartLockRequested;

    // Entry point for the requestSmartLockEvent observer.
    public static void dispatchRequestSmartLock(IdentifierSmartLockFragment fragment, Boolean requested) {
        fragment.handleRequestSmartLockEvent(requested);
    }

    // Entry point for the smartLockSaveEvent observer.
    public static void dispatchSaveToSmartLock(IdentifierSmartLockFragment fragment, Pair pair) {
        fragment.saveToSmartLock(pair);
    }

    @NonNull
    public static IdentifierSmartLockFragment newInstance(@NonNull AuthTrack authTrack) {
        return (IdentifierSmartLockFragment) BaseDomikFragment.baseNewInstance(authTrack, IdentifierFragmentFactory.smartLockFactory);
    }

    /**
     * Deletes the Smart Lock entry named like the account but with every hyphen turned into a dot,
     * so "ann-lee" deletes "ann.lee". A name without hyphens matches itself and nothing is
     * deleted.
     */
    private void removeNotNormalizedCredentials(@NonNull MasterAccount masterAccount) {
        String accountName = masterAccount.getAccountName();
        String replaceAll = accountName.replaceAll("-", "\\.");
        if (TextUtils.equals(accountName, replaceAll)) {
            return;
        }
        this.smartLockDelegate.delete(replaceAll);
    }

    private void saveToSmartLock(@NonNull Pair<SmartlockDomikResult, AuthTrack> pair) {
        SmartlockDomikResult smartlockDomikResult = (SmartlockDomikResult) pair.first;
        AuthTrack authTrack = pair.second;
        // A null track in the pair keeps the current one.
        if (authTrack != null) {
            this.currentTrack = authTrack;
        }
        // Kept in the arguments so that a recreated fragment still has the result in onCreate and
        // onSaveFinished can continue.
        requireArguments().putParcelable("smartlock-requested", smartlockDomikResult);
        this.domikResult = smartlockDomikResult;
        // When bind-phone properties are set, the flow goes straight to binding the phone and
        // nothing is written to Smart Lock.
        if (getDomikComponent().getDomikRouter().loginProperties.bindPhoneProperties != null) {
            getDomikComponent().getDomikRouter().proceedWithBindPhone(smartlockDomikResult, this.currentTrack, true);
            return;
        }
        // The dotted variant is removed before saving under the account's own name, so it is not
        // left beside the new entry.
        removeNotNormalizedCredentials(smartlockDomikResult.result.getMasterAccount());
        this.smartLockDelegate.saveCredentials(requireActivity(), this, new SmartLockDelegate.SmartLockCredential(smartlockDomikResult.getMasterAccount().getAccountName(), smartlockDomikResult.password, Uri.parse(smartlockDomikResult.getMasterAccount().getAvatarUrl())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the delegate first, whatever the request code, and then to
        // the base class.
        this.smartLockDelegate.handleActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment restores the flag; a fresh one starts with false.
        if (savedInstanceState != null) {
            this.smartLockRequested = savedInstanceState.getBoolean("smartlock-requested", false);
        }
        this.domikResult = (SmartlockDomikResult) requireArguments().getParcelable("smartlock-requested");
        // The delegate is set and initialised before the observers that call into it are
        // registered.
        SmartLockDelegate smartLockDelegate = DiComponentProvider.get().getSmartLockDelegate();
        this.smartLockDelegate = smartLockDelegate;
        smartLockDelegate.init(requireActivity());
        // Both observers are bound to this fragment and are removed again in onDestroy.
        this.commonViewModel.requestSmartLockEvent.observe(this, new TypedViewObserver(this, 3));
        this.commonViewModel.smartLockSaveEvent.observe(this, new ObserverDispatcher(this, 2));
    }

    @Override // com.yandex.passport.internal.social.SmartLockDelegate.SmartLockCallbacks
    public void onCredentialRetrieved(@NonNull SmartLockDelegate.SmartLockCredential smartLockCredential, boolean isAutomatic) {
        this.smartLockRequested = false;
        // Login, password and avatar pass through unchanged, together with whether the read was
        // automatic.
        this.commonViewModel.smartLockRequestResultEvent.postValue(new SmartLockRequestResult(smartLockCredential.login, smartLockCredential.password, smartLockCredential.avatarUri, isAutomatic));
    }

    @Override
    public void onDestroy() {
        this.commonViewModel.smartLockSaveEvent.removeObservers(this);
        this.commonViewModel.requestSmartLockEvent.removeObservers(this);
        this.smartLockDelegate.release(requireActivity());
        super.onDestroy();
    }

    @Override // com.yandex.passport.internal.social.SmartLockDelegate.SmartLockCallbacks
    public void onReadFailed(@NonNull String error) {
        this.smartLockRequested = false;
        PassportLogger.log("Failed to read credentials from Smart Lock: " + error);
        // Listeners get a failure as an all-null result with isAutomatic false, the same shape as
        // the reply to a repeated request.
        this.commonViewModel.smartLockRequestResultEvent.postValue(new SmartLockRequestResult(null, null, null, false));
    }

    @Override // com.yandex.passport.internal.social.SmartLockDelegate.SmartLockCallbacks
    public void onSaveFinished(boolean success) {
        PassportLogger.log(success ? "Credentials have been saved to Smart Lock" : "Failed to save credentials to Smart Lock");
        // A null result leaves nothing to continue with. Instead, a diagnostic event records the
        // fragment's lifecycle state and the save outcome.
        if (this.domikResult == null) {
            EventReporter eventReporter = this.eventReporter;
            // trimIndent drops the blank first and last lines and the common indent, which leaves
            // one "name = value," line per state.
            String message = StringsKt.trimIndent("\n        isAdded = " + isAdded() + ",\n        isDetached = " + isDetached() + ",\n        isHidden = " + isHidden() + ",\n        isInLayout = " + isInLayout() + ",\n        isRemoving = " + isRemoving() + ",\n        isResumed = " + isResumed() + ",\n        isStateSaved = " + isStateSaved() + ",\n        isVisible = " + isVisible() + ",\n    ");
            Map<String, String> map = new ArrayMap<>();
            map.put("message", message);
            map.put("success", String.valueOf(success));
            AnalyticsTrackerWrapper tracker = eventReporter.analyticsTrackerWrapper;
            tracker.report(AnalyticsEvent.DiagnosticEvent.smartlockResultNull, map);
            return;
        }
        // The flow continues to the bind-phone step whether or not the save succeeded, passing
        // true as on the direct path in saveToSmartLock.
        getDomikComponent().getDomikRouter().proceedWithBindPhone(this.domikResult, this.currentTrack, true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("smartlock-requested", this.smartLockRequested);
    }

    @Override
    public IdentifierSmartLockViewModel createViewModel(@NonNull PassportProcessGlobalComponent passportProcessGlobalComponent) {
        // Built by the domik component rather than the process-wide component.
        return getDomikComponent().newIdentifierSmartLockViewModel();
    }

    @Override
    @NonNull
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.NONE;
    }

    @Override
    public boolean isFieldErrorSupported(@NonNull String field) {
        // No field errors are shown on this fragment.
        return false;
    }

    private void handleRequestSmartLockEvent(Boolean requested) {
        // A request that arrives while another is pending gets an empty result at once instead of
        // starting a second read.
        if (this.smartLockRequested) {
            this.commonViewModel.smartLockRequestResultEvent.postValue(new SmartLockRequestResult(null, null, null, false));
            return;
        }
        this.smartLockDelegate.requestCredentials(requireActivity(), this);
        // Set after the call, so the flag is raised only once requestCredentials returns without
        // throwing.
        this.smartLockRequested = true;
    }
}
