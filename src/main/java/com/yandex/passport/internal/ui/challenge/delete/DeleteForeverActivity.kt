/*
 * The challenge flow from showChallenge drives the page, but its result callback is left empty.
 * Outcomes come instead as effects from a second flow of the view model, collected while the
 * screen is started. show turns each effect into a web page, a sign-in-again dialog or the end of
 * the screen. The companion's static functions take the activity and pass the person's choices
 * back to the view model as wishes.
 */
package com.yandex.passport.internal.ui.challenge.delete

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dispatch.DialogClickListener
import com.yandex.passport.R
import com.yandex.passport.api.AuthResult
import com.yandex.passport.api.PassportResult
import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.CancelDispatcher
import com.yandex.passport.internal.ui.challenge.ChallengeDependencies
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel.Effect
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverViewModel.Wish
import com.yandex.passport.internal.ui.challenge.finishWith
import com.yandex.passport.internal.ui.challenge.showChallenge
import kotlinx.coroutines.launch

/**
 * Deletes the account given by the uid in the extras for good, after its challenge if one is
 * needed; an account whose session is too old is asked to sign in again first.
 */
class DeleteForeverActivity : AppCompatActivity() {

    private val viewModel: DeleteForeverViewModel by viewModels()

    /**
     * Set in onCreate before the effect collector starts. When the extras are missing, it is never
     * set, but then show is never called either.
     */
    private lateinit var dependencies: ChallengeDependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // Missing extras cancel before any component or collector exists.
        if (extras == null) {
            finishWith(AuthResult.CancelledResult.INSTANCE)
            return
        }
        dependencies = getPassportProcessGlobalComponent()
            .createDeleteForeverActivityComponent(DeleteForeverArgs(this, extras))
        // The empty callback is deliberate: the deletion's outcome arrives as Effect.Result below.
        showChallenge(dependencies, viewModel.bind(Uid.fromBundle(extras))) { }
        lifecycleScope.launch {
            // Collection stops when the screen is stopped and starts again when it is started, so
            // effects reach the screen only while it is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bind().collect(::show)
            }
        }
    }

    private fun show(effect: Effect) {
        when (effect) {
            Effect.Idle -> Unit
            is Effect.Web -> {
                dependencies.webSlab.bind(effect.data)
                dependencies.ui.webSlab.setContent(dependencies.webSlab)
            }
            is Effect.Relogin -> AlertDialog.Builder(this)
                .setMessage(R.string.passport_delete_forever_relogin_text)
                .setPositiveButton(R.string.passport_delete_forever_relogin_button, DialogClickListener(this, 3))
                .setNegativeButton(R.string.passport_delete_account_dialog_cancel_button, DialogClickListener(this, 3))
                .setOnCancelListener(CancelDispatcher(this, 1))
                .show()
            is Effect.Result -> finishWith(effect.result)
        }
    }

    companion object {
        /** A button of the sign-in-again dialog: signing in is left to the caller. */
        @JvmStatic
        fun onReloginDialogClick(activity: DeleteForeverActivity, dialog: DialogInterface, which: Int) {
            // Dismissed first, so the dialog is gone before the view model reacts.
            dialog.dismiss()
            // Any button other than the positive one, the negative included, counts as a cancel.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity.viewModel.wish(Wish.ReloginFailed(IllegalStateException("Account must sign in again")))
            } else {
                activity.viewModel.wish(Wish.Cancel)
            }
        }

        @JvmStatic
        fun handleCancel(activity: DeleteForeverActivity, dialog: DialogInterface) {
            // The dialog itself is not needed here; a cancel is reported the same way as the
            // negative button.
            activity.viewModel.wish(Wish.Cancel)
        }

        /** The account signed in again: the deletion is tried once more. */
        @JvmStatic
        fun handleResult(activity: DeleteForeverActivity, result: PassportResult) {
            // A success runs the deletion again. A failure passes its exception on as
            // ReloginFailed, the same wish the positive button sends.
            when (result) {
                is PassportResult.Success -> activity.viewModel.wish(Wish.Retry)
                is PassportResult.Failure -> activity.viewModel.wish(Wish.ReloginFailed(result.exception))
            }
        }
    }
}
