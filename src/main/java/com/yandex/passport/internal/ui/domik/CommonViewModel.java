/*
 * Shared view model that carries events and error state between screens. The error handlers store
 * the error in a field and then post a pop-back item on showFragmentEvent. Observers that react to
 * that back step can then read the stored error through getErrorCode or getFatalError. Most
 * outputs are live data created once in the constructor and exposed as final fields or getters.
 * The network status live data is the exception: it is created lazily.
 */
package com.yandex.passport.internal.ui.domik;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.network.NetworkStatusLiveData;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.BackStackItem;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.identifier.SmartLockRequestResult;
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;
import com.yandex.passport.sloth.ErrorValueProperty;
import com.yandex.passport.sloth.SlothError;

import java.util.List;

public class CommonViewModel extends BaseViewModel {

    /**
     * Exposed only through getShowFragmentEvent; inside this class it carries the pop-back item
     * posted after an error is recorded.
     */
    private final SingleLiveEvent<BackStackItem> showFragmentEvent;
    public final SingleLiveEvent<List<SlothError>> slothErrors;
    public final MutableLiveData<String> errorSnackbarData;
    public final MutableLiveData<Boolean> keyboardVisibilityData;
    public final SingleLiveEvent<Boolean> requestSmartLockEvent;
    public final SingleLiveEvent<SmartLockRequestResult> smartLockRequestResultEvent;
    public final SingleLiveEvent<Pair<SmartlockDomikResult, AuthTrack>> smartLockSaveEvent;
    public final SingleLiveEvent<DomikResult> resultData;
    public final SingleLiveEvent<String> taskIdData;
    public final SingleLiveEvent<Uri> magicLinkReceivedEvent;
    public final SingleLiveEvent<Boolean> reloginWithForbiddenWebAm;

    public final SingleLiveEvent<Object> closeEvent;

    /**
     * Set by onErrorCode or setErrorCode and kept apart from fatalError; only setErrorCode(null)
     * clears it.
     */
    @Nullable
    private EventError errorCode;

    /**
     * Set by onFatalError and onSlothErrors, and cleared only by clearFatalError.
     */
    @Nullable
    private EventError fatalError;

    private NetworkStatusLiveData networkStatusData;

    public CommonViewModel() {
        showFragmentEvent = new SingleLiveEvent();
        requestSmartLockEvent = new SingleLiveEvent();
        smartLockRequestResultEvent = new SingleLiveEvent();
        smartLockSaveEvent = new SingleLiveEvent();
        resultData = new SingleLiveEvent();
        slothErrors = new SingleLiveEvent();
        taskIdData = new SingleLiveEvent();
        errorSnackbarData = new MutableLiveData();
        magicLinkReceivedEvent = new SingleLiveEvent();
        // Seeded with FALSE before any value is posted.
        keyboardVisibilityData = NotNullMutableLiveData.create(Boolean.FALSE);
        reloginWithForbiddenWebAm = new SingleLiveEvent();
        closeEvent = new SingleLiveEvent();
    }


    @NonNull
    public NetworkStatusLiveData getNetworkStatusData(@NonNull Context context) {
        if (networkStatusData == null) {
            networkStatusData = NetworkStatusLiveData.create(context);
        }
        return networkStatusData;
    }

    public void onErrorCode(EventError errorCode) {
        this.errorCode = errorCode;
        // postValue hands the value to the main thread, so the field is already set when observers
        // see the pop-back item; this can be called from any thread.
        showFragmentEvent.postValue(BackStackItem.popBack());
    }

    public void onFatalError(EventError eventError) {
        this.fatalError = eventError;
        showFragmentEvent.postValue(BackStackItem.popBack());
    }

    /**
     * Unlike onFatalError, this records a fatal error but posts no pop-back item; observers of
     * slothErrors receive the list itself.
     */
    public void onSlothErrors(List<SlothError> list) {
        // The fatal error code lists all sloth errors, separated by commas.
        String errorCode = m9.r_2.G0(list, ",", null, null, ErrorValueProperty.INSTANCE, 30);
        fatalError = new EventError(errorCode);
        slothErrors.postValue(list);
    }

    public void clearFatalError() {
        fatalError = null;
    }

    @NonNull
    public SingleLiveEvent<List<SlothError>> getSlothErrors() {
        return slothErrors;
    }

    public void onShowErrorSnackbar(@NonNull SpannableStringBuilder spannableStringBuilder) {
        // toString keeps only the characters, so any spans on the builder are dropped before
        // posting.
        errorSnackbarData.postValue(spannableStringBuilder.toString());
    }

    @NonNull
    public SingleLiveEvent<BackStackItem> getShowFragmentEvent() {
        return showFragmentEvent;
    }

    public void setErrorCode(@Nullable EventError errorCode) {
        this.errorCode = errorCode;
    }

    @Nullable
    public EventError getErrorCode() {
        return errorCode;
    }

    @Nullable
    public EventError getFatalError() {
        return fatalError;
    }
}
