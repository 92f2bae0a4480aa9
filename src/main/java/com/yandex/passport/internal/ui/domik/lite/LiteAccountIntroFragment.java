package com.yandex.passport.internal.ui.domik.lite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.LiteTrack;
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

/**
 * The lite account intro: the login has no account yet, so the user is offered a sign-in link sent
 * to that address (with the mailing consent when the flag shows it). "Next" sends the link; the
 * view model then opens the screen that waits for the link to be followed.
 */
public class LiteAccountIntroFragment extends BaseDomikFragment<SendMagicLinkVewModel, AuthTrack> {

    public static final String FRAGMENT_TAG = LiteAccountIntroFragment.class.getCanonicalName();

    @Nullable
    private CheckBox checkBoxUnsubscribeMailing;

    @NonNull
    public static LiteAccountIntroFragment newInstance(@NonNull AuthTrack authTrack) {
        return (LiteAccountIntroFragment) baseNewInstance(authTrack, LiteFragmentFactory.ACCOUNT_INTRO);
    }

    @NonNull
    @Override
    public SendMagicLinkVewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newSendMagicLinkVewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.LITE_ACCOUNT_INTRO;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().liteIntroLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textMessage.setText(getString(R.string.passport_lite_intro_message, currentTrack.getLogin()));
        // The layout may have no mailing checkbox; then the track's mailing status is left as it
        // is.
        checkBoxUnsubscribeMailing = view.findViewById(R.id.checkbox_unsubscribe_mailing);
        if (checkBoxUnsubscribeMailing != null) {
            boolean shown = flagRepository.get(Flags.turnMailingAcceptOn);
            checkBoxUnsubscribeMailing.setVisibility(shown ? View.VISIBLE : View.GONE);
            // A shown checkbox sets the status at once, so it is in the track even if the user
            // never taps it.
            if (shown) {
                currentTrack = currentTrack.withUnsubscribeMailingStatus(statusOf(checkBoxUnsubscribeMailing));
            }
            // The listener is set even when the checkbox is hidden.
            checkBoxUnsubscribeMailing.setOnClickListener(new SwitchClickListener(this, checkBoxUnsubscribeMailing, 0));
        }
        buttonNext.setOnClickListener(v -> sendMagicLink());
    }

    /** The mailing checkbox was toggled: the track carries the new choice. */
    public static void handleCheckBoxClick(LiteAccountIntroFragment fragment, CheckBox checkBox, View view) {
        fragment.currentTrack = fragment.currentTrack.withUnsubscribeMailingStatus(statusOf(checkBox));
    }

    @NonNull
    private static UnsubscribeMailingStatus statusOf(@NonNull CheckBox checkBox) {
        return checkBox.isChecked() ? UnsubscribeMailingStatus.SHOWED_CHECKED : UnsubscribeMailingStatus.SHOWED_UNCHECKED;
    }

    private void sendMagicLink() {
        statefulReporter.reportNextButtonPressed();
        // The link goes to a new lite track built from the auth track, with the mailing choice
        // made here.
        viewModel.getSendMagicLinkInteraction().sendMagicLink(toLiteTrack(currentTrack));
    }

    /** The lite track of the login: the identity of the auth track, nothing asked for yet. */
    @NonNull
    private static LiteTrack toLiteTrack(@NonNull AuthTrack track) {
        // Only the identity, country and mailing status come over from the auth track.
        return new LiteTrack(track.getProperties(), track.getLogin(), track.getEmail(), track.getPhoneNumber(),
                track.getUid(), null, null, 0, null, false, 0, 0, track.getCountryCode(),
                track.unsubscribeMailingStatus);
    }
}
