/*
 * Shows a custom branding logo: the slab owns an ImageView built by ImageViewFactory, and each
 * bind replaces that view's drawable with the app drawable named by the branding's resourceId, so
 * rebinding swaps the image in place.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.app.Activity
import android.widget.ImageView
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.api.AccountListBranding
import com.yandex.passport.common.resources.DrawableResource
import layout.LayoutUi

internal class CustomLogoSlab(activity: Activity) : BindableSlab<ImageView, LayoutUi<ImageView>, AccountListBranding.Custom>() {
    override val ui: LayoutUi<ImageView> = ImageViewFactory(activity)

    override suspend fun performBind(data: AccountListBranding.Custom) {
        with(ui.root) {
            setImageDrawable(DrawableResource.getAppDrawable(data.resourceId))
        }
    }
}
