/*
 * Binds a Phonish item to a PhonishRoundaboutItem row. Tapping the row sends a SelectAccount
 * action for the item's master account through the wish source. A long press opens a delete
 * confirmation that carries the item's optional message override. The title shows the phone, and
 * the row's accessibility description is built from it.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.helpers.LongClickHandler
import app.ui.helpers.setClickAction
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.R
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog

internal class PhonishSlab(
    activity: Activity,
    private val wishSource: BouncerWishSource,
    private val accountDeleteDialogProvider: DeleteAccountDialog
) : BindableSlab<LinearLayout, PhonishRoundaboutItem, Phonish>() {

    override val ui = PhonishRoundaboutItem(activity)

    /**
     * Layout params already set on the row are kept; otherwise the row fills the parent's width
     * and wraps its content's height.
     */
    override fun LinearLayout.overrideLayoutParams() =
        layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override suspend fun performBind(c: Phonish) {
        ui.root.run {
            setClickAction {
                wishSource.send(BouncerAction.SelectAccount(c.masterAccount))
            }
            setOnLongClickListener(
                LongClickHandler(this) {
                    accountDeleteDialogProvider.showDeleteConfirmation(
                        c.masterAccount, c.deleteMessageOverride
                    )
                }
            )
        }

        // The title must be set before the description below, because that description reads
        // title.text rather than c.phone.
        ui.title.text = c.phone
        ui.apply {
            root.contentDescription = "${title.text}. ${
                context.resources.getString(
                    R.string.passport_recyclerview_item_description
                )
            }."
        }
    }
}
