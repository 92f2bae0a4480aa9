/*
 * A NestedScrollView that is also a DSL builder. It delegates to DSLBuilderMixinImpl with a
 * factory that makes FrameLayout.LayoutParams from a width and a height.
 */
package com.yandex.passport.common.ui.view

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.widget.NestedScrollView
import dsl.DSLBuilderMixin
import dsl.DSLBuilderMixinImpl

class NestedScrollViewBuilder @JvmOverloads constructor(
    context: Context,
    @AttrRes styleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : NestedScrollView(context, null, defStyleRes), DSLBuilderMixin<FrameLayout.LayoutParams> by DSLBuilderMixinImpl(
    context,
    { width, height -> FrameLayout.LayoutParams(width, height) }
) {

    // Gives the mixin this view's own context.
    override val ctx: Context
        get() = context

    // Calls the mixin's attachTo with this view once construction and delegation are in place.
    init {
        attachTo(this)
    }
}
