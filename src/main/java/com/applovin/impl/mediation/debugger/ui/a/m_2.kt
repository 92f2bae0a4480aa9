/*
 * Routes a click to one of many handlers, picked by the integer b set at construction, with c cast
 * to the type that branch expects; a mismatch only surfaces as a ClassCastException at click time.
 * Most codes pass the object and the view to a static method of that type. Code 5 builds a full
 * editor dialog for a list-valued flag, and code 12 restarts a resend-code controller. Code 14
 * nudges a constrained view to the right. Any code outside 0 to 14 calls the WebViewController's
 * click callback, and does nothing when that callback is null.
 */
package com.applovin.impl.mediation.debugger.ui.a

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.target.a8_2
import com.yandex.div.internal.widget.SelectView
import com.yandex.passport.internal.flags.experiments.AddArrayItemAction
import com.yandex.passport.internal.flags.experiments.CompatViewCreator
import com.yandex.passport.internal.flags.experiments.CancelDialogClickListener
import com.yandex.passport.internal.flags.experiments.DialogFlagsCleaner
import com.yandex.passport.internal.flags.experiments.JsonOverrideClickListener
import com.yandex.passport.internal.flags.experiments.ResetOverrideClickListener
import com.yandex.passport.internal.flags.experiments.EditTextFactory
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity
import com.yandex.passport.internal.flags.experiments.SwipeItemTouchHelperCallback
import com.yandex.passport.internal.flags.experiments.RecyclerViewCreateViewFunction
import com.yandex.passport.internal.flags.experiments.RemoveArrayItemAction
import com.yandex.passport.internal.flags.experiments.CompatViewCreatorCopy
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity
import com.yandex.passport.internal.ui.authsdk.AuthSdkFragment
import com.yandex.passport.internal.ui.domik.call.CallConfirmFragment
import com.yandex.passport.internal.ui.domik.common.BasePhoneNumberFragment
import com.yandex.passport.internal.ui.domik.social.username.SocialUsernameInputFragment
import com.yandex.passport.internal.ui.social.gimap.GimapServerPrefsBaseFragment
import com.yandex.passport.internal.ui.util.ResendCodeController
import com.yandex.passport.internal.ui.webview.WebViewActivity
import com.yandex.passport.internal.ui.webview.WebViewState
import com.yandex.passport.sloth.ui.webview.WebViewController
import layouts.ItemLayout
import app.util.convert.DensityUtils
import views.ClickExtensions

