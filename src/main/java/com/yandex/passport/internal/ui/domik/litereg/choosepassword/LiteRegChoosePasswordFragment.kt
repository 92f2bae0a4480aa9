/*
 * Runs the lite-registration screen where the user chooses a password, on top of the shared
 * choose-password fragment. A chosen password goes to the view model's register call, and a skip
 * goes to its skip call. A skip menu item is added by hooking SkipMenuController into the menu and
 * view lifecycle callbacks.
 */
package com.yandex.passport.internal.ui.domik.litereg.choosepassword

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.yandex.passport.internal.analytics.DomikStatefulReporter.Screen
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.response.LiteDataNecessity
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.choosepassword.BaseChoosePasswordFragment
import com.yandex.passport.internal.ui.domik.litereg.SkipMenuController

internal class LiteRegChoosePasswordFragment : BaseChoosePasswordFragment<LiteRegChoosePasswordViewModel, LiteTrack>() {

    /**
     * The three lambdas are the skip action (log in with the track unchanged), a condition that is
     * true unless the password is MUST_HAVE, and skip reporting under this screen's id; the `!!`
     * throws if the track has no dataNecessity.
     */
    private val skipButtonDelegate = SkipMenuController(
        {
            viewModel.skip(currentTrack)
        },
        {
            currentTrack.dataNecessity!!.password != LiteDataNecessity.MUST_HAVE
        },
        {
            statefulReporter.reportSkip(getScreenId())
        }
    )

    override fun completeRegistration(password: String) {
        if (password.isEmpty()) {
            // An empty password is never sent; it surfaces as the "password.empty" error code
            // instead.
            onErrorCode(EventError("password.empty"))
        } else {
            viewModel.register(currentTrack, password)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        skipButtonDelegate.inflateMenu(menu, inflater)
    }

    /**
     * The skip controller sees the item first, and the base fragment gets it only when the
     * controller returns false.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean =
        skipButtonDelegate.onMenuItemSelected(menuItem) || super.onOptionsItemSelected(menuItem)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The skip button is bound after the base fragment has set up the view.
        skipButtonDelegate.bindSkipButton(view)
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): LiteRegChoosePasswordViewModel =
        domikComponent.newLiteRegChoosePasswordViewModel()

    override fun getScreenId(): Screen = Screen.LITE_REG_PASSWORD

    companion object {

        @JvmField val FRAGMENT_TAG: String = LiteRegChoosePasswordFragment::class.java.canonicalName!!

        /**
         * The base factory receives the track together with a constructor for this fragment type.
         */
        fun newInstance(regTrack: LiteTrack): LiteRegChoosePasswordFragment =
            baseNewInstance(regTrack) { LiteRegChoosePasswordFragment() }
    }
}
