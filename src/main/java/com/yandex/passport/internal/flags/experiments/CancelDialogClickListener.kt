/*
 * Cancels the dialog whose button was clicked, ignoring which button; cancel also runs any cancel
 * listener set on it.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

public class CancelDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        val dialog = di as AlertDialog
        dialog.cancel()
    }
}
