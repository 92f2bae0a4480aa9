/*
 * When the next button is pressed, the typed phone is checked locally for emptiness. An empty
 * phone is reported as an error code and no request is made. Any other value is passed, with the
 * current registration track, to the view model, which starts the registration. Error codes that
 * begin with "phone" are treated as field errors, so the code raised here lands on the phone
 * field. The view model comes from the domik component.
 */
package com.yandex.passport.internal.ui.domik.phone_number;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundScreenFactory;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.common.BasePhoneNumberFragment;

/**
 * First step of a registration: the phone number that the account is registered with. The number
 * is confirmed by SMS or by a call on the next screen.
 */
public class PhoneNumberFragment extends BasePhoneNumberFragment<PhoneNumberViewModel, RegTrack> {

    public static final String FRAGMENT_TAG = PhoneNumberFragment.class.getCanonicalName();

    @NonNull
    public static PhoneNumberFragment newInstance(@NonNull RegTrack regTrack) {
        // The base factory builds the fragment with the track in its arguments. Its result is cast
        // to this class.
        return (PhoneNumberFragment) BaseDomikFragment.baseNewInstance(regTrack, AccountNotFoundScreenFactory.phoneNumber);
    }

    @Override
    public void doOnNextButtonClick() {
        String phone = editPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            // "phone.empty" starts with "phone", so isFieldErrorSupported accepts it and the error
            // is shown on the field.
            onErrorCode(new EventError("phone.empty"));
            return;
        }
        // Only a non-empty phone reaches the view model. Its format is not checked here.
        viewModel.startRegistration(currentTrack, phone);
    }

    @Override
    public boolean isFieldErrorSupported(@NonNull String errorCode) {
        // This is a case-sensitive prefix test. For example, "phone.empty" gives true, while
        // "password.empty" gives false.
        return errorCode.startsWith("phone");
    }

    @Override
    public PhoneNumberViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newPhoneNumberViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.PHONE_ENTRY;
    }
}
