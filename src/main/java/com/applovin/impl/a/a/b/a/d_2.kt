/*
 * Routes a click to one of many handlers, chosen by the integer b fixed at construction, with c
 * cast to whatever type that branch expects. Most codes hand the object and the clicked view to a
 * static method of that type. Codes 7, 8 and 16 do their work inline. Any code outside 0 to 16
 * treats c as a WelcomeView and runs its start callback. The pair is never checked at
 * construction, so a b that does not match the real type of c only fails, with a
 * ClassCastException, when the view is clicked.
 */
package com.applovin.impl.a.a.b.a

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.g9_2
import com.inmobi.media.r4_2
import com.my.target.h4_2
import com.my.target.v
import com.yandex.passport.R
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity
import com.yandex.passport.internal.flags.experiments.CancelDialogClickListener
import com.yandex.passport.internal.flags.experiments.StringFlagDialogSetup
import com.yandex.passport.internal.flags.experiments.StringFlagOverrideListener
import com.yandex.passport.internal.flags.experiments.StringFlagResetListener
import com.yandex.passport.internal.ui.authsdk.AuthSdkFragment
import com.yandex.passport.internal.ui.authsdk.TurboAppFragment
import com.yandex.passport.internal.ui.domik.call.CallConfirmFragment
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment
import com.yandex.passport.internal.ui.domik.lite.LiteAccountPullingFragment
import com.yandex.passport.internal.ui.domik.lite.LiteRegistrationAccountFragment
import com.yandex.passport.internal.ui.domik.totp.TotpFragment
import com.yandex.passport.internal.ui.webview.WebViewState
import animation.WelcomeView
import controls.ButtonHandler
import events.TriggerSource

// One listener class for many views; b selects the action, c is the object it acts on.
class d_2(
    @JvmField val c: Any,
    @JvmField val b: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes are matched exactly; every other value, negatives included, falls to the else
        // branch.
        when (b) {
            0 -> c_2.a(c as c_2, view)
            1 -> MaxNativeAdView.b(c as MaxNativeAd, view)
            2 -> g9_2.a(c as g9_2, view)
            3 -> r4_2.a(c as r4_2, view)
            4 -> com.my.target.d_2.a(c as com.my.target.d_2, view)
            5 -> h4_2.a(c as h4_2, view)
            6 -> v.a(c as v, view)
            7 -> {
                val handler = c as ButtonHandler
                // The clicked view is ignored here; the trigger is always reported as a button
                // press through the handler's owner's listener.
                handler.owner.listener.onTriggered(TriggerSource.BUTTON)
            }
            8 -> {
                val holder = c as ExperimentsInternalTestActivity.StringFlagViewHolder
                val item = holder.currentItem
                // The dialog is built on the context of the holder's current-value text view, and
                // every button listener that takes arguments receives the holder's activity and
                // item.
                val context = holder.textCurrentValue.context
                val activity = holder.activity
                val builder = AlertDialog.Builder(context)
                builder.setView(R.layout.passport_fragment_dialog_string_flag)
                // The setup object is made now but can only be applied once create() has produced
                // the Dialog it acts on.
                val onShow = StringFlagDialogSetup(item)
                builder.setPositiveButton("Ok", StringFlagOverrideListener(activity, item))
                builder.setNegativeButton("Cancel", CancelDialogClickListener())
                builder.setNeutralButton("Don't override", StringFlagResetListener(activity, item))
                val dialog: Dialog = builder.create()
                // Applied before show(), so its setup is in place when the dialog first appears.
                onShow.invoke(dialog)
                dialog.show()
            }
            9 -> AuthSdkFragment.onDeclineClicked(c as AuthSdkFragment, view)
            10 -> TurboAppFragment.onButtonClick(c as TurboAppFragment, view)
            11 -> CallConfirmFragment.onPrimaryClick(c as CallConfirmFragment, view)
            12 -> IdentifierFragment.handleRegistrationClick(c as IdentifierFragment, view)
            13 -> LiteAccountPullingFragment.onButtonClick(c as LiteAccountPullingFragment, view)
            14 -> LiteRegistrationAccountFragment.nextClickedListener(c as LiteRegistrationAccountFragment, view)
            15 -> TotpFragment.handleNextClick(c as TotpFragment, view)
            16 -> {
                val positioner = (c as WebViewState).positioner
                val layoutParams = positioner.movableView.layoutParams
                // Move up by a quarter, never above the top edge
                val bias = (layoutParams as ConstraintLayout.LayoutParams).verticalBias - 0.25f
                // Bias is reread on each click, so a view at 1.0 steps through 0.75, 0.5, 0.25 and
                // 0; from 0.1 the raw value of -0.15 is clamped to 0.
                positioner.setVerticalBias(if (bias < 0f) 0f else bias)
            }
            else -> (c as WelcomeView).onStartClick.invoke()
        }
    }
}
