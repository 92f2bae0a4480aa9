package com.yandex.passport.internal.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Makes the blocking progress dialog the screens show while a request runs: a spinner that the
 * person can't dismiss.
 */
object ProgressDialogFactory {

    @JvmStatic
    fun create(context: Context): Dialog {
        // The dialog is not shown here; the caller shows it.
        val dialog = Dialog(context)
        val content = FrameLayout(context)
        content.addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        dialog.setContentView(content)
        // Neither back nor a tap outside closes it. The caller must dismiss it when the request
        // ends.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
