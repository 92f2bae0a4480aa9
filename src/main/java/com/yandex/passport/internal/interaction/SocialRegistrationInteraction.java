package com.yandex.passport.internal.interaction;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.legacy.task.Cancelable2;
import com.yandex.passport.legacy.task.Task;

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
        this.useCase = useCase;
    }

    public final void scheduleRegistration(
            @NonNull SocialRegistrationTrack socialRegRegistrationTrack,
            @NonNull String phone,
            @NonNull String firstName
    ) {
        // Loading is posted before scheduling, so the indicator is raised even if the task
        // finishes very quickly.
        loading.postValue(true);

        // The argument order here (track, firstName, phone) differs from the method's parameter
        // order (phone, firstName), so the runnable must read them in this order.
        final Cancelable2 completeTask = Task.runAsync(
                new com.applovin.impl.mediation.p_2(this, socialRegRegistrationTrack, firstName, phone, 3));
        // Keeping the handle in the registry lets the registration be cancelled along with the
        // interaction's other tasks.
        addTask(completeTask);
    }

    /**
     * Exactly one of these callbacks is expected per scheduled registration: success with the
     * resulting track and result, or the failure.
     */
    public interface RegistrationCallback {

        void onRegistered(@NonNull SocialRegistrationTrack track, @NonNull DomikResult domikResult);

        void onError(@NonNull Exception error);
    }

}
