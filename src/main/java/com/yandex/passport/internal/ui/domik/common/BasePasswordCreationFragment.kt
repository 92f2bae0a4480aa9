/*
 * Runs the shared password-creation screen of the registration flow, where the user enters a login
 * and a password and a subclass finishes sign-up through completeRegistration. onViewCreated finds
 * the views and wires the watchers. Login edits go through a delayed watcher into the view model's
 * LoginValidationInteraction, and its LiveData drives the indicator and the login error line back
 * in onLoginValidationChanged. The fields are usable only after onViewCreated has assigned them.
 * The type bounds guarantee that the view model and track casts inside the class succeed.
 */
package com.yandex.passport.internal.ui.domik.common

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.yandex.passport.R
import com.yandex.passport.internal.interaction.LoginValidationInteraction
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.DomikUi
import com.yandex.passport.internal.ui.util.ScreenshotDisabler
import com.yandex.passport.internal.ui.util.TextWatcherBinder
import com.yandex.passport.internal.ui.util.DelayedTextWatcher
import com.yandex.passport.internal.ui.util.EditableTextWatcher
import com.yandex.passport.internal.widget.LoginValidationIndicator
import com.yandex.passport.legacy.UiUtil
import com.yandex.passport.legacy.StringUtil
import mapping.GravityMapper

