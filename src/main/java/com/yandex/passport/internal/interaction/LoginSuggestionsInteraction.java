/*
 * Fetches account suggestions for a registration track. scheduleFetch posts true to loading on the
 * caller's thread, then runs fetchSuggestions through Task.runAsync and registers the Cancelable2
 * with addTask. On the worker thread, fetchSuggestions picks the backend client for the track's
 * environment and asks it for suggestions using the track id and the first and last names. It then
 * passes the track and the result to onResult. Loading is cleared on both success and failure. A
 * failure is turned into an error code by errorMapper and posted to errors.
 */
package com.yandex.passport.internal.interaction;

import androidx.annotation.WorkerThread;

import com.yandex.mobile.ads.impl.n32;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest;
import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches login suggestions for a registration track.
 */
public final class LoginSuggestionsInteraction extends BaseInteraction {

    public final ClientChooser clientChooser;
    public final LoginSuggestionsRequest loginSuggestionsRequest;
    public final Function2<RegTrack, AccountSuggestResult, Unit> onResult;
    public final DomikUi errorMapper;

    public LoginSuggestionsInteraction(
            ClientChooser clientChooser,
            LoginSuggestionsRequest loginSuggestionsRequest,
            DomikUi errorMapper,
            Function2<? super RegTrack, ? super AccountSuggestResult, Unit> onResult
    ) {
        Intrinsics.checkNotNullParameter(clientChooser, "clientChooser");
        Intrinsics.checkNotNullParameter(loginSuggestionsRequest, "loginSuggestionsRequest");

        this.clientChooser = clientChooser;
        this.loginSuggestionsRequest = loginSuggestionsRequest;
        this.errorMapper = errorMapper;
        // The cast drops the wildcards; a function accepting supertypes of RegTrack and
        // AccountSuggestResult accepts those exact types.
        this.onResult = (Function2<RegTrack, AccountSuggestResult, Unit>) onResult;
    }

    @WorkerThread
    public final void fetchSuggestions(RegTrack track) {
        try {
            BackendClient client = clientChooser.getBackendClient(track.getEnvironment());
            String m = track.firstName;
            // Both names must be set. checkNotNull throws on null, and the catch below turns that
            // into an error code, so the backend is never called without them.
            Intrinsics.checkNotNull(m);
            String l = track.lastName;
            Intrinsics.checkNotNull(l);
            AccountSuggestResult result = client.getAccountSuggestions(track.getTrackId(),
                    m,
                    l
            );
            // onResult runs on the worker thread before loading is cleared. If it throws, the
            // catch still clears loading and posts an error code.
            onResult.invoke(track, result);
            loading.postValue(false);
        } catch (Throwable throwable) {
            loading.postValue(false);
            errors.postValue(errorMapper.exceptionToErrorCode(throwable));
        }
    }

    public final void scheduleFetch(
            RegTrack regTrack
    ) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        loading.postValue(true);

        // The lambda captures regTrack, so the track fetched is the one passed here even if the
        // caller's reference changes later.
        final Cancelable2 loginSuggestionRunnable = Task.runAsync(() -> fetchSuggestions(regTrack));
        addTask(loginSuggestionRunnable);
    }
}
