package com.yandex.passport.internal.ui.common

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import layout.LayoutUi

/**
 * The plain screen of the library's short-lived activities: a progress bar in the middle while the
 * work runs.
 */
class CommonUi(activity: Activity) : LayoutUi<FrameLayout> {

    /**
     * Holds one child: a progress bar at its own size, centred in the frame.
     */
    override val root: FrameLayout = FrameLayout(activity).apply {
        addView(
            ProgressBar(activity),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
    }
}
