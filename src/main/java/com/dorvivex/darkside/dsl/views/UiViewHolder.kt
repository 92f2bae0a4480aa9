package com.dorvivex.darkside.dsl.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import layout.LayoutUi

/**
 * Binds a row to a LayoutUi's root view, and bind runs the subclass's doBind with ui as receiver.
 */
abstract class UiViewHolder<U : LayoutUi<View>, in D>(val ui: U): RecyclerView.ViewHolder(ui.root) {
    fun bind(data: D) {
        ui.doBind(data)
    }

    abstract fun U.doBind(data: D)
}
