/*
 * Shared password-entry screen for registration flows. It inflates the layout from the design
 * provider, sends both the Next button and the keyboard action through onNext, and blocks
 * screenshots while the view lives. onNext trims the input, reports the press and passes the
 * password to completeRegistration, which each subclass implements. Field errors are accepted only
 * for codes that begin with "password", and any typing hides a shown error.
 */
package com.yandex.passport.internal.ui.domik.choosepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.yandex.passport.R
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.common.d0
import com.yandex.passport.internal.ui.domik.common.f0
import com.yandex.passport.internal.ui.util.EditableTextWatcher
import com.yandex.passport.internal.ui.util.ImeActionListener
import com.yandex.passport.internal.ui.util.ScreenshotDisabler

abstract class BaseChoosePasswordFragment<V : BaseDomikViewModel, T : BaseTrack> : BaseDomikFragment<V, T>() {

    /**
     * Assigned in onViewCreated for each new view, since editPassword is only assigned there.
     */
    private lateinit var screenshotDisabler: ScreenshotDisabler

    /**
     * Set in onViewCreated, so onNext and completeRegistration must run only after the view
     * exists.
     */
    private lateinit var editPassword: EditText

    abstract fun completeRegistration(password: String)

    override fun isFieldErrorSupported(errorCode: String): Boolean {
        // Case-sensitive prefix match: "password.weak" qualifies, but "Password.weak" and
        // "login.taken" do not.
        return errorCode.startsWith("password", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(domikComponent.domikDesignProvider.choosePasswordLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editPassword = view.findViewById(R.id.edit_password)

        // Runs only on first creation. On restore the toggle keeps its saved state instead of
        // being clicked a second time.
        if (savedInstanceState == null) {
            val passwordInputLayout = view.findViewById<TextInputLayout>(R.id.layout_password)
            if (passwordInputLayout.d0 == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                passwordInputLayout.f0.performClick()
                // Skips the drawable transition, so the toggle shows its new state without
                // animation.
                passwordInputLayout.f0.jumpDrawablesToCurrentState()
            }
        }

        buttonNext.setOnClickListener { view -> onNext() }
        editPassword.addTextChangedListener(EditableTextWatcher { editable -> hideFieldError() })
        editPassword.setOnEditorActionListener(ImeActionListener { onNext() })

        postShowSoftKeyboard(editPassword, textMessage)
        screenshotDisabler = ScreenshotDisabler(editPassword)
        // Tied to the view lifecycle rather than the fragment, so each recreated view gets its own
        // disabler for its own field.
        viewLifecycleOwner.lifecycle.addObserver(screenshotDisabler)
    }

    private fun onNext() {
        // Strips leading and trailing characters up to and including space, such as tabs and
        // newlines. For example "\t pass 1\n" becomes "pass 1", and inner spaces are kept.
        val password = editPassword.text.toString().trim {
            it <= ' '
        }
        statefulReporter.reportNextButtonPressed()
        completeRegistration(password)
    }

}
