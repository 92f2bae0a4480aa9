/*
 * Positive button of the string flag dialog: saves the typed text as the flag's override, closes
 * the dialog and redraws the activity's flag list.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.yandex.passport.R
import com.yandex.passport.internal.flags.StringFlag

internal class StringFlagOverrideListener(
    val activity: ExperimentsInternalTestActivity,
    val item: ExperimentsInternalTestActivity.FlagWithValue<StringFlag, String>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        // Throws ClassCastException unless attached to an AlertDialog.
        val dialog = di as AlertDialog
        // The typed text is stored as it is, an empty text too, as the flag's override.
        val text = dialog.findViewById<TextInputEditText>(R.id.numeric_value)?.text?.toString()
        activity.experimentsOverrides.setOverride(item.flag.key, text)
        dialog.dismiss()
        // Runs after setOverride so the list reads the new value.
        activity.refresh()
    }
}
