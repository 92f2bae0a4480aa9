/*
 * Base screen for choosing a new login: it validates what the user types, shows the validation
 * status on an indicator, offers suggested logins from the track, and hands the login to the
 * subclass's onNext once it is valid. Typing resets the status at once and starts validation after
 * a delay; the result comes back as LiveData from the view model's LoginValidationInteraction and
 * is drawn by onLoginValidationChanged. Pressing Next before the status is valid sets
 * isNextClicked, so the next valid result calls performOnNext by itself, while editing the text
 * clears that flag.
 */
package com.yandex.passport.internal.ui.domik.chooselogin

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.R
import com.yandex.passport.internal.interaction.LoginValidationInteraction
import com.yandex.passport.internal.interaction.LoginValidationInteraction.ValidationState
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.common.SuggestionsAdapter
import com.yandex.passport.internal.ui.util.DelayedTextWatcher
import com.yandex.passport.internal.ui.util.EditableTextWatcher
import com.yandex.passport.internal.ui.util.ImeActionListener
import com.yandex.passport.internal.ui.util.TextWatcherBinder
import com.yandex.passport.internal.widget.LoginValidationIndicator
import com.yandex.passport.internal.widget.LoginValidationIndicator.ValidationState.INDETERMINATE
import com.yandex.passport.internal.widget.LoginValidationIndicator.ValidationState.PROGRESS
import com.yandex.passport.internal.widget.LoginValidationIndicator.ValidationState.VALID
import com.yandex.passport.legacy.LoginPatterns
import com.yandex.passport.legacy.UiUtil
import mapping.GravityMapper

/**
 * V and T each need two bounds: the Domik base type plus LoginValidationHost or SuggestionsTrack,
 * which supply loginValidationInteraction and suggestions to this class.
 */
abstract class BaseChooseLoginFragment<V, T> : BaseDomikFragment<V, T>() where V : BaseDomikViewModel, V : BaseChooseLoginFragment.LoginValidationHost, T : BaseTrack, T : BaseChooseLoginFragment.SuggestionsTrack {
    lateinit var editLogin: AppCompatEditText
    private lateinit var indicatorLoginValidation: LoginValidationIndicator
    lateinit var recyclerSuggestions: RecyclerView
    /**
     * Tapping a suggestion writes it into the field, so it reaches the field's text listeners like
     * typed input.
     */
    private val suggestionsAdapter: SuggestionsAdapter = SuggestionsAdapter { login: String -> onSuggestSelected(login) }
    /**
     * Remembers a Next press made before the login was known valid; read in
     * onLoginValidationChanged, cleared by performOnNext and by every edit.
     */
    private var isNextClicked = false

    /**
     * Each edit first gets the immediate callback, then the delayed one, which starts validation.
     */
    private val loginTextWatchersManager = TextWatcherBinder(object : DelayedTextWatcher.TextChangeListener {
        override fun onTextChangedImmediate(textView: TextView, charSequence: String) {
            val loginValidationInteraction = viewModel.loginValidationInteraction
            // Reset the validation to its initial state
            loginValidationInteraction.validationState.value = ValidationState(1)
            // Cancelling the running validation keeps a result for the old text from landing after
            // the edit; validationTask is null when none has started.
            loginValidationInteraction.validationTask?.cancel()
            // An edit withdraws a pending Next, so a later valid result does not move on by
            // itself.
            isNextClicked = false
        }

        override fun onDelayedTextChanged(textView: TextView, charSequence: String) {
            validateLogin()
        }
    })

    private fun onSuggestSelected(login: String) {
        editLogin.setText(login)
        statefulReporter.reportSuggestedNewLoginChosen()
    }

    private fun onLoginValidationChanged(validationState: ValidationState) {
        // The error text is hidden on every status change and shown again only in the ordinal 3
        // branch.
        textError.setVisibility(View.INVISIBLE)
        // Branches use the ordinal from GravityMapper, not the raw result: 0 and 3 leave the
        // indicator indeterminate, 1 shows progress and 2 marks it valid.
        val validationState2 = GravityMapper.ordinal(validationState.result)
        val indicatorValidationState = indicatorLoginValidation.state
        when (validationState2) {
            0 -> {
                indicatorLoginValidation.animateToState(indicatorValidationState, INDETERMINATE)
                return
            }
            1 -> indicatorLoginValidation.animateToState(indicatorValidationState, PROGRESS)
            2 -> {
                indicatorLoginValidation.animateToState(indicatorValidationState, VALID)
                // A Next pressed while validation ran completes here: press Next during progress,
                // then a result with ordinal 2 calls performOnNext without another tap.
                if (isNextClicked) {
                    performOnNext()
                }
            }
            3 -> {
                indicatorLoginValidation.animateToState(indicatorValidationState, INDETERMINATE)
                textError.setVisibility(View.VISIBLE)
                // The message is looked up from the state's validationError through the view
                // model's errors.
                textError.setText(viewModel.errors.getMessage(validationState.validationError))
                textError?.performAccessibilityAction(64, null)
                textError?.sendAccessibilityEvent(32768)
            }
        }
    }

