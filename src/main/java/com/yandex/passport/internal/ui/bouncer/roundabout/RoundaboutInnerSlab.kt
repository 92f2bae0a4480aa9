/*
 * Binds the roundabout screen state to its view: it picks the logo slab that matches the
 * account-list branding, places that slab in the content area, and sets up the close button from
 * the same account-list properties.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.api.AccountListBranding
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2
import com.yandex.passport.internal.ui.bouncer.model.UiState
import app.ui.helpers.setClickAction

internal class RoundaboutInnerSlab(
    override val ui: RoundaboutView,
    private val wishSource: BouncerWishSource,
    private val whiteLabelLogoSlab: WhiteLabelLogoSlab,
    private val yandexLogoSlab: YandexLogoSlab,
    private val customLogoSlab: CustomLogoSlab,
) : BindableSlab<ConstraintLayout, RoundaboutView, UiState.Roundabout>() {

    override suspend fun performBind(data: UiState.Roundabout) {
        val currentAccountListProperties = data.loginProperties.visualProperties.accountListProperties

        // The when expression has no else branch, so a new branding variant needs its own branch
        // here. Only the custom slab gets a bind call; the Yandex and white-label slabs are placed
        // as they are.
        val logoSlab = when (val branding = currentAccountListProperties.branding) {
            AccountListBranding.Yandex -> yandexLogoSlab
            AccountListBranding.WhiteLabel -> whiteLabelLogoSlab
            is AccountListBranding.Custom -> {
                customLogoSlab.bind(branding)
                customLogoSlab
            }
        }

        ui.contentView.setContent(logoSlab)

        with(ui.closeButton) {
            isVisible = currentAccountListProperties.showCloseButton
            // The click action is set again on every bind, and a click sends BouncerAction2.Retry
            // through the wish source.
            setClickAction {
                wishSource.send(BouncerAction2.Retry)
            }
        }
    }

}
