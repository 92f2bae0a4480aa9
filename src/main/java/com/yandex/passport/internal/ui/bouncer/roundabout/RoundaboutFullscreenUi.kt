package com.yandex.passport.internal.ui.bouncer.roundabout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yandex.passport.R
import layout.LayoutUi
import slots.SlotView

/**
 * The account list over the whole screen, on the passport background; [content] holds the list.
 */
class RoundaboutFullscreenUi(activity: Activity) : LayoutUi<FrameLayout> {

    /**
     * The background is set on the root, so it shows behind whatever the slot holds.
     */
    override val root = FrameLayout(activity).apply {
        setBackgroundResource(R.drawable.passport_background_main)
    }

    /**
     * Starts with an empty placeholder view filling the root; the list is put into the slot later.
     */
    @JvmField
    val content = SlotView(View(activity)).also {
        root.addView(it.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
