/*
 * Removes a flag's override by storing null for its key, then dismisses the dialog and refreshes
 * the activity.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.flags.FlagSetting

internal class ClearOverrideClickListener(
    val activity: ExperimentsInternalTestActivity,
    val item: ExperimentsInternalTestActivity.FlagWithValue<*, *>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        val dialog = di as AlertDialog
        activity.experimentsOverrides.setOverride(
            (item.flag as FlagSetting).key,
            null
        )
        dialog.dismiss()
        activity.refresh()
    }
}
