package com.yandex.passport.internal.ui.bouncer.loading

import android.widget.LinearLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.UiState

/**
 * The bouncer's progress over the passport background, for steps that follow a screen that has
 * already been taken away.
 */
internal class LoadingWithBackgroundSlab(
    override val ui: BackgroundLoadingSlab,
    private val wishSource: BouncerWishSource,
) : BindableSlab<LinearLayout, BackgroundLoadingSlab, UiState.Loading>() {

    /**
     * Same behaviour as LoadingSlab; only the UI, with its background, differs.
     */
    override suspend fun performBind(data: UiState.Loading) = LoadingSlab.showLoading(ui, data, wishSource)
}
