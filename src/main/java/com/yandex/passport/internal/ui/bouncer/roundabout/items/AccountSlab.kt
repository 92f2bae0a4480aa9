/*
 * Binds one regular account row of the roundabout list. performBind makes a tap submit
 * SelectAccount and a long press open the delete confirmation. It fills the title, and a subtitle
 * chosen by the account's variant. It then sets accessibility text, the Plus badge and the
 * constraints, and starts the avatar load. Whether the subtitle is blank decides which of two
 * constraint sets lays out the row.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.consent.applyItemConstraints
import app.ui.helpers.LongClickHandler
import app.ui.helpers.setClickAction
import bolt.load
import com.dorvivex.darkside.slab.BindableSlab
import com.yandex.passport.R
import com.yandex.passport.common.resources.StringResource
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.AccountAvatarTransformation
import com.yandex.passport.internal.ui.bouncer.roundabout.avatar.PlusBadgeTransformation
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItem.OtherItem
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItem.PlainItem
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItem.SocialItem

internal class AccountSlab(
    private val activity: Activity,
    private val wishSource: BouncerWishSource,
    private val accountDeleteDialogProvider: DeleteAccountDialog
) : BindableSlab<ConstraintLayout, AccountItemView, DefaultAccount>() {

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

    /**
     * Maps a social provider to its display name; any provider not listed falls back to the VK
     * name.
     */
    internal fun SocialItem.getName(): String {
        return StringResource.getString(
            when (provider) {
                SocialConfiguration.VK -> R.string.passport_am_social_vk
                SocialConfiguration.FACEBOOK -> R.string.passport_am_social_fb
                SocialConfiguration.TWITTER -> R.string.passport_am_social_twitter
                SocialConfiguration.ODNOKLASSNIKI -> R.string.passport_am_social_ok
                SocialConfiguration.MAILRU -> R.string.passport_am_social_mailru
                SocialConfiguration.GOOGLE -> R.string.passport_am_social_google
                SocialConfiguration.ESIA -> R.string.passport_am_social_esia
                else -> R.string.passport_am_social_vk
            }
        )
    }

    override suspend fun performBind(account: DefaultAccount) {
        val root = ui.root
        root.setClickAction {
            wishSource.submit(BouncerAction.SelectAccount(account.masterAccount))
        }
        // Both the tap and long-press handlers capture this bind's account, so each bind replaces
        // them with handlers for the new data.
        root.setOnLongClickListener(
            LongClickHandler(root) {
                accountDeleteDialogProvider.showDeleteConfirmation(account.masterAccount, account.deleteMessageOverride)
            }
        )

        ui.title.text = account.primaryDisplayName
        // The when covers PlainItem, OtherItem and any SocialItem: plain rows show the secondary
        // name and social rows the provider name.
        ui.subtitle.text = when (account.variant) {
            PlainItem -> account.secondaryDisplayName
            OtherItem -> {
                // With displayLogin "kid" the subtitle is the child label, then " • ", then "kid";
                // with a null login it is the label alone.
                activity.getString(R.string.passport_child_label) +
                        (account.displayLogin?.let { " \u2022 $it" } ?: "")
            }
            is SocialItem -> (account.variant as SocialItem).getName()
        }

        val itemChoiceComment = activity.resources.getString(R.string.passport_recyclerview_item_description)
        // Built from the texts just set on the views, e.g. "Name Sub. " followed by the item
        // description and a final period.
        ui.root.contentDescription = "${ui.title.text} ${ui.subtitle.text}. $itemChoiceComment."
        ui.badge.visibility = if (account.hasPlus) View.VISIBLE else View.GONE
        // Constraints are cleared before either set is applied, so constraints from a previous
        // bind do not mix with the new ones.
        ui.root.applyItemConstraints(ChildrenClearConstraints(ui))
        // A blank subtitle, for example an empty secondary name, selects RootConstraints instead
        // of ItemsConstraintsDelegate.
        if (ui.subtitle.text.isNullOrBlank()) {
            ui.root.applyItemConstraints(RootConstraints(ui))
        } else {
            ui.root.applyItemConstraints(ItemsConstraintsDelegate(ui))
        }

        // Only a non-null avatar URL starts a load. The unknown-user drawable covers failed loads,
        // and the Plus badge and the variant-based avatar transformations are passed together.
        account.avatarUrl?.let {
            ui.icon.load(it) {
                error(R.drawable.passport_icon_user_unknown)
                transformations(
                    PlusBadgeTransformation(account.hasPlus),
                    AccountAvatarTransformation(activity, account.variant)
                )
            }
        }
    }
}
