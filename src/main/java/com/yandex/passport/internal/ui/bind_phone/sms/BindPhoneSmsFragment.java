/*
 * Shows the SMS-code step of binding a phone, on top of BaseSmsFragment. newInstance packs the
 * bind-phone track together with the PhoneConfirmationResult under its own key. Error handling
 * mirrors the phone-number step: confirmed-phone codes finish binding, invalid-token or
 * missing-account codes go back to account handling, and other codes fall to the base class. While
 * progress is shown, the code input is locked.
 */
package com.yandex.passport.internal.ui.bind_phone.sms;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.analytics.SmsScreenEvent;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;
import com.yandex.passport.internal.ui.domik.common.BaseSmsFragment;

public class BindPhoneSmsFragment extends BaseSmsFragment<BindPhoneSmsViewModel, BindPhoneTrack> {

    /**
     * Тег, который можно использовать для поиска данного фрагмента в FragmentManager'е
     */
    public static final String FRAGMENT_TAG = BindPhoneSmsFragment.class.getCanonicalName();

    @NonNull
    public static BindPhoneSmsFragment newInstance(@NonNull BindPhoneTrack bindPhoneTrack,
                                                   @NonNull PhoneConfirmationResult phoneConfirmationResult) {
        BindPhoneSmsFragment fragment = new BindPhoneSmsFragment();
        Bundle arguments = new Bundle();
        arguments.putAll(bindPhoneTrack.toBundle());
        // Stored beside the track's keys under "phone_confirmation_result"; whatever reads the
        // arguments must use this same key.
        arguments.putParcelable("phone_confirmation_result", phoneConfirmationResult);
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    private EventReporter2 eventReporter;

    @Override
    public void onErrorCode(@NonNull EventError eventError) {
        String code = eventError.getErrorCode();
        eventReporter.reportErrorCode(code);

        if ("phone_secure.bound_and_confirmed".equals(code) || "phone.confirmed".equals(code)) {
            statefulReporter.reportScreenSuccess(SmsScreenEvent.phoneConfirmed);
            getDomikComponent().getDomikRouter().finishBindPhone(currentTrack);
            statefulReporter.reportError(eventError);
        } else if ("oauth_token.invalid".equals(code) || "account.not_found".equals(code)) {
            statefulReporter.reportScreenSuccess(SmsScreenEvent.relogin);
            getDomikComponent().getDomikRouter().handleMasterAccount(currentTrack.getDomikResult().getMasterAccount(), false, false, true);
            statefulReporter.reportError(eventError);
        } else {
            super.onErrorCode(eventError);
        }
    }

    @Override
    public void onShowProgress(boolean show) {
        super.onShowProgress(show);
        // Editable is the inverse of show: showing progress (true) makes the code input read-only,
        // and hiding it (false) unlocks it again.
        confirmationCodeInput.setEditable(!show);
    }

    @NonNull
    @Override
    public BindPhoneSmsViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        eventReporter = component.getEventReporter();
        return getDomikComponent().newBindPhoneSmsViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.BIND_PHONE_SMS;
    }
}
