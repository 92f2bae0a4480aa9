package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2

/**
 * Dispatches a delete-account action for the given account on click.
 * @param router is used to send the action on click
 */
class AccountClickListener(
    private val router: DeleteAccountDialog,
    private val masterAccount: MasterAccount,
) : DialogInterface.OnClickListener {
    /**
     * Each click, whatever the button, sends one DeleteAccount action for the account given at
     * construction.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // The cast throws ClassCastException if the dialog is not an AppCompat AlertDialog.
        val dialog = dialogInterface as AlertDialog

        router.wishSource.dispatch(
            BouncerAction2.DeleteAccount(masterAccount)
        )
    }
}
