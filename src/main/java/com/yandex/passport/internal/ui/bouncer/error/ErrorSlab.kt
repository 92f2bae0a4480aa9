/*
 * Shows an error screen whose details panel lists the time, app title, error and device id, with a
 * retry button. Tapping the panel copies those four lines to the clipboard and shows a toast. The
 * slab holds a screen-orientation lock from onAttach until onDetach.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.R
import com.yandex.passport.common.OrientationLock
import com.yandex.passport.common.analytics.AnalyticalIdentifiersProvider
import com.yandex.passport.common.common.Labels
import com.yandex.passport.internal.clipboard.ClipboardController
import com.yandex.passport.internal.ui.OrientationController
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.UiState
import app.ui.helpers.setClickAction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class ErrorSlab(
    override val ui: ErrorLayout,
    private val wishSource: BouncerWishSource,
    private val applicationDetailsProvider: Labels,
    private val analyticalIdentifiersProvider: AnalyticalIdentifiersProvider,
    private val clipboardController: ClipboardController,
    private val activityOrientationController: OrientationController
) : BindableSlab<ConstraintLayout, ErrorLayout, UiState.Error>() {

    /**
     * Non-null only between onAttach and onDetach.
     */
    private var orientationLock: OrientationLock? = null

    /**
     * Reads the four detail views when the tap happens, one per line, in datetime, app, details,
     * device id order, so it copies whatever performBind last wrote.
     */
    private fun getClipText(): String {
        val layout = ui.detailsLayout
        return StringBuilder().apply {
            append(layout.datetime.text)
            append('\n')
            append(layout.appId.text)
            append('\n')
            append(layout.details.text)
            append('\n')
            append(layout.deviceId.text)
        }.toString()
    }

    /**
     * @return current date and time in the `HH:mm (z) dd.MM.yyyy` format
     */
    private fun getCurrentDateTime(): String {
        val currentDate = Calendar.getInstance().time
        val format = SimpleDateFormat("HH:mm (z) dd.MM.yyyy", Locale.getDefault())
        return format.format(currentDate).toString()
    }

    private fun getToastString(): String {
        val toastLabel =
            ui.ctx.getString(R.string.passport_error_slab_toast_text)
        return toastLabel
    }

    override fun onAttach() {
        super.onAttach()
        orientationLock = activityOrientationController.lockOrientation(OrientationController.LockReason.ERROR_SLAB)
    }

    override fun onDetach() {
        super.onDetach()
        // Nulling the field stops a repeated detach from closing the same lock twice.
        orientationLock?.close()
        orientationLock = null
    }

    override suspend fun performBind(data: UiState.Error) {
        ui.messageLayout.button.setClickAction {
            // Goes through wish, so the action is still emitted when tryEmit fails.
            wishSource.wish(BouncerAction.Retry)
        }
        val layout = ui.detailsLayout
        with(layout) {
            appId.text = applicationDetailsProvider.getTitle()
            // A missing cached device id shows as empty text instead of "null".
            deviceId.text = analyticalIdentifiersProvider.getCachedIdentifiers().deviceId.orEmpty()
            // For example, tag "net" and description "no route" render as Error(net, no route).
            details.text = StringBuilder().apply {
                append("Error(")
                append(data.tag)
                append(", ")
                append(data.description)
                append(')')
            }.toString()
            // Captured at bind time, so the copied text records when the error was shown, not when
            // it was copied.
            datetime.text = getCurrentDateTime()
        }
        ui.detailsContainer.setClickAction {
            clipboardController.copyText(getClipText())
            Toast.makeText(ui.ctx, getToastString(), Toast.LENGTH_SHORT).show()
        }
    }
}
