/*
 * Reads the uid from the extras, builds the activity's component from them, and hands the view
 * model's state flow for that uid to showChallenge. A true outcome (the account is now current)
 * ends the screen as a success, false as a cancel.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.yandex.passport.api.AuthResult
import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.finishWith
import com.yandex.passport.internal.ui.challenge.showChallenge

/**
 * Makes the account given by the uid in the extras the current one, after its challenge if one
 * is needed.
 */
class SetCurrentAccountActivity : AppCompatActivity() {

    private val viewModel: SetCurrentAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // Without extras there is no uid and no component can be made, so the screen cancels at
        // once.
        if (extras == null) {
            finishWith(AuthResult.CancelledResult.INSTANCE)
            return
        }
        val component = getPassportProcessGlobalComponent()
            .createSetCurrentAccountActivityComponent(ChangeCurrentArgs(this, extras))
        showChallenge(component, viewModel.bind(Uid.fromBundle(extras))) { isCurrent ->
            finishWith(if (isCurrent) AuthResult.SuccessResult.INSTANCE else AuthResult.CancelledResult.INSTANCE)
        }
    }
}
