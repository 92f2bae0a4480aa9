/*
 * Builds and runs the password-entry step of the sign-in flow. onCreate reads the fragment
 * arguments and the current AuthTrack, filters the track's login methods by flags and track
 * fields, and folds them into a DomikConfig. That config decides which of up to four action
 * buttons appear, what each does, and which analytics parameters are sent when the screen opens.
 * onViewCreated binds the views, fills in the user's name and avatar, and wires each button
 * through onClickActions to a view-model or router call. passwordScreenModel is lateinit, so
 * onCreate must run before onViewCreated or any click handler; the password-restore web page
 * returns its cookie through onActivityResult under request code 102.
 */
package com.yandex.passport.internal.ui.domik.password

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.AnalyticsEvent as AnalyticsTrackerEvent
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.di.getPassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.FlagValue
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.network.requester.ImageLoadingClient
import com.yandex.passport.internal.network.response.LoginMethod
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikConfig
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.ui.util.EditableTextWatcher
import com.yandex.passport.internal.ui.webview.WebViewActivity
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType
import com.yandex.passport.legacy.task.BackgroundTask
import com.yandex.passport.legacy.task.Cancelable2
import logging.LogLevel2
import logging.Logger

/**
 * Password screen of the auth flow; the view model and AuthTrack types come from the generic base
 * fragment.
 */
internal class PasswordFragment : BaseDomikFragment<PasswordViewModel, AuthTrack>() {

    /**
     * Asserts non-null, so any access before onViewCreated has created the binder throws a
     * NullPointerException.
     */
    val viewHolder: PasswordViewBinder
        get() = viewHolderInstance!!

    private var viewHolderInstance: PasswordViewBinder? = null

    private var logoVisibility: Int = 0
    /**
     * Kept so onDestroyView can cancel a pending avatar load; stays null when showAvatar finds no
     * URL.
     */
    private var loadAvatarCanceller: Cancelable2? = null
    private var uid: Uid? = null
    /**
     * Built once in onCreate and read by onViewCreated and every click handler; touching it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var passwordScreenModel: DomikConfig
    private lateinit var imageLoadingClient: ImageLoadingClient

    /**
     * With a display name, only that name is shown and the second line is hidden; otherwise the
     * first line gets the login formatted for the UI language and the second gets the raw login,
     * or is hidden when the login is null.
     */
    private fun fillUserNames(primaryWidget: TextView, secondaryWidget: TextView) {
        if (currentTrack.displayName != null) {
            primaryWidget.text = currentTrack.displayName
            secondaryWidget.visibility = View.GONE
        } else {
            primaryWidget.text = currentTrack.formatLogin(getString(R.string.passport_ui_language))
            if (currentTrack.login != null) {
                secondaryWidget.text = currentTrack.login
            } else {
                secondaryWidget.visibility = View.GONE
            }
        }
    }

    /**
     * Tells the base fragment which server error codes belong to the password field; any other
     * code returns false.
     */
    override fun isFieldErrorSupported(errorCode: String): Boolean =
        "password.not_matched" == errorCode || "password.empty" == errorCode ||
                "action.required_external_or_native" == errorCode

    /**
     * The account's avatar wins when its URL is set and not flagged empty; otherwise the track's
     * URL is used, and with neither no load starts.
     */
    private fun showAvatar(imageAvatar: ImageView) {
        val masterAccount = currentTrack.masterAccount
        val avatarUrl = if (masterAccount?.avatarUrl != null && !masterAccount.isAvatarEmpty)
            masterAccount.avatarUrl
        else
            currentTrack.avatarUrl
        if (avatarUrl != null) {
            val loadAvatar = imageLoadingClient.loadImage(avatarUrl)
            loadAvatarCanceller = BackgroundTask(loadAvatar).subscribe(
                        { bitmap: Bitmap ->
                            onAvatarLoaded(imageAvatar, bitmap)
                        },
                        { th: Throwable ->
                            onAvatarLoadError(th)
                        }
                    )
        }
        // Set after the load is started; a bitmap delivered later through onAvatarLoaded replaces
        // it, while a failure only logs, so the placeholder stays.
        imageAvatar.setImageResource(R.drawable.passport_next_avatar_placeholder)
    }

