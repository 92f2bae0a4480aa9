/*
 * Saves the list currently held by the adapter as a flag's override, then refreshes the activity.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.flags.ListFlag

internal class JsonOverrideClickListener(
    val activity: ExperimentsInternalTestActivity,
    val item: ExperimentsInternalTestActivity.FlagWithValue<*, *>,
    val adapter: ExperimentsInternalTestActivity.JsonArrayAdapter
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        val dialog = di as AlertDialog
        activity.experimentsOverrides.setOverride(
            (item.flag as ListFlag).key,
            (item.flag as ListFlag).serialize(adapter.items.toList())
        )
        activity.refresh()
    }
}
