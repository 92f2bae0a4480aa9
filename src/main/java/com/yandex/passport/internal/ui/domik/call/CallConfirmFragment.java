/*
 * Screen where the user confirms a registration phone number through a call. It reads the code
 * request result from its arguments to size the code input and show the caller template. The code
 * is checked as soon as it is complete, or on Next. Switching to SMS sits behind a countdown
 * measured from when the screen first showed. Code errors and the confirmations limit appear under
 * the field, and the view model's progress locks the input.
 */
package com.yandex.passport.internal.ui.domik.call;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

import kotlin.Unit;

/**
 * Phone confirmation by a call: the user enters the last digits of the number that calls. After a
 * while the code may be asked for by SMS instead.
 */
public class CallConfirmFragment extends BaseDomikFragment<CallConfirmViewModel, RegTrack> {

    public static final String FRAGMENT_TAG = CallConfirmFragment.class.getCanonicalName();

    /**
     * Holds the PhoneConfirmationResult of the call request, under the same key the SMS screens
     * use.
     */
    private static final String KEY_PHONE_CONFIRMATION_RESULT = "phone_confirmation_result";
    /**
     * Elapsed-realtime timestamp of the first view creation. It is kept in the arguments, which
     * outlive view and fragment recreation, so the countdown does not restart.
     */
    private static final String KEY_CALL_START_TIME = "call_start_time";

    /**
     * Created anew with each view; onProgressChanged checks it for null before use.
     */
    private CallViews views;

    @Nullable
    private ResendCountdown countdown;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().registrationCallLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        views = new CallViews(view);
        Bundle arguments = requireArguments();
        PhoneConfirmationResult result = arguments.getParcelable(KEY_PHONE_CONFIRMATION_RESULT);
        // Only a code result carries a code length and a calling-number template. Any other
        // result, or none, leaves the layout's defaults.
        if (result instanceof PhoneConfirmationResult.CodePhoneConfirmationResult) {
            PhoneConfirmationResult.CodePhoneConfirmationResult codeResult = (PhoneConfirmationResult.CodePhoneConfirmationResult) result;
            views.codeInput.setCodeLength(codeResult.getCodeLength());
            if (codeResult.getCallingNumberTemplate() != null) {
                views.textMessage.setText(getString(R.string.passport_reg_call_message, codeResult.getCallingNumberTemplate()));
            }
        }
        // Every edit hides the previous field error. A complete code is sent at once, so the user
        // need not press Next.
        views.codeInput.addCodeListener((code, completed) -> {
            hideFieldError();
            if (completed) {
                viewModel.verifyCode(currentTrack, code);
            }
        });
        buttonNext.setOnClickListener(v -> onPrimaryClick(this, v));

        // Set only once, so a recreated view reads the original start time. elapsedRealtime is not
        // affected by changes to the wall clock.
        if (!arguments.containsKey(KEY_CALL_START_TIME)) {
            arguments.putLong(KEY_CALL_START_TIME, SystemClock.elapsedRealtime());
        }
        // Only some layouts have the SMS button, and without it no countdown is created.
        if (views.useSmsButton != null) {
            views.useSmsButton.setOnClickListener(v -> onSecondaryClick(this, v));
            // The listener given to the countdown sets the button's label and disables the button
            // while counting is true; the last argument does nothing.
            countdown = new ResendCountdown(requireContext(), (label, counting) -> {
                views.useSmsButton.setText(label);
                views.useSmsButton.setEnabled(!counting);
                return Unit.INSTANCE;
            }, arguments.getLong(KEY_CALL_START_TIME), () -> Unit.INSTANCE);
        }
        viewModel.getShowProgressData().observe(getViewLifecycleOwner(), (NotNullableObserver<Boolean>) progress -> onProgressChanged(this, progress));
        postShowSoftKeyboard(views.codeInput, views.textMessage);
    }

    @Override
    public void onDestroyView() {
        // Removes all pending countdown messages when the view goes, so none reach the old button.
        // A new countdown is made with the next view.
        if (countdown != null) {
            countdown.handler.removeCallbacksAndMessages(null);
            countdown = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean isFieldErrorSupported(@NonNull String errorCode) {
        // Any code starting with "code", for example "code.invalid", plus the confirmation limit,
        // is shown under the field. Every other error goes to the base handling.
        return errorCode.startsWith("code") || "confirmations_limit.exceeded".equals(errorCode);
    }

    @Override
    public CallConfirmViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return getDomikComponent().newCallConfirmViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.CALL_CONFIRM_ENTRY;
    }

    /** Next: the entered digits are checked. */
    public static void onPrimaryClick(@NonNull CallConfirmFragment fragment, @Nullable View view) {
        fragment.statefulReporter.reportNextButtonPressed();
        // Sends whatever digits are entered, including an incomplete code, unlike the code
        // listener, which waits for completion.
        fragment.viewModel.verifyCode(fragment.currentTrack, fragment.views.codeInput.getCode());
    }

    /** The code is asked for by SMS instead. */
    public static void onSecondaryClick(@NonNull CallConfirmFragment fragment, @Nullable View view) {
        fragment.statefulReporter.reportUseSmsClicked();
        fragment.viewModel.useSmsForConfirm(fragment.currentTrack);
    }

    /** While the code is checked it can't be changed. */
    public static void onProgressChanged(@NonNull CallConfirmFragment fragment, @NonNull Boolean progress) {
        if (fragment.views != null) {
            // views is null before the first onViewCreated, so a progress event arriving then is
            // ignored.
            fragment.views.codeInput.setEditable(!progress);
        }
    }
}