    /**
     * Request code 102 is the one showForgottenPassword starts the restore page with; other codes
     * go straight to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            102 -> {
                // Only an OK result carrying extras counts as success; cancel, missing data or
                // missing extras are all reported as a cancelled password change.
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    val result = WebViewActivity.getWebViewResultFromIntent(data)
                    val cookie = result as Cookie
                    // The cookie is merged into the fragment arguments before authorizing, so it
                    // stays with the fragment's argument bundle.
                    requireArguments().putAll(cookie.toBundle())
                    statefulReporter.reportSuccessChangePassword(screenId)
                    viewModel.authorizeByCookie(currentTrack, cookie)
                } else {
                    statefulReporter.reportCancelChangePassword(screenId)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any viewHolder access below, since the getter asserts the binder
        // exists.
        viewHolderInstance = PasswordViewBinder(view)

        fillUserNames(viewHolder.primaryDisplayName, viewHolder.secondaryDisplayName)
        showAvatar(viewHolder.avatarImage)
        viewHolder.forgotPasswordButton.setOnClickListener { onForgotPasswordClick() }

        viewHolder.passwordEdit.addTextChangedListener(
            EditableTextWatcher(this::onPasswordTextChanged)
        )

        val screenModel = passwordScreenModel

        // The first option always exists and always gets a visible button; the others below are
        // shown only when their option is non-null.
        viewHolder.nextButton.text = getString(screenModel.firstOption.stringResId)
        viewHolder.nextButton.setOnClickListener { onFirstActionClick() }

        if (screenModel.secondOption != null) {
            viewHolder.secondNextButton.visibility = View.VISIBLE
            viewHolder.secondNextButton.text =
                    getString(screenModel.secondOption!!.stringResId)
            viewHolder.secondNextButton.setOnClickListener { onSecondActionClick() }
        } else {
            viewHolder.secondNextButton.visibility = View.GONE
        }

        if (screenModel.fourthOption != null) {
            viewHolder.neophonishRestoreButton.visibility = View.VISIBLE
            viewHolder.neophonishRestoreButton.text =
                    getString(screenModel.fourthOption!!.stringResId)
            viewHolder.neophonishRestoreButton.setOnClickListener { onFourthActionClick() }
        } else {
            viewHolder.neophonishRestoreButton.visibility = View.GONE
        }

        if (screenModel.thirdOption != null) {
            viewHolder.socialButton.visibility = View.VISIBLE
            viewHolder.socialButton.text =
                    getString(screenModel.thirdOption!!.stringResId)
            // The third option's position also picks the icon drawn on the social button.
            viewHolder.socialButton.setIcon(screenModel.thirdOption!!.position)
            viewHolder.socialButton.setOnClickListener { onThirdActionClick() }
        } else {
            viewHolder.socialButton.visibility = View.GONE
        }

        // When the config's socialEnabled is false, the message and the forgot-password link are
        // both hidden and the prompt branches below are skipped.
        if (!screenModel.socialEnabled) {
            viewHolder.messageText.visibility = View.GONE
            viewHolder.forgotPasswordButton.visibility = View.GONE
        } else {
            // Even with the link allowed, the track's primary environment can hide password
            // restore.
            if (currentTrack.properties.filter.primaryEnvironment.hidesPasswordRestore()) {
                viewHolder.forgotPasswordButton.visibility = View.GONE
            }
            // This branch uses the one-time-password placeholder, hides the avatar, and builds its
            // prompt from the track. Example: login and phone both set gives the text with both
            // filled in; a missing phone falls back to the formatted login.
            if (screenModel.phoneEnabled) {
                viewHolder.messageText.hint = getString(R.string.passport_totp_placeholder)
                logoVisibility = View.GONE
                viewHolder.avatarLayout.visibility = View.GONE
                viewHolder.passwordLayout.visibility = View.VISIBLE

                val textToAnnounce: String
                if (currentTrack.login != null && currentTrack.phoneNumber != null) {
                    val messageHint = getString(
                        R.string.passport_password_enter_text_for_phone_w_login_yakey,
                        currentTrack.login,
                        currentTrack.phoneNumber
                    )
                    viewHolder.messageText.text = messageHint
                    textToAnnounce = messageHint
                } else {
                    val fullName = currentTrack.formatLogin(getString(R.string.passport_ui_language))
                    val messageHint = getString(R.string.passport_password_enter_text_yakey, fullName)
                    viewHolder.messageText.text = messageHint
                    textToAnnounce = messageHint
                }
                // The prompt is also announced for accessibility services, since it replaces the
                // visible avatar and name.
                view.announceForAccessibility(textToAnnounce)
            } else {
                viewHolder.messageText.hint = getString(R.string.passport_password_enter_placeholder)
                logoVisibility = View.VISIBLE
                val textToAnnounce = getString(R.string.passport_enter_password)
                view.announceForAccessibility(textToAnnounce)
            }
        }

        // The keyboard is raised only on first creation and only when no second, third or fourth
        // option exists. Example: with SMS as the second option it stays down, leaving the extra
        // buttons in view.
        if (savedInstanceState == null && (screenModel.secondOption != null || screenModel.thirdOption != null || screenModel.fourthOption != null).not()) {
            postShowSoftKeyboard(viewHolder.passwordEdit)
        }

        val onKeyboardVisible = { isVisible: Boolean -> onKeyboardVisibilityChanged(screenModel, isVisible) }
        // Only the old design observes keyboard visibility, which hides the extra buttons while
        // the keyboard is up and restores them after.
        if (!domikComponent.frozenExperiments.isNewDesignEnabled) {
            commonViewModel.keyboardVisibilityData.observe(viewLifecycleOwner) { isKeyboardVisible ->
                onKeyboardVisible(isKeyboardVisible)
            }
        }

        setupNativeToBrowserAuthInfra()

        // Tied to the view lifecycle, so the binder's screenshot disabler follows view creation
        // and destruction rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewHolder.screenshotDisabler)
    }

    override fun onShowProgress(isProgress: Boolean) {
        super.onShowProgress(isProgress)
        // In the old design the extra buttons are disabled during progress; the new design leaves
        // this to the base class.
        if (!domikComponent.frozenExperiments.isNewDesignEnabled) {
            viewHolder.secondNextButton.isEnabled = !isProgress
            viewHolder.neophonishRestoreButton.isEnabled = !isProgress
            viewHolder.socialButton.isEnabled = !isProgress
        }
    }

    override fun getScreenId(): DomikStatefulReporter.Screen = DomikStatefulReporter.Screen.PASSWORD_ENTRY

    /**
     * The component parameter is not used; the view model comes from domikComponent.
     */
    override fun createViewModel(component: PassportProcessGlobalComponent): PasswordViewModel =
        domikComponent.newPasswordViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(domikComponent.domikDesignProvider.passwordLayout, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments, which newInstance always sets.
        val arguments = arguments!!
        val errorCode = arguments.getParcelable<EventError>(KEY_ERROR_CODE)
        if (errorCode != null) {
            // The error is pushed to the view model once and then removed from the arguments, so a
            // recreated fragment does not show it again.
            viewModel.errorCodeEvent.value = errorCode
        }
        arguments.remove(KEY_ERROR_CODE)
        // Stored for the fragment's lifetime; newInstance writes null under this key.
        uid = arguments.getParcelable(KEY_UID_FOR_RELOGIN)

        val component = getPassportProcessGlobalComponent()
        statefulReporter = component.statefulReporter
        flagRepository = component.flagRepository
        imageLoadingClient = component.imageLoadingClient

        // Methods at positions 1 and 3 are offered only under extra conditions
        val availableLoginMethods = currentTrack.authMethods?.filter { item ->
            when (item.ordinal) {
                1 ->
                    (flagRepository.get(Flags.turnAuthBySmsCodeOn) || currentTrack.accountType == 2) && currentTrack.isSmsCodeAllowed
                // The size check uses the unfiltered list, so this method also passes when it is
                // the track's only method.
                3 -> flagRepository.get(Flags.turnMagiclinkForAll) || currentTrack.authMethods?.size == 1
                else -> true
            }
        } ?: emptyList()

        // Counts only methods that survived the filter above; a null method list becomes empty and
        // counts zero.
        val numberOfAvailableLoginMethods = availableLoginMethods.size
        val neoPhonishEnabled = currentTrack.phoneNumber != null
        val socialEnabled = currentTrack.properties.visualProperties.isSocialAuthorizationEnabled

        // These hold AuthMethod constants, not flags; phoneEnabled is compared with
        // passwordOption.type below.
        val phoneEnabled = DomikConfig.AuthMethod.SMS
        val magicLinkEnabled = DomikConfig.AuthMethod.MAGIC_LINK

        // True when password or OTP is offered. Example: [PASSWORD] alone gives the plain login
        // label; [PASSWORD, SMS_CODE] gives the enter-with-password label.
        val about = (LoginMethod.PASSWORD in availableLoginMethods || LoginMethod.OTP in availableLoginMethods)
        val onlyPasswordEnabled = about && numberOfAvailableLoginMethods == 1

        // The first slot goes to password or OTP, then magic link, then SMS. A track with none of
        // these, such as only social methods or an empty list, makes onCreate throw.
        val passwordOption = if (about) DomikConfig.AuthOption(
            if (onlyPasswordEnabled) R.string.passport_login else R.string.passport_enter_with_password_button, DomikConfig.AuthMethod.PASSWORD
        ) else {
            if (LoginMethod.MAGIC_LINK in availableLoginMethods)
                DomikConfig.AuthOption(R.string.passport_login_magiclink_button, magicLinkEnabled)
            else if (LoginMethod.SMS_CODE in availableLoginMethods)
                DomikConfig.AuthOption(R.string.passport_auth_by_sms_button, phoneEnabled)
            else throw RuntimeException("nextButton should not be null")
        }

        // Magic link is a second option only when password already took the first slot; otherwise
        // it became the first option. SMS is a second option only when it is not already the first.
        val secondOption = if (about && LoginMethod.MAGIC_LINK in availableLoginMethods)
            DomikConfig.AuthOption(R.string.passport_login_magiclink_button, magicLinkEnabled)
        else if (LoginMethod.SMS_CODE in availableLoginMethods && passwordOption.type != phoneEnabled)
            DomikConfig.AuthOption(R.string.passport_auth_by_sms_button, phoneEnabled)
        else null

        // Takes the first social method in list order; later social methods get no button.
        val socialLoginMethod = availableLoginMethods.firstOrNull(LoginMethod::isSocial)
        // The social button appears only when the second slot is empty and the track's visual
        // properties allow social authorization.
        val thirdOption = if (secondOption == null && socialLoginMethod != null && socialEnabled)
            DomikConfig.AuthOption(socialLoginMethod.titleRes, socialLoginMethod.authMethod)
        else null

        // The restore option is offered only when SMS code login is not available and the track
        // has a phone number; it becomes the fourth option.
        val neoPhonishLoginOption = if (LoginMethod.SMS_CODE !in availableLoginMethods && neoPhonishEnabled)
            DomikConfig.AuthOption(R.string.passport_password_neophonish_restore, DomikConfig.AuthMethod.NEO_PHONISH_RESTORE)
        else null

        val totpEnabled = LoginMethod.OTP in availableLoginMethods
        // Stays null when no social method is available; onSocialClick asserts it is present.
        val socialConfiguration = socialLoginMethod?.toSocialConfiguration()

        // ---------------------------------------------------
        // upload статистика
        // ---------------------------------------------------
        val m: MutableMap<String, String> = mutableMapOf()

        // Добавляем все те, у которых нет socialButton
        if (LoginMethod.SMS_CODE in availableLoginMethods) m["auth_by_sms_code_button_showed"] = "1"
        // These keys follow method availability after filtering, not which slot a method finally
        // took.
        if (LoginMethod.MAGIC_LINK in availableLoginMethods) m["magic_link_button_showed"] = "1"
        if (LoginMethod.SMS_CODE !in availableLoginMethods && neoPhonishEnabled) m["neophonish_button_showed"] = "1"

        // Добавляем соц-кнопку с нужным значением
        val socialButton = availableLoginMethods.firstOrNull(LoginMethod::isSocial)
        // Unlike the other keys, the value is the social method's analytics name rather than "1".
        if (socialButton != null) m["social_button_showed"] = socialButton.analyticsName

        // Arguments are positional, so reordering them changes which DomikConfig field receives
        // each value.
        passwordScreenModel = DomikConfig(
            passwordOption,
            secondOption,
            thirdOption,
            neoPhonishLoginOption,
            about,
            totpEnabled,
            socialConfiguration,
            m
        )

        // Lets the base fragment contribute its menu items for this screen.
        setHasOptionsMenu(true)
    }

