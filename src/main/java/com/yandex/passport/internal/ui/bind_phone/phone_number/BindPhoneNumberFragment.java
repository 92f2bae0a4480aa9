/*
 * Shows the phone-number step of binding a phone, on top of BasePhoneNumberFragment. The track
 * given to newInstance travels in the fragment arguments. On view creation a preset phone from the
 * track is written into the field. On Next the typed number is stored into currentTrack and handed
 * to the view model to start binding. Error codes meaning the phone is already confirmed finish
 * binding, codes for an invalid token or missing account go back to account handling, and all
 * other codes go to the base class.
 */
package com.yandex.passport.internal.ui.bind_phone.phone_number;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.c_2;

import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.analytics.NumberScreenEvent;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;
import com.yandex.passport.internal.ui.domik.common.BasePhoneNumberFragment;

public class BindPhoneNumberFragment extends BasePhoneNumberFragment<BindPhoneNumberViewModel, BindPhoneTrack> {

    /**
     * Тег, который можно использовать для поиска данного фрагмента в FragmentManager'е
     */
    public static final String FRAGMENT_TAG = BindPhoneNumberFragment.class.getCanonicalName();

    @NonNull
    public static BindPhoneNumberFragment newInstance(@NonNull BindPhoneTrack bindPhoneTrack) {
        BindPhoneNumberFragment fragment = new BindPhoneNumberFragment();
        Bundle arguments = new Bundle();
        // Only the track's own bundle is copied in; this screen takes no other arguments.
        arguments.putAll(bindPhoneTrack.toBundle());
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    private EventReporter2 eventReporter;

    @Override
    public void doOnNextButtonClick() {
        eventReporter.analyticsTrackerWrapper.reportEvent(AnalyticsEvent.BindPhoneEvent.numberNext, c_2.a(eventReporter));

        String number = editPhone.getText().toString();
        // The result of withPhone replaces currentTrack, so later handlers such as finishBindPhone
        // see the typed number.
        currentTrack = currentTrack.withPhone(number);
        viewModel.startBinding(currentTrack, number);
    }

    @Override
    public void onErrorCode(@NonNull EventError eventError) {
        String code = eventError.getErrorCode();
        // The code is reported before branching, so every error is reported here, whether this
        // method handles it or the base class does.
        eventReporter.reportErrorCode(code);

        if ("phone_secure.bound_and_confirmed".equals(code) || "phone.confirmed".equals(code)) {
            statefulReporter.reportScreenSuccess(NumberScreenEvent.phoneConfirmed);
            getDomikComponent().getDomikRouter().finishBindPhone(currentTrack);
            // Even on this success path the error still goes to the stateful reporter, after the
            // success event and the routing.
            statefulReporter.reportError(eventError);
        } else if ("oauth_token.invalid".equals(code) || "account.not_found".equals(code)) {
            statefulReporter.reportScreenSuccess(NumberScreenEvent.relogin);
            getDomikComponent().getDomikRouter().handleMasterAccount(currentTrack.getDomikResult().getMasterAccount(), false, false, true);
            statefulReporter.reportError(eventError);
        } else {
            super.onErrorCode(eventError);
        }
    }

    @Override
    public boolean isFatalErrorConsumed() {
        return true;
    }

    /**
     * Мы поддерживаем все ошибки
     */
    @Override
    public boolean isFieldErrorSupported(@NonNull String errorCode) {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A preset phone is the only case where the field is filled in. For example, a preset that
        // is not editable leaves the field filled, with the cursor at the end, and disabled.
        if (currentTrack.getBindPhoneProperties().getPhone() != null) {
            editPhone.setText(currentTrack.getBindPhoneProperties().getPhone());
            editPhone.setSelection(editPhone.getText().length());
            if (!currentTrack.getBindPhoneProperties().isPhoneEditable()) {
                editPhone.setEnabled(false);
            }
            // This flag and the keyboard hiding are both set only when a phone was preset; with no
            // preset phone, neither is touched.
            isHintRequestSent = true;
            postHideSoftKeyboard(editPhone);
        }
        checkBoxUnsubscribeMailing.setVisibility(View.GONE); // Скрываем согласие на получение рассылки
    }

    @NonNull
    @Override
    public BindPhoneNumberViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        eventReporter = component.getEventReporter();
        return getDomikComponent().newBindPhoneNumberViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.BIND_PHONE_NUMBER;
    }
}
