/*
 * Runs the first login or registration screen, where the user types a login, phone number or
 * email. On view creation it can fill the field from the current track, or ask the shared common
 * view model for a smart lock credential and show a progress view until the answer arrives or a
 * three-second coroutine timeout fires. The field's contents, any smart lock result and the
 * current track decide whether the next button starts authorization through the view model or
 * reports an error. Registration, login restore, social entry and the not-found account path each
 * turn the track into a RegTrack and hand it to a router. Whether a smart lock request was sent is
 * kept in saved state, and the smart lock result is kept in the fragment arguments, so a recreated
 * screen neither asks again nor forgets where the login came from.
 */
package com.yandex.passport.internal.ui.domik.identifier

import ad.j_2
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.R
import com.yandex.passport.api.LoginType
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.AuthAnalyticsEvent
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.ui.util.EditableTextWatcher
import com.yandex.passport.internal.ui.util.NotNullableObserver
import com.yandex.passport.internal.util.DebugUiUtil
import com.yandex.passport.internal.util.RapidClickListener
import com.yandex.passport.legacy.UiUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

/**
 * Экран с первым шагом авторизации/регистрации.
 * Может получить через аргументы ошибку авторизации и после инициализации показать её.
 */
internal class IdentifierFragment : BaseDomikFragment<IdentifierViewModel, AuthTrack>() {

    /**
     * One watcher instance is added and removed by updatePhoneFormatter, so it can never be
     * attached twice.
     */
    private val phoneFormatter = PhoneNumberFormattingTextWatcher()
    /**
     * The smart lock timeout coroutine is launched here, and onSmartLockResult passes this scope's
     * context to j_2.s as its first step.
     */
    private val smartlockScope = j_2.w0(lifecycleScope)

    private lateinit var ui: IdentifierView
    private lateinit var socialButtonsHolder: SocialButtonsHolder
    private lateinit var debugUiUtil: DebugUiUtil

    /**
     * Stays false when requestSmartlock fills a restored login instead of sending a request.
     */
    private var isSmartlockRequestSent = false
    /**
     * Holds a smart lock answer that was not used for automatic login; handleNextClick compares
     * the typed login against it.
     */
    private var smartlockResult: SmartLockRequestResult? = null

    /**
     * Returning true for every error code lets this screen show fatal and field errors itself,
     * next to the login field.
     */
    override fun isFatalErrorConsumed() = true

    override fun isFieldErrorSupported(errorCode: String) = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = getPassportProcessGlobalComponent()
        eventReporter = component.eventReporter

        // An error passed in by newInstance is pushed into the view model so it is shown once the
        // view observes it; a null argument leaves the event untouched.
        val errorCode = requireArguments().getParcelable<EventError>(KEY_ERROR_CODE)
        if (errorCode != null) {
            viewModel.errorCodeEvent.value = errorCode
        }

        // Reads back what onSmartLockResult wrote into the arguments, so a recreated fragment
        // still knows the login came from smart lock.
        smartlockResult = requireArguments().getParcelable("smartlock_result")

