/*
 * Stores the enum constant picked in a flag's dialog as an override, then refreshes the activity.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.flags.EnumFlag

internal class EnumOverrideClickListener(
    val holder: ExperimentsInternalTestActivity.EnumFlagViewHolder<*>,
    val item: ExperimentsInternalTestActivity.FlagWithValue<*, *>,
    val values: Map<String, Enum<*>?>
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        val dialog = di as AlertDialog
        holder.activity.experimentsOverrides.setOverride(
            (item.flag as EnumFlag<*>).key,
            values[values.keys.toList()[which]]?.ordinal?.toString()
        )
        holder.activity.refresh()
    }
}
