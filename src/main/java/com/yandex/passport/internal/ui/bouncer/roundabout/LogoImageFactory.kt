/*
 * Builds the logo view: an unstyled image view from ImageViewCreator, added to the parent when the
 * holder allows it, showing the drawable the slab chooses.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.ui.helpers.ContainerView
import app.ui.helpers.ContextHolder
import app.ui.helpers.ParentAttachable

internal class LogoImageFactory(context: Context, private val slab: YandexLogoSlab) : ContainerView<ImageView>(context) {
    override fun ContextHolder.createView(): View {
        val holder = this
        val view = ImageViewCreator((holder as ContainerView<*>).ctx, 0, 0)
        if (holder is ParentAttachable) {
            holder.addToParent(view)
        }
        // The slab picks the drawable from the UI locale, and YandexLogoSlab sets it again on
        // attach.
        view.setImageResource(slab.resolveLogoResource())
        return view
    }
}
