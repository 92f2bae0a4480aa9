/*
 * Registration screen for first and last name. It shows a skip action only when phonish accounts
 * are allowed for a plain registration. It picks the message to show from the track's origin and
 * fills the names from a social user when one is present. Otherwise it moves accessibility focus
 * to the message. Name checks ask the view model for suggestions based on the track with the
 * entered names.
 */
package com.yandex.passport.internal.ui.domik.username;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.api.LoginType;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.common.BaseUsernameInputFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragmentFactory;
import com.yandex.passport.legacy.UiUtil;

public class UsernameInputFragment extends BaseUsernameInputFragment<UsernameInputViewModel, RegTrack> {

    public static final String FRAGMENT_TAG = UsernameInputFragment.class.getCanonicalName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the inherited reporter with the one from the global DI component once
        // super.onCreate has run.
        statefulReporter = DiComponentProvider.getComponent().getStatefulReporter();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.passport_username, menu);

        // Both conditions must hold. A filter allowing PHONISH with regOrigin REGISTRATION keeps
        // skip visible, while the same filter with REGISTRATION_ACCOUNT_NOT_FOUND hides it.
        boolean isPhonishAllowed = currentTrack.getProperties().filter.containsLoginType(LoginType.PHONISH) &&
            currentTrack.regOrigin == RegTrack.RegOrigin.REGISTRATION;

        if (!isPhonishAllowed) {
            menu.findItem(R.id.action_skip).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_skip) {
            // Skip submits the current track, unchanged, to phonish registration; returning true
            // stops the base class from handling the item too.
            viewModel.getRegisterPhonishInteraction().submitRegTrack(currentTrack);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textMessage = view.findViewById(R.id.text_message);
        switch (currentTrack.regOrigin) {
        // Both registration origins share one message; UiUtil.setTextOrRes chooses between the
        // custom usernameMessage and passport_fio_text.
        case REGISTRATION:
        case REGISTRATION_ACCOUNT_NOT_FOUND:
            UiUtil.setTextOrRes(
                textMessage,
                currentTrack.getProperties().visualProperties.usernameMessage,
                R.string.passport_fio_text
            );
            break;
        default:
            // Every other origin gets the authorization wording.
            textMessage.setText(R.string.passport_fio_auth_text);
            break;
        }

        // Если от клиента пришли данные - заполняем поля имени и фамилии
        if (currentTrack.getProperties().socialUser != null) {
            editFirstName.setText(currentTrack.getProperties().socialUser.firstName);
            editLastName.setText(currentTrack.getProperties().socialUser.lastName);
            // Validation runs right away, so prefilled names are checked without the user typing.
            validate();
        } else {
            //it is a part of a11y hack
            if (textMessage != null) {
                // Only when nothing was prefilled: accessibility focus is moved to the message so
                // a screen reader starts there.
                textMessage.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            }
            if (textMessage != null) {
                textMessage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }
        }
    }

    @Override
    public UsernameInputViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newUsernameInputViewModel();
    }

    @NonNull
    public static UsernameInputFragment newInstance(@NonNull RegTrack regTrack) {
        // The username factory passed here decides what baseNewInstance creates, hence the cast.
        return (UsernameInputFragment) baseNewInstance(regTrack, IdentifierFragmentFactory.usernameFactory);
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        // Identifies this screen to the stateful reporter as personal info entry.
        return DomikStatefulReporter.Screen.PERSONAL_INFO_ENTRY;
    }

    @Override
    public void validateName(@NonNull String firstName, @NonNull String lastName) {
        // Suggestions are requested for the track returned by copyWithNames with the entered
        // names.
        viewModel.requestSuggestions(currentTrack.copyWithNames(firstName, lastName));
    }
}