    override fun onScreenOpened() {
        // Sends the parameters collected in onCreate, so that map must already exist when the
        // screen is reported as opened.
        statefulReporter.reportScreenOpened(screenId, passwordScreenModel.analyticsParams)
    }

    private fun onForgotPasswordClick() {
        showForgottenPassword(currentTrack)
    }

    private fun showForgottenPassword(authTrack: AuthTrack) {
        statefulReporter.reportForgotPasswordClick()
        // Leading and trailing characters up to the space code, such as whitespace and control
        // characters, are trimmed; with no identifier, null is passed under "key-login".
        val login = if (authTrack.identifier != null) authTrack.requireIdentifier().trim { it <= ' ' } else null
        val environment = authTrack.environment
        val intent = WebViewActivity.createIntent(environment, requireContext(), authTrack.properties.theme, WebCaseType.WEB_RESTORE_PASSWORD, bundleOf("key-login" to login))
        // The result comes back through onActivityResult under the same code.
        startActivityForResult(intent, 102)
    }

    private fun onFirstActionClick() {
        val screenModel = passwordScreenModel
        onClickActions(screenModel.firstOption.type).invoke()
    }

    private fun onSecondActionClick() {
        val screenModel = passwordScreenModel
        // The assertion holds because onViewCreated wires this listener only when the second
        // option is non-null; the same applies to the third and fourth handlers.
        onClickActions(screenModel.secondOption!!.type).invoke()
    }

