/*
 * Completes a social registration off the main thread. scheduleRegistration posts true to loading
 * and runs register through Task.runAsync, registering the Cancelable2 with addTask. register
 * sends the login, the password, the track's names and its suggested language to the backend
 * chosen for the track's environment. It then logs in with the track's master token and builds a
 * DomikResult with no post steps. Success or failure is reported through RegistrationCallback on
 * the worker thread.
 */
package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.ui.domik.RegistrationPostStep;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.Task;

import java.util.EnumSet;

/**
 * Completes social registration in the background.
 */
public final class SocialRegistrationInteraction extends BaseInteraction {
    @NonNull
    public final FetchSuggestedLanguageUseCase useCase;
    @NonNull
    public final LoginController accountsManager;
    @NonNull
    public final ClientChooser clientChooser;
    @NonNull
    public final RegistrationCallback callback;

    public SocialRegistrationInteraction(
            @NonNull LoginController accountsManager,
            @NonNull ClientChooser clientChooser,
            @NonNull RegistrationCallback callback,
            @NonNull FetchSuggestedLanguageUseCase useCase
    ) {
        this.accountsManager = accountsManager;
        this.clientChooser = clientChooser;
        this.callback = callback;
        // None of the constructor arguments are null-checked here; the NonNull annotations only
        // mark the expectation.
        this.useCase = useCase;
    }

    public final void scheduleRegistration(
            @NonNull SocialRegistrationTrack socialRegRegistrationTrack,
            @NonNull String phone,
            @NonNull String firstName
    ) {
        loading.postValue(true);

        // The screens pass the login and the password, in this order.
        final Cancelable2 completeTask = Task.runAsync(
                () -> register(socialRegRegistrationTrack, phone, firstName));
        addTask(completeTask);
    }

    /**
     * Gives the social account the login and password; the account is then read anew and stored,
     * and handed on as the result. Loading is cleared either way.
     */
    private void register(SocialRegistrationTrack track, String login, String password) {
        try {
            Environment environment = track.getEnvironment();
            MasterToken masterToken = track.getMasterToken();
            // The backend call comes first. If it throws, no login is attempted and the exception
            // goes straight to callback.onError.
            clientChooser.getBackendClient(environment).completeSocialRegistration(masterToken, track.getTrackId(),
                    login, password, track.firstName, track.lastName, track.suggestedLanguage);
            MasterAccount account = accountsManager.loginByMasterToken(environment, masterToken,
                    AnalyticsFromValue.NATIVE_SOCIAL_AUTH, 0);
            // The result carries the account and the track's login action. The EnumSet is empty,
            // so no registration post step is requested, and the two null slots stay unset.
            DomikResult result = new DomikResultImpl(account, null, track.loginAction, null,
                    EnumSet.noneOf(RegistrationPostStep.class));
            // The track handed on is a copy built with withLogin and withPassword, so the caller
            // sees the values actually sent to the backend.
            callback.onRegistered(track.withLogin(login).withPassword(password), result);
        } catch (Exception e) {
            callback.onError(e);
        } finally {
            loading.postValue(false);
        }
    }

    /**
     * Both methods run on the worker thread that executes register, before loading is cleared, so
     * an implementation that touches the UI must switch threads itself.
     */
    public interface RegistrationCallback {

        void onRegistered(@NonNull SocialRegistrationTrack track, @NonNull DomikResult domikResult);

        void onError(@NonNull Exception error);
    }

}
