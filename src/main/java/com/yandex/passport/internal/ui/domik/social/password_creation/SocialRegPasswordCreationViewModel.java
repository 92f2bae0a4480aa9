/*
 * View model for the social password creation screen. It owns two interactions registered with its
 * base: login validation, which the shared fragment reaches through LoginValidationProvider, and
 * social registration, which the fragment triggers directly. The registration callback closes the
 * loop. On success it reports the screen result and finishes through the router's DomikRouter with
 * smartlock; on failure it maps the exception to an error code and posts it.
 */
package com.yandex.passport.internal.ui.domik.social.password_creation;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.RegScreenSuccess;
import com.yandex.passport.internal.interaction.LoginValidationInteraction;
import com.yandex.passport.internal.interaction.SocialRegistrationInteraction;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;

public class SocialRegPasswordCreationViewModel extends BaseDomikViewModel implements BasePasswordCreationFragment.LoginValidationProvider {
    @NonNull
    private final LoginValidationInteraction loginValidationInteraction;
    @NonNull
    public final SocialRegistrationInteraction socialRegistrationFinishInteraction;

    public SocialRegPasswordCreationViewModel(@NonNull ClientChooser clientChooser,
                                              @NonNull LoginController loginController,
                                              @NonNull SocialRegRouter socialRegRouter,
                                              @NonNull DomikStatefulReporter statefulReporter,
                                              @NonNull FetchSuggestedLanguageUseCase fetchSuggestedLanguageUseCase,
                                              @NonNull LoginValidationRequest loginValidationRequest) {
        // Registered with the base view model rather than stored bare, like the registration
        // interaction below.
        this.loginValidationInteraction = registerInteraction(new LoginValidationInteraction(
                loginValidationRequest
        ));

        // Captures the reporter and router from the constructor, so they need no fields of their
        // own.
        final SocialRegistrationInteraction.RegistrationCallback callback = new SocialRegistrationInteraction.RegistrationCallback() {
            @Override
            public void onRegistered(@NonNull SocialRegistrationTrack track, @NonNull DomikResult domikResult) {
                statefulReporter.reportScreenSuccess(RegScreenSuccess.regSuccess);
                // Reporting comes first so the success is recorded before control leaves the
                // screen; the final true is passed unchanged to finishWithSmartlock.
                socialRegRouter.regTrackRouter.finishWithSmartlock(domikResult, track, true);
            }

            @Override
            public void onError(@NonNull Exception exception) {
                // Exceptions become error codes on the shared error event, the same channel other
                // Domik screens read.
                getErrorCodeEvent().postValue(errors.exceptionToErrorCode(exception));
            }
        };

        socialRegistrationFinishInteraction = registerInteraction(new SocialRegistrationInteraction(
                loginController,
                clientChooser,
                callback,
                fetchSuggestedLanguageUseCase
        ));
    }

    @Override
    @NonNull
    public LoginValidationInteraction getLoginValidationInteraction() {
        // Lets BasePasswordCreationFragment validate logins without knowing this concrete view
        // model.
        return loginValidationInteraction;
    }
}
