/*
 * Stores the boolean chosen in a flag's dialog as an override, then refreshes the activity.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.flags.BooleanFlag

internal class BooleanOverrideClickListener(
    val holder: ExperimentsInternalTestActivity.BooleanFlagViewHolder,
    val item: ExperimentsInternalTestActivity.FlagWithValue<BooleanFlag, Boolean>,
    val values: Map<String, Boolean?>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        val dialog = di as AlertDialog
        holder.activity.experimentsOverrides.setOverride(
            item.flag.key,
            item.flag.serialize(values[values.keys.toList()[which]])
        )
        holder.activity.refresh()
    }
}
