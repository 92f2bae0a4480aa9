package com.dorvivex.darkside.dsl.preferences

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Does nothing beyond the cast; the dialog closes on its own.
 */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // Fails if the dialog is not an AlertDialog.
        di as AlertDialog
    }
}