        if (savedInstanceState != null) {
            isSmartlockRequestSent = savedInstanceState.getBoolean(KEY_SMARTLOCK_REQUEST_SENT, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val requireActivity = requireActivity()
        // The layout comes from the domik design provider, so IdentifierView builds whichever
        // identifier layout that provider supplies.
        val designProvider = domikComponent.domikDesignProvider.identifierLayout
        ui = IdentifierView(requireActivity, designProvider)
        return ui.root
    }

    override fun onDestroyView() {
        // debugUiUtil is only assigned in setupDebugMenu, which runs from onViewCreated, so
        // teardown depends on that setup having run.
        debugUiUtil.closeDisposable()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag goes into the bundle before the base class saves, so onCreate and
        // onViewStateRestored can read it back.
        super.onSaveInstanceState(outState.apply {
            putBoolean(KEY_SMARTLOCK_REQUEST_SENT, isSmartlockRequestSent)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.loginEdit.addTextChangedListener(EditableTextWatcher { handleLoginTextChanged(view, ui, it) })

        ui.nextButton.setOnClickListener { handleNextClick(it) }
        ui.registrationButton.setOnClickListener { handleRegistrationClick(it) }

        // requestSmartlock runs before the social and hint setup and may hide the whole form
        // behind the progress view until a result or the timeout.
        setupForgetLogin(view)
        requestSmartlock()
        setupSocialButtons()
        setupIdentifierHint()
        setupAuthMessage(view)
        setupDebugMenu(ui.yandexLogoView)

        commonViewModel.keyboardVisibilityData.observe(viewLifecycleOwner) {
            handleKeyboardVisibility(it)
        }
        commonViewModel.smartLockRequestResultEvent.observe(viewLifecycleOwner, NotNullableObserver {
            handleSmartLockResult(it)
        })
        viewModel.canRegisterData.observe(viewLifecycleOwner, NotNullableObserver {
            handleCanRegister(it)
        })
        // When the keyboard should not open on start, for example when social buttons must stay
        // visible, it is hidden after the view is laid out.
        if (!isShowKeyboardOnOpen()) {
            postHideSoftKeyboard(view)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            isSmartlockRequestSent = savedInstanceState.getBoolean(KEY_SMARTLOCK_REQUEST_SENT, false)
        }
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): IdentifierViewModel {
        return domikComponent.newIdentifierViewModel()
    }

    override fun getScreenId(): DomikStatefulReporter.Screen {
        return DomikStatefulReporter.Screen.IDENTIFIER
    }

    private fun isNeedToShowSocial(): Boolean {
        // Social entry is needed when the account filter allows social or phonish logins, or when
        // the visual properties turn social authorization on.
        return currentTrack.properties.filter.containsAny(LoginType.SOCIAL, LoginType.PHONISH) ||
                currentTrack.properties.visualProperties.isSocialAuthorizationEnabled
    }

    private fun isShowKeyboardOnOpen(): Boolean {
        // The keyboard opens on start only if the device lacks the named system feature and no
        // social buttons have to be shown.
        return hasKeyboardOnDevice() && !isNeedToShowSocial()
    }

    private fun hasKeyboardOnDevice(): Boolean {
        return !requireContext().packageManager.hasSystemFeature("android.hardware.type.yap")
    }

    private fun handleLoginTextChanged(view: View, ui: IdentifierView, it: Editable) {
        hideFieldError()
        // Every edit first clears a shown field error; the formatter switch is posted so it runs
        // after the current text change callbacks have finished, not while they run.
        view.post { updatePhoneFormatter(ui) }
    }

    // Форматирование телефона включается только для ввода, начинающегося с "+"
    private fun updatePhoneFormatter(ui: IdentifierView) {
        // Removing first keeps the watcher attached at most once: with "+7 999" it is added back,
        // and with "user" it stays off.
        ui.loginEdit.removeTextChangedListener(phoneFormatter)
        if (ui.loginEdit.text.toString().startsWith("+")) {
            ui.loginEdit.addTextChangedListener(phoneFormatter)
        }
    }

    private fun handleKeyboardVisibility(keyboardVisible: Boolean?) {
        // The social message and buttons show only while social is needed and the keyboard is
        // hidden, so opening the keyboard hides them; a null visibility value throws here.
        val showSocialMessage = isNeedToShowSocial() && !keyboardVisible!!
        ui.socialMessageView.isVisible = showSocialMessage
        ui.socialButtonsContainer.isVisible = showSocialMessage
    }

    private fun requestSmartlock() {
        if (isSmartlockRequestSent) {
            return
        }
        val restoredAccountName = currentTrack.login
        // A login kept in the track and not edited by the user is put back with the cursor at its
        // end, and no smart lock request is sent.
        if (restoredAccountName != null && !currentTrack.isLoginEdited) {
            // Восстановленный аккаунт, если вдруг есть, то подставим его
            ui.loginEdit.setText(restoredAccountName)
            ui.loginEdit.setSelection(ui.loginEdit.length())
            return
        }

        // The field cannot take focus while the request is pending; onSmartLockResult and
        // onSmartlockTimeout make it focusable again.
        ui.loginEdit.isFocusable = false

        commonViewModel.requestSmartLockEvent.postValue(true)

        ui.commonProgressView.visibility = View.VISIBLE
        ui.formLayout.visibility = View.INVISIBLE
        // This flag is saved in onSaveInstanceState and restored in onCreate, so a
        // recreated view does not send a second smartlock request or hide the form again.
        isSmartlockRequestSent = true
        // If no answer arrives within SMARTLOCK_TIMEOUT milliseconds, the form is shown again by
        // onSmartlockTimeout.
        smartlockScope.launch {
            delay(SMARTLOCK_TIMEOUT.toLong())
            onSmartlockTimeout()
        }
    }

    private fun setupAuthMessage(view: View) {
        // The auth message from the visual properties is shown when present, otherwise
        // setTextOrHide hides the view.
        UiUtil.setTextOrHide(
            view.findViewById<TextView>(R.id.text_message),
            currentTrack.properties.visualProperties.authMessage
        )
    }

    private fun setupDebugMenu(yandexLogo: ImageView) {
        debugUiUtil = DebugUiUtil(getPassportProcessGlobalComponent().debugInfoUtil)
        // The debug menu is reached by rapid taps on the logo, through RapidClickListener.
        yandexLogo.setOnClickListener(RapidClickListener(debugUiUtil))
    }

    private fun setupForgetLogin(view: View) {
        view.findViewById<Button>(R.id.button_forgot_login).run {
            setOnClickListener { onForgetLoginClicked(it) }
            // The click listener is still set, but the button is removed from the layout when the
            // filter's environment reports login restore as unavailable.
            if (currentTrack.properties.filter.environment.isLoginRestoreUnavailable()) {
                visibility = View.GONE
            }
        }
    }

    private fun onForgetLoginClicked(ignored: View) {
        statefulReporter.reportForgotLoginClicked()
        statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.restoreLogin)
        val track = currentTrack
        // The registration track copies the identity fields of the auth track, leaves the other
        // fields null or false, and marks the origin as LOGIN_RESTORE.
        domikComponent.domikRouter.startRegistration(
            RegTrack(
                track.properties, track.trackId, track.login, track.maskedLogin, track.registrationLogin,
                null, null, null, track.avatarUrl, RegTrack.RegOrigin.LOGIN_RESTORE, track.masterAccount,
                track.accountType, null, null, false, track.unsubscribeMailingStatus
            )
        )
    }

    private fun setupIdentifierHint() {
        ui.loginLayout.hint = getString(
            when (currentTrack.properties.visualProperties.identifierHintVariant.ordinal) {
                1 -> R.string.passport_credentials_login_placeholder
                2 -> R.string.passport_reg_account_enter_phone_number
                else -> R.string.passport_credentials_login_or_phone_placeholder
            }
        )
    }

    private fun setupSocialButtons() {
        // The holder gets the track properties and flag repository, so which social buttons it
        // builds is its own choice.
        socialButtonsHolder = SocialButtonsHolder(ui, currentTrack.properties, flagRepository)
        socialButtonsHolder.setOnSocialClickListener { socialConfiguration ->
            statefulReporter.reportSocialAuthStarted(socialConfiguration)
            statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.social)
            // A social button click reports the start of social auth and the screen success before
            // routing to social authorization with the chosen configuration.
            domikComponent.domikRouter.startSocialAuth(true, socialConfiguration, true, null)
        }

        socialButtonsHolder.setOnRegisterClickListener { onSocialRegisterClicked(it) }
        // Visibility here only sets the start state; handleKeyboardVisibility later switches both
        // views as the keyboard comes and goes.
        if (!isNeedToShowSocial()) {
            ui.socialMessageView.visibility = View.GONE
            ui.socialButtonsContainer.visibility = View.GONE
        }
    }

    private fun onSocialRegisterClicked(ignored: View) {
        statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.phone)
        val track = currentTrack
        // Builds the same RegTrack as showRegistration, but reports only the phone screen success
        // and not a registration button click.
        domikComponent.domikRouter.startRegistration(
            RegTrack(
                track.properties, track.trackId, track.login, track.maskedLogin, track.registrationLogin,
                null, null, null, track.avatarUrl, RegTrack.RegOrigin.REGISTRATION, track.masterAccount,
                track.accountType, null, null, false, track.unsubscribeMailingStatus
            )
        )
    }

