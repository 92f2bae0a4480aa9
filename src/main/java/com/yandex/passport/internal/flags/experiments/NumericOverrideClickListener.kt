/*
 * Parses the number typed in the dialog's numeric_value field, stores it as a flag's override,
 * then dismisses the dialog and refreshes the activity.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.yandex.passport.R
import com.yandex.passport.internal.flags.FlagSetting

internal class NumericOverrideClickListener(
    val activity: ExperimentsInternalTestActivity,
    val item: ExperimentsInternalTestActivity.FlagWithValue<*, *>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        val dialog = di as AlertDialog
        val editText = dialog.findViewById<TextInputEditText>(R.id.numeric_value)
        val text = editText?.text?.toString()
        // Text that is not a valid Int, such as "1.5" or one past Int range, becomes null and is
        // stored as null.
        val value = text?.toIntOrNull()
        activity.experimentsOverrides.setOverride(
            (item.flag as FlagSetting).key,
            value?.toString()
        )
        dialog.dismiss()
        activity.refresh()
    }
}
