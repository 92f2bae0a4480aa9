package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import android.widget.ImageView
import app.ui.helpers.ContainerView
import app.ui.helpers.ContextHolder
import app.ui.helpers.ParentAttachable

internal class ImageViewFactory(context: Context) : ContainerView<ImageView>(context) {
    override fun ContextHolder.createView(): ImageView {
        // Zero for both style arguments means no default style attribute or style resource is
        // applied.
        val view = ViewCreator((this as ContainerView<*>).ctx, 0, 0)
        // Builders that hold a parent container attach the new view to it.
        if (this is ParentAttachable) this.addToParent(view)
        return view
    }
}