abstract class BasePasswordCreationFragment<V, T> : BaseDomikFragment<V, T>()
        where V : BaseDomikViewModel, V : BasePasswordCreationFragment.LoginValidationProvider,
              T : BaseTrack, T : BasePasswordCreationFragment.LoginSuggestionsTrack {
    private lateinit var textErrorLogin : TextView
    private lateinit var textErrorPassword : TextView
    private lateinit var indicatorLoginValidation : LoginValidationIndicator

    lateinit var editLogin: AppCompatEditText
    private lateinit var editPassword : EditText
    lateinit var recyclerSuggestions: RecyclerView

    /*
     * Disables screenshots while the password field is in use
     */
    private val screenshotDisabler by lazy {
        // This is built on first access, which is the addObserver call at the end of onViewCreated
        // after editPassword is assigned. Touching it earlier would read an uninitialized lateinit
        // field and throw.
        ScreenshotDisabler(editPassword)
    }

    /**
     * Each tap on a suggestion puts that text into the login field and reports the choice.
     */
    private val suggestionsAdapter = SuggestionsAdapter { s: String ->
        onSuggestSelected(s)
    }

    /**
     * Only the delayed callback matters, so validation starts once typing pauses rather than on
     * every keystroke.
     */
    private val loginTextWatchersManager =
        TextWatcherBinder(object : DelayedTextWatcher.TextChangeListener {
        override fun onTextChangedImmediate(view: TextView, text: String) {
            // do nothing
        }

        override fun onDelayedTextChanged(view: TextView, text: String) {
            validateLogin()
        }
    })

    abstract fun completeRegistration(
        login: String,
        password: String
    )

    private fun updateNextButtonStatus() {
        /* Do nothing */
    }

    private fun validateLogin() {
        val viewModel = viewModel as LoginValidationProvider
        // The login is stripped before it is sent, and the current track is passed along, so
        // results stay tied to this registration.
        viewModel.loginValidationInteraction.validateLogin(
            currentTrack,
            StringUtil.strip(editLogin.text.toString())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(domikComponent.domikDesignProvider.layoutRes, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Both error views are assigned before super.onViewCreated. If anything the base class
        // runs during that call reaches showFieldError or hideFieldError, these fields are already
        // set.
        textErrorLogin = view.findViewById(R.id.text_error_login)
        textErrorPassword = view.findViewById(R.id.text_error_password)

        super.onViewCreated(view, savedInstanceState)

        this.textMessage = view.findViewById<TextView>(R.id.text_message)
        editPassword = view.findViewById(R.id.edit_password)

        // This runs only on first creation, when the compared mode equals
        // END_ICON_PASSWORD_TOGGLE. It clicks f0 and jumps its drawables to their end state so no
        // transition plays. After a restore it is skipped, so the saved state is not toggled
        // again.
        if (savedInstanceState == null) {
            val passwordInputLayout = view.findViewById<TextInputLayout>(R.id.layout_password)
            if (passwordInputLayout.d0 == TextInputLayout.END_ICON_PASSWORD_TOGGLE) {
                passwordInputLayout.f0.performClick()
                passwordInputLayout.f0.jumpDrawablesToCurrentState()
            }
        }

        buttonNext.setOnClickListener {
            // While the login has focus and the password field is shown, the first press only
            // moves focus on. A later press submits.
            if (editLogin.isFocused && editPassword.isShown) {
                editPassword.requestFocus()
                return@setOnClickListener
            }

            // Trimming drops every char up to the space, control chars included. For example, "
            // ivan\n" becomes "ivan".
            val login = editLogin.text.toString().trim { it <= ' ' }
            val password = editPassword.text.toString().trim { it <= ' ' }
            statefulReporter.reportNextButtonPressed()
            completeRegistration(login, password)
        }

        editPassword.addTextChangedListener(EditableTextWatcher {
            hideFieldError()
            updateNextButtonStatus()
        })

        editLogin = view.findViewById(R.id.edit_login)
        editLogin.addTextChangedListener(
            EditableTextWatcher(
                {
                    hideFieldError()
                    updateNextButtonStatus()
                }
            )
        )

        // reserve space at the end of the login field
        run {
            val offsetDrawable = ColorDrawable()
            // The transparent drawable is 48dp wide and 1px tall, so it takes up width at the end
            // without drawing anything visible.
            offsetDrawable.setBounds(0, 0, UiUtil.dpToPx(requireContext(), 48), 1)
            TextViewCompat.setCompoundDrawablesRelative(editLogin, null, null, offsetDrawable, null)
        }

        // The watcher is bound before any setText below, so a login filled in from the track also
        // passes through it and gets validated after the delay.
        loginTextWatchersManager.bind(editLogin)

        indicatorLoginValidation = view.findViewById(R.id.indicator_login_validation)

        run {
            recyclerSuggestions = view.findViewById<RecyclerView>(R.id.recycler_login_suggestions)
            recyclerSuggestions.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            recyclerSuggestions.adapter = suggestionsAdapter
            // The list is filled from the track once per view creation. With no suggestions, the
            // row is removed from the layout entirely.
            suggestionsAdapter.replace((currentTrack as LoginSuggestionsTrack).suggestions)
            if ((currentTrack as LoginSuggestionsTrack).suggestions.isEmpty()) {
                recyclerSuggestions.visibility = View.GONE
            }
        }

        run {
            val passedLogin = (currentTrack as LoginSuggestionsTrack).login
            if (!TextUtils.isEmpty(passedLogin)) {
                // The login from the track is used only when it is non-empty, so an empty or null
                // value leaves the field as typed or restored.
                editLogin.setText(passedLogin)
            }
        }

        if (TextUtils.isEmpty(editLogin.text)) {
            // With an empty login, the login field gets the keyboard.
            postShowSoftKeyboard(editLogin, textMessage)
        } else {
            // login is already filled in, so the password field gets the keyboard
            postShowSoftKeyboard(editPassword, textMessage)
        }

        updateNextButtonStatus()

        (viewModel as LoginValidationProvider).loginValidationInteraction.validationState.observe(
            viewLifecycleOwner,
            Observer { state: LoginValidationInteraction.ValidationState? ->
                onLoginValidationChanged(
                    state
                )
            })

        // The button reads passport_reg_next while the login has focus and
        // passport_auth_reg_button otherwise. The error tint is applied only when the field loses
        // focus while the login error line is visible.
        editLogin.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            buttonNext.setText(if (hasFocus) R.string.passport_reg_next else R.string.passport_auth_reg_button)
            if (hasFocus || textErrorLogin.visibility != View.VISIBLE) {
                editLogin.supportBackgroundTintList = null
            } else {
                editLogin.supportBackgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.passport_tint_edittext_error
                    )
            }
        }
        // Accessibility focus goes to the message, so screen readers start reading from it.
        textMessage?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        textMessage?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        viewLifecycleOwner.lifecycle.addObserver(screenshotDisabler)
    }

    /**
     * The observer expects a non-null state. Result ordinals 0 to 3 map to INDETERMINATE,
     * PROGRESS, VALID, and INDETERMINATE again. Ordinal 3 also forces the login error line to
     * VISIBLE with the message for validationError, overriding the design-provided visibility set
     * just before. Any other ordinal leaves the indicator as it is.
     */
    private fun onLoginValidationChanged(
        state: LoginValidationInteraction.ValidationState?
    ) {
        // the design variant decides whether the login error stays visible
        textErrorLogin.visibility = domikComponent.domikDesignProvider.errorVisibility
        // the last result shows the rejection reason under the login field
        when (GravityMapper.ordinal(state!!.result)) {
            0 -> indicatorLoginValidation.animateToState(
                indicatorLoginValidation.state,
                LoginValidationIndicator.ValidationState.INDETERMINATE
            )
            1 -> indicatorLoginValidation.animateToState(
                indicatorLoginValidation.state,
                LoginValidationIndicator.ValidationState.PROGRESS
            )
            2 -> indicatorLoginValidation.animateToState(
                indicatorLoginValidation.state,
                LoginValidationIndicator.ValidationState.VALID
            )
            3 -> {
                indicatorLoginValidation.animateToState(
                    indicatorLoginValidation.state,
                    LoginValidationIndicator.ValidationState.INDETERMINATE
                )
                textErrorLogin.visibility = View.VISIBLE
                textErrorLogin.setText(
                    (viewModel as BaseDomikViewModel).errors.getErrorMessage(
                        state.validationError
                    )
                )
            }
        }
    }

    override fun showFieldError(
        errors: DomikUi,
        errorCode: String
    ) {
        // The routing is by substring. For example, "login.not_available" goes to the login line,
        // and every other code, such as "password.weak", goes to the password line.
        val targetError = if (errorCode.contains("login")) textErrorLogin else textErrorPassword
        targetError.setText(errors.getErrorMessage(errorCode))
        targetError.visibility = View.VISIBLE
        targetError.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        targetError.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

        if (scrollView != null) {
            // The scroll is posted so that it runs after layout, when the error view's bottom
            // reflects its new visible size.
            scrollView!!.post { scrollView!!.smoothScrollTo(0, targetError.bottom) }
        }
    }

    override fun hideFieldError() {
        textErrorPassword.visibility = View.GONE
    }

    override fun isFieldErrorSupported(errorCode: String): Boolean {
        // This accepts codes such as "password.short" or "login.occupied" and rejects others such
        // as "captcha.required", which are left to the base class.
        return errorCode.contains("password") || errorCode.contains("login")
    }

    private fun onSuggestSelected(suggestion: String) {
        // setText fires the login watchers, so a picked suggestion is validated just like typed
        // text.
        editLogin.setText(suggestion)
        statefulReporter.reportSuggestedNewLoginChosen()
    }

    /**
     * The view model type V must implement this, which is why the casts to it in validateLogin and
     * onViewCreated cannot fail.
     */
    interface LoginValidationProvider {
        val loginValidationInteraction: LoginValidationInteraction
    }

    /**
     * The track type T must implement this. It supplies the prefilled login and the suggestion
     * list read in onViewCreated.
     */
    interface LoginSuggestionsTrack {
        val login: String?
        val suggestions: List<String?>
    }

    companion object {
        /**
         * canonicalName is non-null for a named top-level class like this one, so the assertion
         * holds.
         */
        val FRAGMENT_TAG = BasePasswordCreationFragment::class.java.canonicalName!!

        /** The login was edited: the shown field error goes and Next follows the fields. */
        @JvmStatic
        fun onLoginEdited(fragment: BasePasswordCreationFragment<*, *>, editable: android.text.Editable) {
            // This does the same as the watcher lambdas on the login and password fields.
            fragment.hideFieldError()
            fragment.updateNextButtonStatus()
        }

        /** A suggested login was picked (the shared suggestion listener calls this). */
        @JvmStatic
        fun onSuggestionChosen(fragment: BasePasswordCreationFragment<*, *>, suggestion: String) =
            fragment.onSuggestSelected(suggestion)

        /** Scrolls the form so that the shown error line is in view (posted after the layout pass). */
        @JvmStatic
        fun scrollToError(fragment: BasePasswordCreationFragment<*, *>, targetError: TextView) {
            // This does nothing when there is no scroll view. Unlike showFieldError, it does not
            // post the scroll itself.
            fragment.scrollView?.smoothScrollTo(0, targetError.bottom)
        }
    }
}
