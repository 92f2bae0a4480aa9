package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Click listener that only expects the dialog to be an [AlertDialog] and does nothing else.
 */
class AlertDialogClickListener() : DialogInterface.OnClickListener {

    /**
     * The cast throws ClassCastException if the dialog is not an AppCompat AlertDialog.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val dialog = dialogInterface as AlertDialog
    }

}
