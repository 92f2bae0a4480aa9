package com.yandex.passport.internal.ui.bouncer.loading

import android.view.View
import android.widget.Button
import com.dorvivex.darkside.slab.UiSlab
import com.yandex.passport.common.ui.view.FancyProgressBar
import layout.LayoutUi

/**
 * Base of the bouncer's loading slabs: their UI shows a progress bar and a back button.
 */
abstract class AbstractLoadingSlab<V : View, U> : UiSlab<V, U>() where U : LayoutUi<V>, U : AbstractLoadingSlab.Slab<V> {

    /**
     * The views of a loading UI that its slab drives.
     */
    interface Slab<V : View> {
        /**
         * A loading UI has to be both a LayoutUi and this interface, as the where clause requires,
         * so showLoading can reach these two views.
         */
        val backButton: Button
        val progress: FancyProgressBar
    }
}