    private fun onLoginFocusChanged(view: View?, z: Boolean) {
        // The error tint is applied only while the field is unfocused and the error text is
        // visible; gaining focus or having no visible error removes it.
        if (z || textError.getVisibility() != View.VISIBLE) {
            editLogin.setSupportBackgroundTintList(null)
        } else {
            editLogin.setSupportBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.passport_tint_edittext_error))
        }
    }

    private fun performOnNext() {
        // Characters up to a space are trimmed from both ends before onNext; the pending flag is
        // cleared after onNext returns.
        val trim = editLogin.getText().toString().trim { it <= ' ' }
        statefulReporter.reportNextButtonPressed()
        onNext(trim)
        isNextClicked = false
    }

    abstract fun onNext(login: String)
    private fun validateLogin() {
        val validationInteraction = viewModel.loginValidationInteraction
        val login = editLogin.text.toString()
        // Characters matching LoginPatterns.stripPattern are removed before validation, so the
        // checked login can differ from the field text.
        val clearLogin = LoginPatterns.stripPattern.matcher(login).replaceAll("")
        validationInteraction.validateLogin(currentTrack, clearLogin)
    }

    private fun validateNextClick() {
        // A missing state or a result of 0 gives b = -1 and the press is ignored; otherwise the
        // ordinal is looked up in stateOrder, so ordinal 2 gives 2 and moves on at once, ordinal 0
        // gives 4 and starts validation with the press pending, and ordinal 3 gives 3, which no
        // branch handles.
        val validationState2 = viewModel.loginValidationInteraction.validationState.value
        val validationState = validationState2?.result ?: 0
        val b = if (validationState == 0) -1 else ValidationStateOrder.stateOrder[GravityMapper.ordinal(validationState)]
        if (b == 1) {
            // Validation is in progress
            isNextClicked = true
            return
        }
        if (b == 2) {
            // Login is valid
            performOnNext()
            return
        }
        if (b == 4) {
            // Login has not been validated yet
            isNextClicked = true
            validateLogin()
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // The layout comes from the Domik component's design provider.
        return layoutInflater.inflate(getDomikComponent().domikDesignProvider.chooseLoginLayout, viewGroup, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        buttonNext.setOnClickListener { l: View? ->
            validateNextClick()
        }
        editLogin = view.findViewById<AppCompatEditText>(R.id.edit_login)
        editLogin.addTextChangedListener(EditableTextWatcher {
            hideFieldError()
        })
        // The IME action hides the soft keyboard and then takes the same path as the Next button.
        editLogin.setOnEditorActionListener(ImeActionListener {
            postHideSoftKeyboard(editLogin)
            validateNextClick()
        })

        // Empty drawable reserves space at the end of the login field
        val bg = ColorDrawable()
        bg.setBounds(0, 0, UiUtil.dpToPx(requireContext(), 48), 1)
        // Set as the relative end drawable, so the reserved 48 dp follow the layout direction; its
        // height is 1 px.
        TextViewCompat.setCompoundDrawablesRelative(editLogin, null, null, bg, null)
        loginTextWatchersManager.bind(editLogin)
        indicatorLoginValidation = view.findViewById<LoginValidationIndicator>(R.id.indicator_login_validation)
        recyclerSuggestions = view.findViewById<RecyclerView>(R.id.recycler_login_suggestions)
        recyclerSuggestions.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        recyclerSuggestions.setAdapter(suggestionsAdapter)
        // Suggestions from the track fill the adapter; with none, the list is removed from the
        // layout rather than shown empty.
        suggestionsAdapter.replace(currentTrack.suggestions)
        if (currentTrack.suggestions.isEmpty()) {
            recyclerSuggestions.setVisibility(View.GONE)
        }
        val login = currentTrack.login
        // A login already on the track is prefilled; a null or empty one leaves the field blank.
        if (!TextUtils.isEmpty(login)) {
            editLogin.setText(login)
        }
        postShowSoftKeyboard(editLogin, textMessage)
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // a recreated view registers again here.
        viewModel.loginValidationInteraction.validationState.observe( getViewLifecycleOwner(), Observer<ValidationState> { validationState: ValidationState -> onLoginValidationChanged(validationState) })
        editLogin.onFocusChangeListener = View.OnFocusChangeListener { view: View?, z: Boolean ->
            onLoginFocusChanged(view, z)
        }
    }

    override fun isFieldErrorSupported(str: String): Boolean {
        // Only field errors whose name contains "login" count as errors of this screen's field.
        return str.contains("login")
    }

    /**
     * Required of V so the fragment can read and reset validation state and cancel its task.
     */
    interface LoginValidationHost {
        val loginValidationInteraction: LoginValidationInteraction
    }

    /**
     * Required of T; the list may be empty, which hides the suggestions row.
     */
    interface SuggestionsTrack {
        val suggestions: List<String>
    }

    companion object {
        /* Entry points of the screen's handlers, as the shared listeners call them. */

        @JvmStatic
        fun onLoginFocusChanged(fragment: BaseChooseLoginFragment<*, *>, view: View?, hasFocus: Boolean) =
            fragment.onLoginFocusChanged(view, hasFocus)

        @JvmStatic
        fun onLoginValidationChanged(fragment: BaseChooseLoginFragment<*, *>, validationState: ValidationState) =
            fragment.onLoginValidationChanged(validationState)

        /** The login was edited: the shown field error goes. */
        @JvmStatic
        fun onLoginEdited(fragment: BaseChooseLoginFragment<*, *>, editable: android.text.Editable) = fragment.hideFieldError()
    }

    // Maps validation status ordinals to the branches of validateNextClick
    private object ValidationStateOrder {
        @JvmField
        val stateOrder = IntArray(GravityMapper.values(4).size)

        init {
            stateOrder[1] = 1
            stateOrder[2] = 2
            stateOrder[3] = 3
            // Ordinal 0 maps to 4, the not yet validated branch; ordinals 1 to 3 map to
            // themselves.
            stateOrder[0] = 4
        }
    }
}
