package com.yandex.passport.internal.ui.domik.common;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.ui.util.EditableTextWatcher;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

/**
 * Base of the screens that ask for a phone number. The number is formatted as it is typed; Next
 * (or the keyboard's Done) hands it to {@link #doOnNextButtonClick}.
 */
public abstract class BasePhoneNumberFragment<V extends BaseDomikViewModel, T extends BaseTrack> extends BaseDomikFragment<V, T> {

    protected EditText editPhone;

    /** The consent to news by mail; hidden unless a screen shows it. */
    protected CheckBox checkBoxUnsubscribeMailing;

    /**
     * Whether the number was already asked for in another way (a preset one, a picker), so the
     * keyboard isn't brought up for typing it.
     */
    protected boolean isHintRequestSent;

    /** Reads the number from {@link #editPhone} and starts the screen's request. */
    public abstract void doOnNextButtonClick();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().registrationPhoneLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every layout used here must have this field, because it is used without a null check.
        editPhone = view.findViewById(R.id.edit_phone_number);
        checkBoxUnsubscribeMailing = view.findViewById(R.id.checkbox_unsubscribe_mailing);
        // Formats the number as it is typed, by the conventions of the device's locale.
        editPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        editPhone.addTextChangedListener(new EditableTextWatcher(editable -> hideFieldError()));
        editPhone.setOnEditorActionListener((textView, actionId, event) -> {
            // Done on the keyboard acts as Next, and returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onButtonClick(this, textView);
                return true;
            }
            return false;
        });
        buttonNext.setOnClickListener(v -> onButtonClick(this, v));
        viewModel.getShowProgressData().observe(getViewLifecycleOwner(), (NotNullableObserver<Boolean>) progress -> onPhoneProgressChanged(this, progress));
        // Only on a first creation with no hint asked for. After recreation the keyboard isn't
        // forced up again.
        if (savedInstanceState == null && !isHintRequestSent) {
            postShowSoftKeyboard(editPhone, textMessage);
        }
    }

    /** Next: the press is reported, then the screen sends the number. */
    public static void onButtonClick(@NonNull BasePhoneNumberFragment fragment, @Nullable View view) {
        fragment.statefulReporter.reportNextButtonPressed();
        fragment.doOnNextButtonClick();
    }

    /** The number can't be changed while it is being sent. */
    public static void onPhoneProgressChanged(@NonNull BasePhoneNumberFragment fragment, @NonNull Boolean progress) {
        if (fragment.editPhone != null) {
            // editPhone is null until the view is created.
            fragment.editPhone.setEnabled(!progress);
        }
    }
}
