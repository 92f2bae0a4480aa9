/*
 * Runs the name-entry step of lite registration over BaseUsernameInputFragment, with the same skip
 * control as the SMS step but keyed on the track's name necessity instead of phone. When the track
 * carries turbo-auth parameters, the name fields are prefilled from them. Otherwise accessibility
 * focus moves to the message text. Name checks go to the view model together with the current
 * track. The menu, view and item callbacks hand off to the SkipMenuController in the same order as
 * in the SMS step.
 */
package com.yandex.passport.internal.ui.domik.litereg.username

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.common.BaseUsernameInputFragment
import com.yandex.passport.internal.ui.domik.litereg.SkipMenuController

internal class LiteRegUsernameInputFragment :
    BaseUsernameInputFragment<LiteRegUsernameInputViewModel, LiteTrack>() {

    private val skipButtonDelegate =
        SkipMenuController(
            {
                val liteTrack = currentTrack
                viewModel.skip(liteTrack)
            },
            { currentTrack.dataNecessity!!.name != 3 },
            { statefulReporter.reportSkip(getScreenId()) }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the skip item never appears.
        setHasOptionsMenu(true)
    }

    override fun getScreenId(): DomikStatefulReporter.Screen = DomikStatefulReporter.Screen.LITE_REG_USERNAME

    override fun createViewModel(component: PassportProcessGlobalComponent): LiteRegUsernameInputViewModel {
        return domikComponent.newLiteRegUsernameInputViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        skipButtonDelegate.inflateMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val turboAuthParams = currentTrack.properties.turboAuthParams
        if (turboAuthParams != null) {
            // The first-name field gets the hint and the last-name field gets the login.
            // validate() is then called on the filled fields without waiting for the user to type.
            editFirstName.setText(turboAuthParams.getHint())
            editLastName.setText(turboAuthParams.getLogin())
            validate()
        } else {
            // Move accessibility focus to the message text
            val textMessage = textMessage
            // When textMessage is null, the safe calls leave focus where it is.
            textMessage?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            textMessage?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
        skipButtonDelegate.bindSkipButton(view)
    }


    override fun validateName(firstName: String, lastName: String) {
        viewModel.validateName(currentTrack, firstName, lastName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (skipButtonDelegate.onMenuItemSelected(item)) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = LiteRegUsernameInputFragment::class.java.canonicalName!!
    }
}