    private fun showRegistration() {
        statefulReporter.reportRegistrationButtonClick()
        statefulReporter.reportScreenSuccess(AuthAnalyticsEvent.registration)
        val track = currentTrack
        domikComponent.domikRouter.startRegistration(
            RegTrack(
                track.properties, track.trackId, track.login, track.maskedLogin, track.registrationLogin,
                null, null, null, track.avatarUrl, RegTrack.RegOrigin.REGISTRATION, track.masterAccount,
                track.accountType, null, null, false, track.unsubscribeMailingStatus
            )
        )
    }

    private fun handleNextClick(ignored: View) {
        statefulReporter.reportNextButtonPressed()
        val login = ui.loginEdit.text.toString()
        // A login of only whitespace counts as empty, so the "login.empty" error is shown and
        // nothing is sent.
        if (login.isBlank()) {
            onErrorCode(EventError("login.empty"))
            return
        }

        // Reuse the smart lock result only when the typed text equals its login: typed "user1"
        // against a saved "user1" reuses it, while "user2" starts a fresh track.
        if (smartlockResult != null && TextUtils.equals(login, smartlockResult?.login)) {
            var currentTrack = currentTrack

            smartlockResult?.let {
                // With a stored password the track gets smart lock analytics, the password and the
                // avatar; without one, the current track is used and only the login is set.
                if (it.password != null) {
                    currentTrack = currentTrack.withAnalyticsFromValue(AnalyticsFromValue.SMARTLOCK)
                        .withPassword(it.password!!)
                        .withAvatarUrl(it.avatarUrl)
                }
                viewModel.startAuthorization(currentTrack.withLogin(it.login, false))
            }

            return
        }

        // A typed login not from smart lock starts from a new AuthTrack built from the screen's
        // properties, dropping anything else the current track held.
        viewModel.startAuthorization(
            AuthTrack.create(currentTrack.properties, null)
                .withLogin(login, false)
        )
    }