    private fun onThirdActionClick() {
        val screenModel = passwordScreenModel
        onClickActions(screenModel.thirdOption!!.type).invoke()
    }

    private fun onFourthActionClick() {
        val screenModel = passwordScreenModel
        onClickActions(screenModel.fourthOption!!.type).invoke()
    }

    private fun onPasswordTextChanged(editable: Editable) {
        // Any edit to the password clears the field error shown for the earlier attempt.
        hideFieldError()
    }

    /**
     * Returns the handler rather than calling it. The when must cover every AuthMethod, so a new
     * value needs a branch here before this compiles.
     */
    private fun onClickActions(authMethod: DomikConfig.AuthMethod): () -> Unit {
        return when (authMethod) {
            DomikConfig.AuthMethod.PASSWORD -> ::onAuthorizeByPassword
            DomikConfig.AuthMethod.SMS -> ::onAuthorizeBySms
            DomikConfig.AuthMethod.NEO_PHONISH_RESTORE -> ::onNeoPhonishRestore
            DomikConfig.AuthMethod.MAGIC_LINK -> ::onAuthorizeByMagicLink
            DomikConfig.AuthMethod.SOCIAL -> ::onSocialClick
        }
    }

    /**
     * Throws if the config holds no social configuration, which happens when no social method
     * survived the filter.
     */
    internal fun onSocialClick() {
        domikComponent.domikRouter
            .showSocialAuth(true,
                this.passwordScreenModel.socialConfiguration!!, true, null)
    }

