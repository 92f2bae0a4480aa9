/*
 * Routes a view click to one of several handlers picked by _type, passing along the captured
 * _delegate and the clicked view. Values 0 to 8 each forward to a static handler on the delegate's
 * class. Any other value treats the delegate as a WebViewDebugMenu and moves its positioner's view
 * left by changing its ConstraintLayout horizontal bias. A delegate of a type other than the one
 * its branch expects makes the cast throw.
 */
package com.applovin.impl.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.impl.listeners.a_2
import com.my.target.a8_2
import com.yandex.div.core.view2.errors.ErrorView
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity
import com.yandex.passport.internal.push.NotificationsBuilderActivity
import com.yandex.passport.internal.ui.authsdk.AuthSdkFragment
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment
import com.yandex.passport.internal.ui.domik.social.password_creation.SocialRegPasswordCreationFragment
import com.yandex.passport.internal.ui.webview.WebViewDebugMenu

/**
 * Click listener that forwards to the handler chosen by [_type].
 */
class ClickDispatcher(
    @JvmField val _delegate: Any?,
    @JvmField val _type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Negative values and values above 8 fall through to the else branch.
        when (_type) {
            0 -> a_2.e(
                _delegate as a_2?, v
            )

            1 -> a8_2.b(
                _delegate as a8_2?,
                v
            )

            2 -> ErrorView.a(
                _delegate as ErrorView?,
                v
            )

            3 -> ExperimentsInternalTestActivity.onKeyValueUpdateClick(
                _delegate as ExperimentsInternalTestActivity?,
                v
            )

            4 -> NotificationsBuilderActivity.m(
                _delegate as NotificationsBuilderActivity?,
                v
            )

            5 -> AuthSdkFragment.onAcceptClicked(
                _delegate as AuthSdkFragment?,
                v
            )

            6 -> BasePasswordCreationFragment.h(
                _delegate as BasePasswordCreationFragment?,
                v
            )

            7 -> IdentifierFragment.f(
                _delegate as IdentifierFragment?,
                v
            )

            8 -> SocialRegPasswordCreationFragment.onSkipClick(
                _delegate as SocialRegPasswordCreationFragment?,
                v
            )

            else -> {
                _delegate as WebViewDebugMenu
                val topChromePresenter = _delegate.positioner
                // The moved view must sit in a ConstraintLayout, or this cast throws.
                val anchorParams = topChromePresenter.movableView.layoutParams as ConstraintLayout.LayoutParams
                // Shift the bias a quarter to the left, clamped at zero
                val newHorizontalBias = anchorParams.horizontalBias - 0.25f

                // With numbers: a bias of 0.6 becomes 0.35, while 0.1 would become -0.15 and is
                // clamped to 0. Only the lower end needs a clamp because the bias only decreases
                // here.
                topChromePresenter.setHorizontalBias(if (newHorizontalBias < 0f) 0f else newHorizontalBias)
            }
        }
    }

}
