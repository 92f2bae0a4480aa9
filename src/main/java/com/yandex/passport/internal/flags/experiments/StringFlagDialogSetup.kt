package com.yandex.passport.internal.flags.experiments

import android.app.Dialog
import com.google.android.material.textfield.TextInputEditText
import com.yandex.passport.R
import com.yandex.passport.internal.flags.StringFlag

/**
 * Prepares the string flag's value dialog before it is shown: once the dialog is up, its value
 * field (numeric_value of passport_fragment_dialog_string_flag) holds the flag's current value.
 */
internal class StringFlagDialogSetup(
    val item: ExperimentsInternalTestActivity.FlagWithValue<StringFlag, String>
) : (Dialog) -> Unit {

    /**
     * Call before show(). The listener runs on every show and writes the value this item was made
     * with, not a value read later.
     */
    override fun invoke(dialog: Dialog) {
        // The field exists only after show() has inflated the dialog's view.
        dialog.setOnShowListener {
            // A layout without the field leaves the dialog as it is.
            dialog.findViewById<TextInputEditText>(R.id.numeric_value)?.setText(item.value)
        }
    }
}
