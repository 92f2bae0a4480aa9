package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.flags.StringFlag

/**
 * The dialog's reset button, which drops the flag's override.
 */
internal class StringFlagResetListener(
    val activity: ExperimentsInternalTestActivity,
    val item: ExperimentsInternalTestActivity.FlagWithValue<StringFlag, String>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        // Throws ClassCastException for a dialog that is not an AlertDialog.
        val dialog = di as AlertDialog
        // Null removes the stored override, so the flag falls back to its experiment value.
        activity.experimentsOverrides.setOverride(item.flag.key, null)
        dialog.dismiss()
        // Runs after the override is removed, so the value read afterwards is the experiment's.
        activity.refresh()
    }
}
