/*
 * Binds a child account row. performBind makes a tap submit SelectChild with the child account and
 * its login properties, and shows the display name over the original login. It then sets
 * accessibility text, the Plus badge and the constraints, and starts the avatar load. Unlike the
 * regular account row, it has no long-press action, and its subtitle always comes from the same
 * field.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.consent.applyItemConstraints
import app.ui.helpers.setClickAction
import bolt.load
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.R
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.AccountAvatarTransformation
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.PlusBadgeTransformation
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItem.OtherItem

internal class ChildSlab(
    private val activity: Activity,
    private val wishSource: BouncerWishSource
) : BindableSlab<ConstraintLayout, AccountItemView, ChildInfoAccount>() {

    override val ui: AccountItemView = AccountItemView(activity)

    /**
     * Existing layout params are kept; only a view with none gets full width and content height.
     */
    override fun ConstraintLayout.overrideLayoutParams(): ViewGroup.LayoutParams {
        return layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override suspend fun performBind(data: ChildInfoAccount) {
        ui.root.setClickAction {
            wishSource.submit(BouncerAction.SelectChild(data.childAccount, data.loginProperties))
        }
        ui.title.text = data.primaryDisplayName
        // The subtitle is always the original login, so the choice of constraint set below depends
        // only on whether that login is blank.
        ui.subtitle.text = data.originalLogin

        val itemChoiceComment = activity.resources.getString(R.string.passport_recyclerview_item_description)
        ui.root.contentDescription = "${ui.title.text} ${ui.subtitle.text}. $itemChoiceComment."
        ui.badge.visibility = if (data.hasPlus) View.VISIBLE else View.GONE
        // Clearing first keeps constraints from a previous bind from combining with whichever set
        // is applied next.
        ui.root.applyItemConstraints(ChildrenClearConstraints(ui))
        if (ui.subtitle.text.isNullOrBlank()) {
            ui.root.applyItemConstraints(RootConstraints(ui))
        } else {
            ui.root.applyItemConstraints(ItemsConstraintsDelegate(ui))
        }

        // A load starts only for a non-null URL, and failed loads show the unknown-user drawable.
        data.avatarUrl?.let {
            ui.icon.load(it) {
                error(R.drawable.passport_icon_user_unknown)
                transformations(
                    PlusBadgeTransformation(data.hasPlus),
                    AccountAvatarTransformation(activity, OtherItem)
                )
            }
        }
    }
}
