/*
 * View model behind the TOTP screen. Its one interaction, authorizeByTotpInteraction, is built in
 * the constructor and shared with the fragment, which drives it from onSubmit. Errors go into the
 * inherited errors holder. A success first reports the TOTP screen's authSuccess event and then
 * asks the router to finish sign-in.
 */
package com.yandex.passport.internal.ui.domik.totp;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.analytics.TotpScreenEvent;
import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.interaction.SocialAuthInteraction;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.ui.domik.DomikRouter;

public class TotpViewModel extends BaseDomikViewModel {

    @NonNull
    public final SocialAuthInteraction authorizeByTotpInteraction;

    public TotpViewModel(@NonNull DomikLoginHelper domikLoginHelper,
                         @NonNull EventReporter2 eventReporter,
                         @NonNull DomikRouter domikRouter,
                         @NonNull DomikStatefulReporter statefulReporter
    ) {
        // A successful login is reported and then finishes the sign-in with its result.
        SocialAuthInteraction.SocialAuthCallback authActionCallback = (authTrack, domikResult) -> {
            statefulReporter.reportScreenSuccess(TotpScreenEvent.authSuccess);
            // Reporting comes first, so the success event is recorded before the router finishes
            // sign-in.
            domikRouter.finishAuth(authTrack, domikResult);
        };
        // Wrapped in registerInteraction and fed the inherited errors, so failures from the login
        // flow land on this view model.
        authorizeByTotpInteraction = registerInteraction(new SocialAuthInteraction(
            domikLoginHelper,
            errors,
            authActionCallback
        ));
    }
}
