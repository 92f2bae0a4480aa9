/*
 * Works out how an entered mail address should be handled, in the background, and signs in with
 * the email and password held in the shared track. checkProvider shows progress and starts
 * doCheckProvider as an async task, keeping its handle through addCanceller. doCheckProvider takes
 * the text after the '@' and maps it to a known provider, or asks the backend if it is not known.
 * It then either moves the screen to LOGIN or hands the provider to the parent GimapViewModel.
 * Failures are reported and posted as error events, and progress is hidden once the try block has
 * finished, whether it succeeded or not.
 */
package com.yandex.passport.internal.ui.social.gimap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsException;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;
import com.yandex.passport.legacy.task.Task;

import java.io.IOException;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.json.JSONException;

public class GimapIdentifierViewModel extends BaseGimapViewModel {

    @NonNull
    private final SingleLiveEvent<GimapIdentifierFragment.State> currentState = new SingleLiveEvent<>();

    @NonNull
    private final LoginController loginController;

    public GimapIdentifierViewModel(
        @NonNull GimapViewModel gimapViewModel,
        @NonNull EventReporter2 eventReporter,
        @NonNull LoginController loginController
    ) {
        super(gimapViewModel, eventReporter);
        this.loginController = loginController;
    }

    @Override
    @NonNull
    public MasterAccount auth(@NonNull GimapTrack gimapTrack) throws IOException, JSONException, NetworkException, EmptyResultException, AccountsException {
        // Both email and password must already be in the track; if either is null, a
        // NullPointerException is thrown before any request goes out.
        return loginController.loginWithPassword(
            gimapTrack.environment,
            Objects.requireNonNull(gimapTrack.email),
            Objects.requireNonNull(gimapTrack.password),
            11,
            AnalyticsFromValue.MAILISH_GIMAP
        );
    }

    public void checkProvider(@NonNull String uid) {
        // Progress is posted before the task starts, so it is visible during the lookup;
        // doCheckProvider turns it off when done.
        getShowProgressData().postValue(true);
        addCanceller(Task.runAsync(() -> doCheckProvider(uid)));
    }

    @Override
    public void onGimapError(@NonNull GimapError error) {
        // The base handling runs first, and only then does the screen switch to ERROR.
        super.onGimapError(error);
        currentState.postValue(GimapIdentifierFragment.State.ERROR);
    }

    @NonNull
    public LiveData<GimapIdentifierFragment.State> getCurrentState() {
        return currentState;
    }

    private void doCheckProvider(@Nullable String uid) {
        try {
            String domain = uid == null
                ? ""
                : uid.substring(StringsKt.indexOf(uid, "@", 0, false) + 1); // после последнего @

            MailProvider provider = MailProvider.fromDomain(domain);
            // A null result means the domain matched no known provider, so the backend is asked,
            // using the full uid and the parent model's environment.
            if (provider == null) {
                provider = loginController.requestMailProvider(gimapViewModel.getEnvironment(), uid);
            }

            // For OTHER the user stays on this screen in the LOGIN state; any other provider is
            // passed up together with the uid.
            if (provider == MailProvider.OTHER) {
                currentState.postValue(GimapIdentifierFragment.State.LOGIN);
            } else {
                gimapViewModel.postChangeProvider(uid, provider);
            }

        } catch (IOException e) {
            // An IOException gets its own "network error" code; everything else, including runtime
            // exceptions, is reported under the generic unknown gimap error code.
            eventReporter.reportGimapError(e);
            getErrorCodeEvent().postValue(new EventError("network error", e));
        } catch (Throwable e) {
            eventReporter.reportGimapError(e);
            getErrorCodeEvent().postValue(new EventError(GimapError.UNKNOWN_ERROR.errorCode, e));
        }
        // This runs after the try block and after either catch, so progress is hidden both on
        // success and on failure.
        getShowProgressData().postValue(false);
    }

    /** The background run of {@link #checkProvider} (the shared task runner's default kind). */
    public static void c(GimapIdentifierViewModel viewModel, String uid) {
        viewModel.doCheckProvider(uid);
    }
}
