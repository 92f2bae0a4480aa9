package com.yandex.passport.internal.ui.social;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.yandex.passport.R;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.BaseNextFragment;
import com.yandex.passport.internal.ui.base.BaseViewModel;

/**
 * The mailbox address and password fields of the sign-in to a mail service without OAuth: a field
 * that loses focus while an error is shown gets the error tint, an error shows its code under the
 * fields, and progress replaces them while the sign-in runs.
 */
public class MailPasswordLoginFragment extends BaseNextFragment<BaseViewModel> {
    private AppCompatEditText editEmail;
    private AppCompatEditText editPassword;
    private TextView textError;
    private ProgressBar progress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are built in code here; every field set below is read by the listeners and
        // callbacks, so they are null before this runs.
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        editEmail = new AppCompatEditText(requireContext());
        editEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editPassword = new AppCompatEditText(requireContext());
        editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        textError = new TextView(requireContext());
        textError.setVisibility(View.GONE);
        progress = new ProgressBar(requireContext());
        progress.setVisibility(View.GONE);
        layout.addView(editEmail);
        layout.addView(editPassword);
        layout.addView(textError);
        layout.addView(progress);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The static handler gets the fragment because it reads the fragment's error view when
        // deciding on the tint.
        editEmail.setOnFocusChangeListener((field, hasFocus) -> onFieldFocusChanged(this, field, hasFocus));
        editPassword.setOnFocusChangeListener((field, hasFocus) -> onFieldFocusChanged(this, field, hasFocus));
    }

    @Override
    public BaseViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        return new BaseViewModel();
    }

    @Override
    public void onErrorCode(@NonNull EventError errorCode) {
        // The error code itself becomes the message; it stays visible until a dialog button hides
        // it.
        textError.setText(errorCode.getErrorCode());
        textError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowProgress(boolean show) {
        // Both fields are disabled while progress shows, so the input can't change during the
        // sign-in, and are enabled again when it hides.
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
        editEmail.setEnabled(!show);
        editPassword.setEnabled(!show);
    }

    /** A field got or lost focus: it keeps the error tint only while unfocused with an error shown. */
    public static void onFieldFocusChanged(MailPasswordLoginFragment fragment, View view, boolean hasFocus) {
        // The listener is set only on the two AppCompatEditText fields, so this cast holds; on any
        // other view it would throw.
        AppCompatEditText field = (AppCompatEditText) view;
        // A focused field never gets the tint, so the field being edited looks normal; a null tint
        // list goes back to the default background.
        if (hasFocus || fragment.textError.getVisibility() != View.VISIBLE) {
            field.setSupportBackgroundTintList(null);
        } else {
            field.setSupportBackgroundTintList(ContextCompat.getColorStateList(fragment.requireContext(), R.color.passport_tint_edittext_error));
        }
    }

    /** A button of a dialog over this screen: the dialog closes and the error under the fields goes. */
    public static void onDialogButtonClick(MailPasswordLoginFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        // A field that is already tinted keeps the tint until its focus changes next time.
        fragment.textError.setVisibility(View.GONE);
    }
}
