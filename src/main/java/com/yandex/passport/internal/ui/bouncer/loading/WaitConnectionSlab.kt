package com.yandex.passport.internal.ui.bouncer.loading

import android.widget.LinearLayout
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2
import com.yandex.passport.internal.ui.bouncer.model.SlothNetworkStatus
import com.yandex.passport.internal.ui.bouncer.model.UiState
import kotlinx.coroutines.flow.first

/**
 * Shown while the device is offline: it waits for a connection and then asks the bouncer to try
 * again.
 */
internal class WaitConnectionSlab(
    override val ui: LoadingSlabUi,
    private val wishSource: BouncerWishSource,
    private val networkStatus: SlothNetworkStatus,
) : BindableSlab<LinearLayout, LoadingSlabUi, UiState.Initial>() {

    override suspend fun performBind(data: UiState.Initial) {
        // The loading UI is shown first, so something is on screen while the slab waits.
        LoadingSlab.showLoading(ui, UiState.Loading(true, false), wishSource)
        // Suspends until the status gives true. If the bind is cancelled first, for example
        // because another state is shown, no Retry is sent.
        networkStatus.isConnected.first { it }
        // One Retry for each bind.
        wishSource.wish(BouncerAction2.Retry)
    }
}
