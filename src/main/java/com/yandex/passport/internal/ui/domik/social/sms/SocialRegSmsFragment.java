/*
 * Shows the SMS-code step of social registration, reusing the shared SMS screen and adding a way
 * to skip the step. Skipping from the options menu reports the skip and a screen success before
 * asking the Domik router to finish social registration with the current track. The skip button in
 * the layout calls the same routing method but sends no reports. Both skip controls are visible
 * only when the track's canSkip() is true, and the options menu is enabled only when the frozen
 * redesign flag is off. newInstance adds the phone confirmation result to the fragment's
 * arguments.
 */
package com.yandex.passport.internal.ui.domik.social.sms;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.ScreenEventKind;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackLambdas;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.common.BaseSmsFragment;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public class SocialRegSmsFragment extends BaseSmsFragment<SocialRegSmsViewModel, SocialRegistrationTrack> {

    /**
     * The canonical class name, used as a fragment tag.
     */
    public static final String FRAGMENT_TAG = SocialRegSmsFragment.class.getCanonicalName();

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.passport_social_reg, menu);
        // The skip item inflated from passport_social_reg is hidden for tracks that cannot be
        // skipped, so those users never see it.
        menu.findItem(R.id.action_skip).setVisible(currentTrack.canSkip());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_skip) {
            // Both analytics events are sent before routing, and returning true keeps the
            // superclass from handling the item.
            statefulReporter.reportSocialRegistrationSkip();
            statefulReporter.reportScreenSuccess(ScreenEventKind.skip);
            routeToCurrentTrack(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Button skipButton = view.findViewById(R.id.button_skip);
        // the skip button is optional in the layout
        if (skipButton != null) {
            skipButton.setOnClickListener(this::routeToCurrentTrack);
            skipButton.setVisibility(currentTrack.canSkip() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The View parameter lets this method serve as a click listener through a method reference;
     * the menu path passes null.
     */
    private void routeToCurrentTrack(View b) {
        getDomikComponent().getDomikRouter().finishSocialRegistration(currentTrack);
    }

    @Override
    public SocialRegSmsViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        // The options menu, and with it the toolbar skip item, is turned on only when the frozen
        // redesignEnabled flag is false.
        setHasOptionsMenu(!getDomikComponent().getFrozenExperiments().redesignEnabled);
        return getDomikComponent().newSocialRegSmsViewModel();
    }

    @NonNull
    public static SocialRegSmsFragment newInstance(@NonNull SocialRegistrationTrack currentTrack,
                                                   @NonNull PhoneConfirmationResult confirmationResult) {
        // baseNewInstance builds the fragment from the track and AuthByTrackLambdas.socialRegSms;
        // the cast assumes that the result is a SocialRegSmsFragment.
        final SocialRegSmsFragment fragment = (SocialRegSmsFragment) BaseDomikFragment.baseNewInstance(currentTrack, AuthByTrackLambdas.socialRegSms);
        // The arguments must already exist here, and any code that reads the result back must use
        // the exact key "phone_confirmation_result".
        fragment.getArguments().putParcelable("phone_confirmation_result", confirmationResult);
        return fragment;
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.SOCIAL_REG_SMSCODE;
    }
}
