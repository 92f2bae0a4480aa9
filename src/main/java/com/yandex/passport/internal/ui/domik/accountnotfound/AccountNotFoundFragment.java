/*
 * Screen shown when no account matches the entered phone number; on Next it starts a registration
 * with that number. The base class supplies the track, the views and the reporter. onViewCreated
 * puts the number into the message and wires Next through a ClickHandler that is given this screen
 * and the mailing checkbox. onRegisterClick folds the checkbox state into a track and hands that
 * track to the view model.
 */
package com.yandex.passport.internal.ui.domik.accountnotfound;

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
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;

import app.ui.callbacks.ClickHandler;

/**
 * No account has the number the user entered; the screen offers to register one with it. A
 * mailing opt-out box, where the layout has one, goes with the registration.
 */
public class AccountNotFoundFragment extends BaseDomikFragment<AccountNotFoundViewModel, RegTrack> {

    public static final String FRAGMENT_TAG = AccountNotFoundFragment.class.getCanonicalName();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from the design provider, so it may lack text_message, button_next's
        // neighbours or the mailing checkbox.
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().accountNotFoundLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String phone = currentTrack.getPhoneNumber();
        // textMessage is null when the layout has no text_message view. A track without a number
        // leaves the layout's own text.
        if (textMessage != null && phone != null) {
            textMessage.setText(getString(R.string.passport_account_not_found_text, phone));
        }
        // findViewById returns null when this layout has no checkbox; onRegisterClick accepts that
        // null.
        CheckBox checkBoxUnsubscribeMailing = view.findViewById(R.id.checkbox_unsubscribe_mailing);
        buttonNext.setOnClickListener(new ClickHandler(this, checkBoxUnsubscribeMailing, 2));
    }

    /** Register: with the mailing choice, if the box is shown. */
    public static void onRegisterClick(@NonNull AccountNotFoundFragment fragment, @Nullable CheckBox checkBox, @Nullable View view) {
        fragment.statefulReporter.reportRegistrationButtonClick();
        RegTrack track = fragment.currentTrack;
        // Only a visible box records a choice. A hidden or missing box leaves the track as it is.
        // The returned track, not currentTrack, is what goes to registration.
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            track = track.withUnsubscribeMailingStatus(checkBox.isChecked()
                    ? UnsubscribeMailingStatus.SHOWED_CHECKED : UnsubscribeMailingStatus.SHOWED_UNCHECKED);
        }
        fragment.viewModel.startRegistration(track);
    }

    @Override
    public AccountNotFoundViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newAccountNotFoundViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.ACCOUNT_NOT_FOUND;
    }
}
