/*
 * Shows the name-entry step of social registration and, as in the SMS step, lets a skippable track
 * jump straight to finishing registration. On creation the fragment takes the stateful reporter
 * from the global DI component and enables the options menu. createViewModel then sets the menu
 * again from the redesign flag. Entering a name builds a new track that carries the first and last
 * name, and starts the view model's login-suggestion interaction asynchronously with that track.
 * Every skip path, whether from the menu, the layout button or the static onSkipClick, ends in
 * routeToCurrentTrack.
 */
package com.yandex.passport.internal.ui.domik.social.username;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.exoplayer2.l.d0_2;
import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikLoginScreenSuccess;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.interaction.BaseInteraction;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.common.BaseUsernameInputFragment;
import com.yandex.passport.internal.ui.domik.litereg.sms.SmsFragmentFactory;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.legacy.task.Task;

public class SocialUsernameInputFragment extends BaseUsernameInputFragment<SocialUsernameInputViewModel, SocialRegistrationTrack> {

    public static final String FRAGMENT_TAG = SocialUsernameInputFragment.class.getCanonicalName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reporter is assigned in onCreate, which runs before any menu item can be selected,
        // so onOptionsItemSelected finds it set.
        statefulReporter = DiComponentProvider.getGlobalComponent().getStatefulReporter();
        // This is one of two setHasOptionsMenu calls: this one enables the menu, and the call in
        // createViewModel sets it from !redesignEnabled.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.passport_social_reg, menu);
        // The skip item is hidden when the track cannot be skipped.
        menu.findItem(R.id.action_skip).setVisible(currentTrack.canSkip());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_skip) {
            statefulReporter.reportSocialRegistrationSkip();
            // Unlike in the SMS step, the screen-success kind here comes from
            // DomikLoginScreenSuccess.skip.
            statefulReporter.reportScreenSuccess(DomikLoginScreenSuccess.skip);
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

    @Override
    public void validateName(@NonNull String firstName, @NonNull String lastName) {
        BaseInteraction loginSuggestionInteraction = viewModel.getLoginSuggestionInteraction();
        // currentTrack itself is left unchanged, and the names live only in newTrack, which goes
        // to the background task.
        SocialRegistrationTrack newTrack = currentTrack.withName(firstName, lastName);
        // loading is set to true before the task starts, so observers see progress while the
        // suggestion runs.
        loginSuggestionInteraction.loading.postValue(Boolean.TRUE);
        // The task handle joins the interaction's cancelables, so it can be cancelled together
        // with the interaction's other tasks.
        loginSuggestionInteraction.tasks.cancelables.add(Task.runAsync(new d0_2(loginSuggestionInteraction, newTrack, 24)));
    }

    private void routeToCurrentTrack(View b) {
        getDomikComponent().getDomikRouter().finishSocialRegistration(currentTrack);
    }

    /** The skip button, as the shared click listener hands it over. */
    public static void onSkipClick(@NonNull SocialUsernameInputFragment fragment, @NonNull View view) {
        // This static entry point lets a shared listener that holds both the fragment and the view
        // reach the same finish-registration route.
        fragment.routeToCurrentTrack(view);
    }

    @Override
    public SocialUsernameInputViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        setHasOptionsMenu(!getDomikComponent().getFrozenExperiments().redesignEnabled);
        return getDomikComponent().newSocialUsernameInputViewModel();
    }

    @NonNull
    public static SocialUsernameInputFragment newInstance(@NonNull SocialRegistrationTrack currentTrack) {
        // SmsFragmentFactory.SOCIAL_USERNAME is the second argument to baseNewInstance, and the
        // cast assumes that the result is a SocialUsernameInputFragment.
        return (SocialUsernameInputFragment) BaseDomikFragment.baseNewInstance(currentTrack, SmsFragmentFactory.SOCIAL_USERNAME);
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.SOCIAL_REG_USERNAME;
    }
}
