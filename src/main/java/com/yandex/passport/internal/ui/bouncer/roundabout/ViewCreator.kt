package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import android.widget.ImageView
import dsl.createView

/** Creates an [ImageView] with the given default style attribute and style resource. */
internal object ViewCreator : (Context, Int, Int) -> ImageView {
    /**
     * Passes its arguments through unchanged to createView, so callers pick the style attribute
     * and style resource.
     */
    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): ImageView =
        createView(context, defStyleAttr, defStyleRes)
}
