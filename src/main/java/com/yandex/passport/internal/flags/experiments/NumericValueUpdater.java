/*
 * Writes the int value of a flag setting into the dialog's numeric_value text field, in decimal.
 * run looks the field up each time it executes, and does nothing when the dialog has no such view.
 */
package com.yandex.passport.internal.flags.experiments;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.yandex.passport.R;

public final class NumericValueUpdater implements Runnable {
    public final AlertDialog dialog;
    public final ExperimentsInternalTestActivity.FlagWithValue value;

    @Override
    public final void run() {
        // findViewById returns null when the view is absent, for example before the dialog has
        // built its content.
        TextInputEditText numeric_value = (TextInputEditText) dialog.findViewById(R.id.numeric_value);
        if (numeric_value != null) {
            // getValue must return a Number or the cast throws. A value of 42 becomes the text
            // "42", and a Long is narrowed to int first.
            numeric_value.setText(String.valueOf(((Number) value.getValue()).intValue()));
        }
    }

    public NumericValueUpdater(AlertDialog alertDialog, ExperimentsInternalTestActivity.FlagWithValue intSetting) {
        this.dialog = alertDialog;
        this.value = intSetting;
    }
}