    private fun handleRegistrationClick(ignored: View) {
        showRegistration()
    }

    private fun handleCanRegister(processed: AuthTrack) {
        // A processed track without a registration login means no account can be created, so the
        // not-found error is shown in place of navigation.
        if (processed.registrationLogin == null) {
            onErrorCode(EventError("fake.account.not_found.login"))
        } else {
            // The login is cleared before conversion, so the SMS registration track carries only
            // the registration login, with origin REGISTRATION_ACCOUNT_NOT_FOUND.
            val track = processed.withLogin(null, false)
            domikComponent.regRouter.showNeoPhonishAuthSms(
                RegTrack(
                    track.properties, track.trackId, track.login, track.maskedLogin, track.registrationLogin,
                    null, null, null, track.avatarUrl, RegTrack.RegOrigin.REGISTRATION_ACCOUNT_NOT_FOUND,
                    track.masterAccount, track.accountType, null, null, false, track.unsubscribeMailingStatus
                )
            )
        }
    }

    private fun handleSmartLockResult(result: SmartLockRequestResult) {
        onSmartLockResult(result)
    }

    private fun onSmartLockResult(smartLockRequestResult: SmartLockRequestResult) {
        j_2.s(smartlockScope.coroutineContext)

        statefulReporter.reportSmartLockRequestSuccess(screenId)

        // Undoes the focus lock set by requestSmartlock, so the field is editable whatever the
        // answer holds.
        ui.loginEdit.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isEnabled = true
        }

