package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import android.widget.ImageView

internal class ImageViewFactory(context: Context) : m0.d_2<ImageView>(context) {
    override fun m0.l_2.c(): ImageView {
        // Zero for both style arguments means no default style attribute or style resource is
        // applied.
        val view = ViewCreator((this as m0.d_2<*>).b_5, 0, 0)
        // Builders that hold a parent container attach the new view to it.
        if (this is m0.a_2) this.addToParent(view)
        return view
    }
}
