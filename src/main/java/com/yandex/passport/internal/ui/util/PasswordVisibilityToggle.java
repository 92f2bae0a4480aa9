/*
 * Click handler that flips a Checkable view and then masks or reveals a password field to match,
 * keeping the cursor where it was.
 */
package com.yandex.passport.internal.ui.util;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class PasswordVisibilityToggle implements View.OnClickListener {
    @NonNull
    public final EditText passwordField;

    public PasswordVisibilityToggle(@NonNull EditText editText) {
        this.passwordField = editText;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // The clicked view must implement Checkable, or the cast throws ClassCastException.
        Checkable checkable = (Checkable) view;
        checkable.setChecked(!checkable.isChecked());
        int selectionStart = this.passwordField.getSelectionStart();
        // Unchecked means masked; checked shows the text as typed.
        if (!checkable.isChecked()) {
            this.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this.passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Restores the cursor position read before the transformation method was swapped.
        this.passwordField.setSelection(selectionStart);
    }
}
