/*
 * Drives the SMS-code screen of lite registration on top of BaseSmsFragment and adds a skip
 * control. A SkipMenuController gets three lambdas: one passes currentTrack to the view model's
 * skip, one compares the track's phone necessity with 3, and one reports a skip for this screen.
 * The controller gets the menu when the menu is created and the root view after onViewCreated. It
 * also sees each selected menu item before the base class does.
 */
package com.yandex.passport.internal.ui.domik.litereg.sms

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.common.BaseSmsFragment
import com.yandex.passport.internal.ui.domik.litereg.SkipMenuController

internal class LiteRegSmsFragment : BaseSmsFragment<LiteRegSmsViewModel, LiteTrack>() {

    /**
     * The lambdas read currentTrack when they run, not when the field is built, so skip uses the
     * track that is current at that moment. dataNecessity must be non-null by then, or !! throws.
     */
    private val skipButtonDelegate =
        SkipMenuController(
            {
                val liteTrack = currentTrack
                viewModel.skip(liteTrack)
            },
            { currentTrack.dataNecessity!!.phone != 3 },
            { statefulReporter.reportSkip(getScreenId()) }
        )

    override fun getScreenId(): DomikStatefulReporter.Screen = DomikStatefulReporter.Screen.LITE_REG_SMSCODE

    override fun createViewModel(component: PassportProcessGlobalComponent): LiteRegSmsViewModel {
        return domikComponent.newLiteRegSmsViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        skipButtonDelegate.inflateMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skipButtonDelegate.bindSkipButton(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The controller sees the item first. A true result means it handled the item, so the base
        // class is not asked.
        if (skipButtonDelegate.onMenuItemSelected(item)) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = LiteRegSmsFragment::class.java.canonicalName!!
    }
}
