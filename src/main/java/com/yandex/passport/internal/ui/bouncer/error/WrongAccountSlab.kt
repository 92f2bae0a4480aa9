/*
 * Shows a fixed notice that login is unavailable, with a button labelled to choose another
 * account. The Idle state passed to performBind is not read.
 */
package com.yandex.passport.internal.ui.bouncer.error

import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.R
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.UiState
import app.ui.helpers.setClickAction
import app.ui.helpers.setTextRes

internal class WrongAccountSlab(
    override val ui: ErrorLayout,
    private val wishSource: BouncerWishSource
) : BindableSlab<ConstraintLayout, ErrorLayout, UiState.Idle>() {

    override suspend fun performBind(data: UiState.Idle) {
        ui.messageLayout.message.setTextRes(R.string.passport_error_login_not_available)
        val button = ui.messageLayout.button

        button.setTextRes(R.string.passport_am_choose_another_account)
        button.setClickAction {
            // The click only emits Dismiss through the wish source; no account choice happens in
            // this slab.
            wishSource.wish(BouncerAction.Dismiss)
        }
    }
}