// One listener class for many views; b selects the action, c is the object it acts on.
class m_2(
    @JvmField val c: Any,
    @JvmField val b: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (b) {
            0 -> e_2.b(c as e_2, view)
            1 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                c as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                view
            )
            2 -> a8_2.c(c as a8_2, view)
            3 -> SelectView.b(c as SelectView, view)
            4 -> ExperimentsInternalTestActivity.clearCacheClick(c as ExperimentsInternalTestActivity, view)
            5 -> {
                val holder = c as ExperimentsInternalTestActivity.ListFlagViewHolder
                val item = holder.currentItem
                val context = holder.textCurrentValue.context
                // One adapter, seeded from the flag's current value, is shared by the list, the
                // swipe callback, both buttons and the Ok listener, so all of them work on the
                // same instance.
                val adapter = ExperimentsInternalTestActivity.JsonArrayAdapter(item.value)
                val activity = holder.activity
                val builder = AlertDialog.Builder(context)
                builder.setTitle("Enter ${item.flag.key} value")
                val layout = ItemLayout(context)
                builder.setView(layout)
                // 1 is LinearLayout.VERTICAL, so the list, the edit text and the button row stack
                // from top to bottom in the order they are added.
                layout.orientation = 1

                // Each child is created by a factory from the layout's context and two zero
                // arguments, then added to its parent before its layout params are set.
                val listView = RecyclerViewCreateViewFunction.INSTANCE.invoke(layout.ctx, 0, 0) as View
                layout.addToParent(listView)
                val recyclerView = listView as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                // 12 = swipe left or right
                ItemTouchHelper(SwipeItemTouchHelperCallback(12, adapter)).attachToRecyclerView(recyclerView)
                // Params start as -2 by -2 (wrap content) and are then overwritten: a width of -1
                // fills the parent, and the height is 400 passed through DensityUtils.dp, which
                // gives the list a fixed height.
                val recyclerParams = layout.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
                recyclerParams.width = -1
                recyclerParams.height = DensityUtils.dp(400)
                recyclerView.layoutParams = recyclerParams

                val editTextView = EditTextFactory.invoke(layout.ctx, 0, 0) as View
                layout.addToParent(editTextView)
                val editText = editTextView as EditText
                val editTextParams = layout.generateLayoutParams(-2, -2) as LinearLayout.LayoutParams
                // Zero width and height, so the edit text takes no space in the dialog.
                editTextParams.width = 0
                editTextParams.height = 0
                editText.layoutParams = editTextParams

                val buttonsLayout = ItemLayout(layout.ctx)
                layout.addToParent(buttonsLayout)
                // 0 is LinearLayout.HORIZONTAL, so the add and remove buttons sit side by side.
                buttonsLayout.orientation = 0

                val addView = CompatViewCreator.INSTANCE.invoke(buttonsLayout.ctx, 0, 0) as View
                buttonsLayout.addToParent(addView)
                val addButton = addView as Button
                addButton.text = "+"
                // Adding needs the RecyclerView as well as the adapter, while removing is given
                // only the adapter.
                ClickExtensions.onClick(addButton, AddArrayItemAction(adapter, recyclerView))

                val removeView = CompatViewCreatorCopy.INSTANCE.invoke(buttonsLayout.ctx, 0, 0) as View
                buttonsLayout.addToParent(removeView)
                val removeButton = removeView as Button
                removeButton.text = "-"
                ClickExtensions.onClick(removeButton, RemoveArrayItemAction(adapter))

                // DialogFlagsCleaner is a shared singleton instance; it is applied to the dialog
                // after create() and before show() at the end of this branch.
                val onShow = DialogFlagsCleaner.INSTANCE
                // Ok receives the adapter holding the edited entries, while the neutral button
                // gets only the activity and the item.
                builder.setPositiveButton("Ok", JsonOverrideClickListener(activity, item, adapter))
                builder.setNegativeButton("Cancel", CancelDialogClickListener())
                builder.setNeutralButton("Don't override", ResetOverrideClickListener(activity, item))
                val dialog: Dialog = builder.create()
                onShow.invoke(dialog)
                dialog.show()
            }
            6 -> AccountNotAuthorizedActivity.onButtonClick(c as AccountNotAuthorizedActivity, view)
            7 -> AuthSdkFragment.onSelectAccountClicked(c as AuthSdkFragment, view)
            8 -> CallConfirmFragment.onSecondaryClick(c as CallConfirmFragment, view)
            9 -> BasePhoneNumberFragment.onButtonClick(c as BasePhoneNumberFragment<*, *>, view)
            10 -> SocialUsernameInputFragment.onSkipClick(c as SocialUsernameInputFragment, view)
            11 -> GimapServerPrefsBaseFragment.onButtonClick(c as GimapServerPrefsBaseFragment, view)
            12 -> {
                val controller = c as ResendCodeController
                // The controller is marked active and refreshed before the time check, so the
                // comparison always runs after refresh().
                controller.isActive = true
                controller.refresh()
                // Fire the callback only if its time has already come
                if (controller.endTimeMillis < System.currentTimeMillis()) {
                    // Reached only when endTimeMillis is strictly earlier than now; an end time
                    // equal to the current millisecond skips the callback.
                    controller.onResendClick.invoke()
                }
            }
            13 -> WebViewActivity.onButtonClick(c as WebViewActivity, view)
            14 -> {
                val positioner = (c as WebViewState).positioner
                val layoutParams = positioner.movableView.layoutParams
                // Move right by a quarter, never past the right edge
                val bias = (layoutParams as ConstraintLayout.LayoutParams).horizontalBias + 0.25f
                // Bias is reread on each click, so a view at 0 steps through 0.25, 0.5, 0.75 and
                // 1.0; from 0.9 the raw value of 1.15 is clamped to 1.
                positioner.setHorizontalBias(if (bias > 1f) 1f else bias)
            }
            else -> (c as WebViewController).clickCallback?.invoke()
        }
    }
}