        val login = smartLockRequestResult.login
        if (login != null) {
            ui.loginEdit.setText(login)
            ui.loginEdit.setSelection(ui.loginEdit.length())

            // Auto login authorizes at once, adding the password only when smart lock returned
            // one; otherwise the login only fills the field and waits for the next button.
            if (smartLockRequestResult.isAutoLogin) {
                currentTrack.withLogin(smartLockRequestResult.login, false)
                    .withAnalyticsFromValue(AnalyticsFromValue.SMARTLOCK)
                    .run {
                        smartLockRequestResult.password?.let {
                            withPassword(it)
                        } ?: this
                    }.let {
                        viewModel.startAuthorization(it)
                    }
            } else {
                // Keeping the result lets handleNextClick attach the saved password if the user
                // presses next without changing the filled login.
                smartlockResult = smartLockRequestResult
                // После пересоздания активити не надо заново авторизовываться,
                // но надо понимать, что логин у нас из smartlock, поэтому его надо сохранить
                requireArguments().putAll(bundleOf("smartlock_result" to smartLockRequestResult))
            }
        } else if (isShowKeyboardOnOpen()) {
            // With no login in the result, the keyboard is offered only under the same device and
            // social conditions as on start.
            postShowSoftKeyboard(ui.loginEdit, textMessage)
        }
        ui.commonProgressView.visibility = View.GONE
        ui.formLayout.visibility = View.VISIBLE

        // The options menu is turned on only after a smart lock answer; the timeout path leaves it
        // as it was.
        setHasOptionsMenu(true)
    }

    private fun onSmartlockTimeout() {
        // Restores the form and field like onSmartLockResult, but fills nothing, reports nothing
        // and keeps no result.
        ui.commonProgressView.visibility = View.GONE
        ui.formLayout.visibility = View.VISIBLE
        ui.loginEdit.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isEnabled = true
        }
        if (isShowKeyboardOnOpen()) {
            postShowSoftKeyboard(ui.loginEdit, ui.messageView)
        }
    }

    companion object {

        private const val KEY_ERROR_CODE = "error-code"
        private const val KEY_SMARTLOCK_REQUEST_SENT = "smartlock-request-sent"
        /**
         * Milliseconds, as passed to delay in requestSmartlock.
         */
        private const val SMARTLOCK_TIMEOUT = 3000

        /**
         * canonicalName is null for local or anonymous classes, so the literal class name serves
         * as the tag in that case.
         */
        @JvmField
        val FRAGMENT_TAG = IdentifierFragment::class.java.canonicalName ?: "IdentifierFragment"

        /** The next button, as a shared click listener hands it over. */
        @JvmStatic
        fun onNextClicked(fragment: IdentifierFragment, view: View) = fragment.handleNextClick(view)

        /** The registration button, as a shared click listener hands it over. */
        @JvmStatic
        fun handleRegistrationClick(fragment: IdentifierFragment, view: View) = fragment.handleRegistrationClick(view)

        /** The keyboard was shown or hidden, as a shared observer hands it over. */
        @JvmStatic
        fun handleKeyboardVisibility(fragment: IdentifierFragment, keyboardVisible: Boolean?) =
            fragment.handleKeyboardVisibility(keyboardVisible)

        /** A smart lock answer, as a shared observer hands it over. */
        @JvmStatic
        fun handleSmartLockResult(fragment: IdentifierFragment, result: SmartLockRequestResult) =
            fragment.handleSmartLockResult(result)

        /**
         * The base factory places the track in the arguments, and the error code is added after
         * it; a null error code is stored as null and skipped by onCreate.
         */
        fun newInstance(track: AuthTrack, errorCode: EventError?): IdentifierFragment {
            return (baseNewInstance<IdentifierFragment, AuthTrack>(
                track,
                Callable { IdentifierFragment() }
            ) as IdentifierFragment).apply {
                requireArguments().putParcelable(KEY_ERROR_CODE, errorCode)
            }
        }
    }
}
