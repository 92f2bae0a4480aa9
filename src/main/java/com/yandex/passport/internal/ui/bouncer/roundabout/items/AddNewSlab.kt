/*
 * Binds the add-account row of the roundabout list. A tap submits the Back action, and the
 * accessibility text joins the row's title with the shared item description.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.helpers.setClickAction
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.R
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction

internal class AddNewSlab(
    activity: Activity,
    private val wishSource: BouncerWishSource
) : BindableSlab<LinearLayout, AddAccountItem, ItemsHolder>() {

    override val ui: AddAccountItem = AddAccountItem(activity)

    override fun LinearLayout.overrideLayoutParams(): ViewGroup.LayoutParams {
        return layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The bound ItemsHolder is never read, so this row looks and acts the same for every list.
     */
    override suspend fun performBind(data: ItemsHolder) {
        ui.root.setClickAction {
            wishSource.submit(BouncerAction.Back)
        }

        val itemChoiceComment = ui.ctx.resources.getString(R.string.passport_recyclerview_item_description)
        // Uses the title already on the view, e.g. "Title. " followed by the item description and
        // a final period.
        ui.root.contentDescription = "${ui.title.text}. $itemChoiceComment."
    }
}