    internal fun onAuthorizeByMagicLink() {
        statefulReporter.reportUseMagicLinkButtonPressed()
        val authTrack = currentTrack
        viewModel.onSendMagicLinkPressed(authTrack)
    }

    internal fun onAuthorizeByPassword() {
        statefulReporter.reportNextButtonPressed()
        val password = viewHolder.passwordEdit.text.toString()
        val allowNativeToBrowserSwitch = viewHolder.browserCheckBox.isChecked
        // The browser checkbox choice is saved into currentTrack, but the password goes only into
        // the track handed to the view model and is never stored in currentTrack.
        val newTrack = (currentTrack.withNativeToBrowserAllowed(allowNativeToBrowserSwitch))
        currentTrack = newTrack
        viewModel.onPasswordEntered(newTrack.withPassword(password))
    }

    internal fun onNeoPhonishRestore() {
        val authTrack = currentTrack
        viewModel.onStartNeoPhonishRestore(authTrack)
    }

    internal fun onAuthorizeBySms() {
        statefulReporter.reportAuthBySmsCodeButtonPressed()
        val authTrack = currentTrack
        viewModel.onSendEnterBySmsPressedPressed(authTrack)
    }

    private fun onKeyboardVisibilityChanged(screenModel: DomikConfig, isVisible: Boolean) {
        // While the keyboard is up, all extra buttons and both separators are hidden; the
        // separators are nullable, so a layout may omit them.
        if (isVisible) {
            viewHolder.firstSeparator?.visibility = View.GONE
            viewHolder.secondSeparator?.visibility = View.GONE
            viewHolder.secondNextButton.visibility = View.GONE
            viewHolder.neophonishRestoreButton.visibility = View.GONE
            viewHolder.socialButton.visibility = View.GONE
        } else {
            // Separators reappear only if at least one extra option exists; each button returns
            // only when its own option is non-null.
            val hasExtraOptions = screenModel.secondOption != null || screenModel.thirdOption != null ||
                    screenModel.fourthOption != null
            viewHolder.firstSeparator?.visibility = if (hasExtraOptions) View.VISIBLE else View.GONE
            viewHolder.secondSeparator?.visibility = if (hasExtraOptions) View.VISIBLE else View.GONE
            viewHolder.secondNextButton.visibility =
                if (screenModel.secondOption != null) View.VISIBLE else View.GONE
            viewHolder.neophonishRestoreButton.visibility =
                if (screenModel.fourthOption != null) View.VISIBLE else View.GONE
            viewHolder.socialButton.visibility =
                if (screenModel.thirdOption != null) View.VISIBLE else View.GONE
        }
    }

