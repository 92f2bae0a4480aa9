package com.yandex.passport.internal.ui.bouncer.loading

import android.view.View
import android.widget.LinearLayout
import app.ui.helpers.setClickAction
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2
import com.yandex.passport.internal.ui.bouncer.model.UiState

/**
 * Shows the bouncer's progress while it works; the back button appears only when the step may be
 * cancelled.
 */
internal class LoadingSlab(
    override val ui: LoadingSlab2,
    private val wishSource: BouncerWishSource,
) : BindableSlab<LinearLayout, LoadingSlab2, UiState.Loading>() {

    override suspend fun performBind(data: UiState.Loading) = showLoading(ui, data, wishSource)

    companion object {
        /** Fades the progress (and, if [UiState.Loading.canCancel], the back button) in. */
        internal fun showLoading(ui: AbstractLoadingSlab.Slab<*>, data: UiState.Loading, wishSource: BouncerWishSource) {
            ui.progress.animate().alpha(1f).setDuration(FADE_MILLIS).start()
            val back = ui.backButton
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when cancelling becomes possible.
            back.visibility = if (data.canCancel) View.VISIBLE else View.INVISIBLE
            if (data.canCancel) {
                back.animate().alpha(1f).setDuration(FADE_MILLIS).start()
                // The click action is only set when cancelling is allowed.
                back.setClickAction { wishSource.wish(BouncerAction2.Cancel) }
            }
        }

        // Both fades, of the progress and of the back button, take 300 ms.
        private const val FADE_MILLIS = 300L
    }
}
