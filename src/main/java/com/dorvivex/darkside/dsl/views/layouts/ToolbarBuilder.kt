/*
 * Defines an appcompat Toolbar subclass that is also a DSL builder. It forwards DSLBuilderMixin
 * members to a DSLBuilderMixinImpl made with the same context and Toolbar.LayoutParams, and it
 * hands itself to that delegate in init. Its default style attribute is 0.
 */
package com.dorvivex.darkside.dsl.views.layouts

import android.content.Context

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.Toolbar.LayoutParams

import dsl.DSLBuilderMixin
import dsl.DSLBuilderMixinImpl

class ToolbarBuilder @JvmOverloads constructor(
    context: Context,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : Toolbar(context, null, defStyleAttr), DSLBuilderMixin<Toolbar.LayoutParams> by
DSLBuilderMixinImpl<LayoutParams>(context, ::LayoutParams) {

    init {
        attachTo(this)
    }

    override val ctx: Context
        get() = context

}
