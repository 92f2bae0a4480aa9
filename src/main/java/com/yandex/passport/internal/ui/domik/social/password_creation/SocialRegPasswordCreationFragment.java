/*
 * Screen where a social registration user sets a login and password, built on the shared password
 * creation fragment. The layout adapts to the track: a "complete_social" track hides the login
 * block, and a track that already holds a password hides the password fields. Skipping is offered
 * through a button or an options menu item, and both end the registration through the Domik
 * router. Submitting hands the login and password to the view model's registration interaction,
 * whose callback finishes the flow.
 */
package com.yandex.passport.internal.ui.domik.social.password_creation;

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
import com.yandex.passport.internal.analytics.RegScreenSuccess;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;

public class SocialRegPasswordCreationFragment extends BasePasswordCreationFragment<SocialRegPasswordCreationViewModel, SocialRegistrationTrack> {
    /**
     * Tag that SocialRegRouter uses when it pushes this screen.
     */
    public static final String FRAGMENT_TAG = SocialRegPasswordCreationFragment.class.getCanonicalName();

    @Override
    @NonNull
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.SOCIAL_REG_CREDENTIALS;
    }

    @Override
    public SocialRegPasswordCreationViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        // Set here, before the view exists, so the options menu appears only when the redesign
        // experiment is off.
        setHasOptionsMenu(!getDomikComponent().getFrozenExperiments().redesignEnabled);
        return getDomikComponent().newSocialRegPasswordCreationViewModel();
    }

    @NonNull
    public static SocialRegPasswordCreationFragment newInstance(@NonNull SocialRegistrationTrack regTrack) {
        return (SocialRegPasswordCreationFragment) BaseDomikFragment.baseNewInstance(regTrack, SocialRegPasswordCreationFragment::new);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both blocks can run. When both do, the later text wins, so a "complete_social" track
        // that holds a password shows the create-login message.
        if ("complete_social".equals(currentTrack.state)) {
            view.findViewById(R.id.layout_login).setVisibility(View.GONE);
            recyclerSuggestions.setVisibility(View.GONE);
            textMessage.setText(R.string.passport_social_registration_with_login_credentials_text);
        }
        if (currentTrack.getPassword() != null) {
            view.findViewById(R.id.layout_password).setVisibility(View.GONE);
            view.findViewById(R.id.edit_password).setVisibility(View.GONE);
            textMessage.setText(R.string.passport_registration_create_login);
            // The login field is now the only input, so the keyboard is opened on it.
            postShowSoftKeyboard(editLogin, textMessage);
        }

        Button skipButton = view.findViewById(R.id.button_skip);
        // The layout may not contain a skip button, so it is wired only when found.
        if (skipButton != null) {
            skipButton.setOnClickListener(this::handleSkip);
            skipButton.setVisibility(currentTrack.canSkip() ? View.VISIBLE : View.GONE);
        }
    }

    private void handleSkip(View view) {
        // This path finishes without reporting the skip analytics that the menu path sends.
        getDomikComponent().getDomikRouter().finishSocialRegistration(currentTrack);
    }

    /** The skip button's click as the shared click dispatcher (type 8) hands it on. */
    public static void onSkipClick(SocialRegPasswordCreationFragment fragment, View view) {
        fragment.handleSkip(view);
    }

    @Override
    public void completeRegistration(@NonNull String login, @NonNull String password) {
        // Runs the actual registration; success or failure comes back through the callback built
        // in the view model.
        viewModel.socialRegistrationFinishInteraction.scheduleRegistration(currentTrack, login, password);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.passport_social_reg, menu);
        MenuItem skipMenuItem = menu.findItem(R.id.action_skip);
        // The menu item follows the same canSkip rule as the button.
        skipMenuItem.setVisible(currentTrack.canSkip());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_skip) {
            // The skip is reported before the router finishes, so the analytics are sent while the
            // screen is still current.
            statefulReporter.reportSocialRegistrationSkip();
            statefulReporter.reportScreenSuccess(RegScreenSuccess.skip);
            getDomikComponent().getDomikRouter().finishSocialRegistration(currentTrack);
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
