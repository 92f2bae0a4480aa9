/*
 * Stores null as the override of a list flag, then dismisses the dialog and refreshes the
 * activity.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.flags.ListFlag

internal class ResetOverrideClickListener(
    val activity: ExperimentsInternalTestActivity,
    val item: ExperimentsInternalTestActivity.FlagWithValue<*, *>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        val dialog = di as AlertDialog
        activity.experimentsOverrides.setOverride(
            (item.flag as ListFlag).key,
            null
        )
        dialog.dismiss()
        activity.refresh()
    }
}