    private fun onAvatarLoaded(imageAvatar: ImageView, bitmap: Bitmap) {
        imageAvatar.setImageBitmap(bitmap)
    }

    private fun setupNativeToBrowserAuthInfra() {
        // The checkbox setup runs only in the AS_CHECKBOX flag mode; any other value leaves the
        // checkbox as laid out.
        if (flagRepository.get(Flags.NATIVE_TO_BROWSER_MODE) != FlagValue.AS_CHECKBOX) {
            return
        }

        val packageManager = requireActivity().packageManager
        // The checkbox is shown and the dialog event reported only when the default browser is not
        // one SocialBrowserUtils recognizes.
        if (!SocialBrowserUtils.isKnownBrowserDefault(packageManager)) {
            viewHolder.browserCheckBox.visibility = View.VISIBLE
            eventReporter.analyticsTracker.reportEvent(
                AnalyticsTrackerEvent.NativeToBrowserAuthEvent.dialogShown,
                emptyMap()
            )
        }
    }

    override  fun onDestroyView() {
        // Cancels a pending avatar load before the base class tears down the view it would draw
        // into.
        loadAvatarCanceller?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * Tag under which callers can look this fragment up, taken from the class's canonical
         * name.
         */
        @JvmField
        val FRAGMENT_TAG: String = PasswordFragment::class.java.canonicalName

        private const val KEY_ERROR_CODE = "error_code"
        private const val KEY_UID_FOR_RELOGIN = "uid_for_relogin"
        private const val KEY_IS_ACCOUNT_CHANGING_ALLOWED = "is_account_changing_allowed"

        /**
         * Failures are only logged at INFO, and only when logging is enabled; the avatar keeps its
         * placeholder.
         */
        private fun onAvatarLoadError(throwable: Throwable) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.INFO, null, "Load avatar failed", throwable)
            }
        }

        /* Entry points of the screen's click and observer handlers, as the shared listeners call them. */

        @JvmStatic
        fun onFirstOptionClick(fragment: PasswordFragment, screenModel: DomikConfig, view: View?) =
            fragment.onClickActions(screenModel.firstOption.type).invoke()

        /**
         * Like the other static entry points, these mirror the instance handlers but take the
         * config explicitly and ignore the view argument; the !! calls throw when that option is
         * null.
         */
        @JvmStatic
        fun onSecondOptionClick(fragment: PasswordFragment, screenModel: DomikConfig, view: View?) =
            fragment.onClickActions(screenModel.secondOption!!.type).invoke()

        @JvmStatic
        fun onThirdOptionClick(fragment: PasswordFragment, screenModel: DomikConfig, view: View?) =
            fragment.onClickActions(screenModel.thirdOption!!.type).invoke()

        @JvmStatic
        fun handleViewClick(fragment: PasswordFragment, screenModel: DomikConfig, view: View?) =
            fragment.onClickActions(screenModel.fourthOption!!.type).invoke()

        /**
         * Forwards to the same keyboard handler the old-design observer uses.
         */
        @JvmStatic
        fun handleBooleanChange(fragment: PasswordFragment, screenModel: DomikConfig, isKeyboardVisible: Boolean) =
            fragment.onKeyboardVisibilityChanged(screenModel, isKeyboardVisible)

        @JvmStatic
        fun onAvatarError(throwable: Throwable) = onAvatarLoadError(throwable)

        /** The same as [newInstance], under the name the screen factories call. */
        fun createInstance(track: AuthTrack, isAccountChangingAllowed: Boolean, errorCode: EventError?): PasswordFragment =
            newInstance(track, isAccountChangingAllowed, errorCode)

        /**
         * Relies on baseNewInstance having given the fragment an arguments bundle, which the !!
         * below asserts. A null errorCode is stored as null, and onCreate then skips it.
         */
        fun newInstance(track: AuthTrack, isAccountChangingAllowed: Boolean, errorCode: EventError?): PasswordFragment {
            val fragment = baseNewInstance(track) {
                PasswordFragment()
            }
            with(fragment.arguments!!) {
                putParcelable(KEY_ERROR_CODE, errorCode)
                putParcelable(KEY_UID_FOR_RELOGIN, null)
                // Stored for the screen, though onCreate shown here does not read this key.
                putBoolean(KEY_IS_ACCOUNT_CHANGING_ALLOWED, isAccountChangingAllowed)
            }
            return fragment
        }
    }
}
