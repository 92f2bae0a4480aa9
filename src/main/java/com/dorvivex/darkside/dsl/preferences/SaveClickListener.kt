/*
 * Handles the dialog's Ok button: it trims the edit field's text and hands it to the preference's
 * change listener, which may save or reject it.
 */
package com.dorvivex.darkside.dsl.preferences

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class SaveClickListener(val preference: TextWithSuggestsPreference) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        // Fails if the dialog is not an AlertDialog.
        di as AlertDialog
        val newValue = preference.edit.text.trim()
        preference.callChangeListener(newValue)
    }
}
